/*
 * Draws a small battery gauge and a status string inside a text view. Callers pass a level and
 * string through updateStatus and a color through setColor. Each call stores the value and
 * invalidates, and onDraw rebuilds the frame, tip and fill rectangles from the view height and
 * stored level. The frame and tip use ReadBookConfig.highLight, and the fill and string use
 * mColor.
 */
package com.renviza.ads.reader.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import app.ext.DensityUtils
import com.renviza.ads.reader.config.ReadBookConfig

/**
 * 电池信息
 */
class BatteryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /**
     * Shared paint whose color is reset before each drawing step in onDraw, so the order of those
     * steps decides each shape's color.
     */
    private val paint = Paint()
    private val bounds = Rect()
    private val tipRect = Rect()
    private val fillRect = Rect()
    /**
     * Percentage that scales the fill width; it stays 0 until updateStatus receives a non-zero
     * value.
     */
    private var batteryLevel = 0
    var mColor = 0
    private var active = true
    /**
     * onDraw draws this string in place of the text view's own text.
     */
    private var text: String = ""

    init {
        gravity = Gravity.LEFT
        paint.strokeWidth = DensityUtils.dpToPx(2f)
        paint.textSize = DensityUtils.dpToPx(13f)
        paint.isAntiAlias = true
        // start from the text view's own paint color
        paint.color = getPaint().color
        text = ""
    }

    @SuppressLint("SetTextI18n")
    fun updateStatus(battery: Int, text: String) {
        // A reading of 0 is ignored, so the last level is kept.
        if (battery != 0) batteryLevel = battery
        this.text = text
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        layout.getLineBounds(0, bounds)
        // Frame width; the fill's right edge is 2dp plus (end minus 2dp) times level/100, so level
        // 50 gives 2 + 18/100*50 = 11dp.
        val end = DensityUtils.dpToPxInt(20) + 0
        bounds.set(
            0,
            (height) / 2 - DensityUtils.dpToPxInt(6),
            end,
            (height) / 2 + DensityUtils.dpToPxInt(6)
        )
        // For the 12dp-tall frame this is 4dp, so the tip covers the middle third.
        val space = (bounds.bottom - bounds.top) / 3

        //tip
        tipRect.set(end, bounds.top + space, DensityUtils.dpToPxInt(2) + end, bounds.bottom - space)

        //fill
        fillRect.set(
            DensityUtils.dpToPxInt(2) + 0,
            bounds.top + DensityUtils.dpToPxInt(2),
            (DensityUtils.dpToPxInt(2) + 0 + (end + 0 - DensityUtils.dpToPxInt(2)) / 100f * batteryLevel).toInt(),
            bounds.bottom - DensityUtils.dpToPxInt(2)
        )
        //draw frame
        paint.style = Paint.Style.FILL
        val frame = RectF()
        frame.set(bounds)

        // The paint keeps FILL style and highLight after this call, so the tip drawn next has the
        // frame's color.
        canvas.drawRoundRect(
            frame,
            DensityUtils.dpToPx(2f),
            DensityUtils.dpToPx(2f),
            paint.apply { color = ReadBookConfig.highLight }
        )

        //draw tip
        canvas.drawRect(tipRect, paint)

        //draw fill
        paint.style = Paint.Style.FILL
        val frame1 = RectF()
        frame1.set(fillRect)
        canvas.drawRoundRect(
            frame1,
            DensityUtils.dpToPx(2f),
            DensityUtils.dpToPx(2f),
            paint.apply { color = mColor }
        )

        // The string starts 6dp right of the frame, with its baseline 2dp above the view bottom.
        canvas.drawText(text, end.toFloat() + DensityUtils.dpToPxInt(6), height.toFloat() - DensityUtils.dpToPx(2f), paint.apply { color = mColor })
    }


    /**
     * A redraw is posted only when the value is true and the view is not in the layout editor.
     */
    fun setBattery(value: Boolean) {
        active = value
        if (value && !isInEditMode) {
            postInvalidate()
        }
    }

    /**
     * Keeps the text view color and mColor in step.
     */
    fun setColor(@ColorInt color: Int) {
        setTextColor(color)
        this.mColor = color
        invalidate()
    }

}
