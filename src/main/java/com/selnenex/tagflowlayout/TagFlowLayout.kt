/*
 * Setting the adapter rebuilds every child, and onMeasure and onLayout then apply the same
 * wrapping rule. In both, a line is as tall as its tallest child including margins, and lines
 * stack from the top padding. Because the two passes break lines the same way, the measured height
 * matches where the children are placed. Children marked GONE take no space in either pass.
 */
package com.selnenex.tagflowlayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * Lays its tags out left to right, wrapping to a new line when a tag does not fit. Each adapter
 * view is wrapped in a TagView; a click reports the tag's position.
 */
class TagFlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    /**
     * This is read only when a tag is clicked, so it can be set before or after the adapter.
     */
    private var tagClickListener: ((view: View, position: Int, parent: TagFlowLayout) -> Unit)? = null

    var adapter: TagAdapter<*>? = null
        set(value) {
            field = value
            // Setting null removes every tag.
            refreshTags()
        }

    fun setOnTagClickListener(listener: ((view: View, position: Int, parent: TagFlowLayout) -> Unit)?) {
        tagClickListener = listener
    }

    private fun refreshTags() {
        removeAllViews()
        val adapter = adapter ?: return
        for (i in 0 until adapter.count) {
            val tagView = TagView(context)
            // The wrapper is passed as parent so that the creator can inflate against it.
            val content = adapter.getView(tagView, i)
            val params = content.layoutParams
            // The content's margins move onto the wrapper, the only view whose margins the flow
            // uses; without them each side gets 4dp (density 2.625 gives 10.5, truncated to 10px).
            tagView.layoutParams = if (params is MarginLayoutParams) {
                MarginLayoutParams(params)
            } else {
                val gap = (4 * resources.displayMetrics.density).toInt()
                MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    setMargins(gap, gap, gap, gap)
                }
            }
            // The content draws the wrapper's pressed and checked state, since the wrapper is what
            // receives the click.
            content.isDuplicateParentStateEnabled = true
            tagView.addView(content, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            tagView.setOnClickListener { tagClickListener?.invoke(tagView, i, this) }
            addView(tagView)
        }
    }

    /**
     * Measure and layout cast every child's params to MarginLayoutParams, so these overrides make
     * addView convert any other kind of params.
     */
    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams =
        MarginLayoutParams(context, attrs)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        // With no width limit no line ever wraps.
        val maxLineWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else widthSize - paddingLeft - paddingRight

        var lineWidth = 0
        var lineHeight = 0
        var usedWidth = 0
        var usedHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // The lineWidth > 0 test keeps a child wider than the limit on a line of its own, so
            // no empty line is ever made. With a limit of 300 and widths 120, 120 and 100, the
            // third starts a new line because 340 > 300, and usedWidth becomes 240.
            if (lineWidth > 0 && lineWidth + w > maxLineWidth) {
                usedWidth = maxOf(usedWidth, lineWidth)
                usedHeight += lineHeight
                lineWidth = 0
                lineHeight = 0
            }
            lineWidth += w
            lineHeight = maxOf(lineHeight, h)
        }
        // The last line is still open when the loop ends and is counted here.
        usedWidth = maxOf(usedWidth, lineWidth)
        usedHeight += lineHeight

        // An exact width is kept; otherwise resolveSize caps the used width at an AT_MOST limit.
        val width = if (widthMode == MeasureSpec.EXACTLY) widthSize
        else resolveSize(usedWidth + paddingLeft + paddingRight, widthMeasureSpec)
        val height = resolveSize(usedHeight + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Children are placed in this view's own coordinates, so the right edge is taken from the
        // width, not from r.
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // This is the same wrapping test as in onMeasure, with x > paddingLeft standing for a
            // line that is not yet empty.
            if (x > paddingLeft && x + w > maxRight) {
                x = paddingLeft
                y += lineHeight
                lineHeight = 0
            }
            val left = x + lp.leftMargin
            val top = y + lp.topMargin
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            x += w
            lineHeight = maxOf(lineHeight, h)
        }
    }
}
