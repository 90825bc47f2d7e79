/*
 * Builds the reader's settings panel for brightness, background theme, page animation and text
 * size, and writes each choice into ReadBookConfig. The init block inflates the layout, restores
 * each control from the stored config, and only then attaches the listeners. Theme and animation
 * changes reach the rest of the reader through the EventBus "upSkinChange" and "upConfig" events
 * and through ReadBook.callBack. The positions of themeBeanList line up with the buttons of rg_bg.
 * mSelectedIndex and mAnimSelectedIndex hold the current positions, which applyThemeColors reads
 * to highlight the selection.
 */
package com.renviza.ads.reader.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout

import com.renviza.ads.R
import com.renviza.ads.reader.config.ReadBookConfig
import com.renviza.ads.reader.data.ReadBook
import com.renviza.ads.reader.data.ReadThemeBean
import com.renviza.ads.reader.ext.gson
import com.tencent.mmkv.MMKV

import app.ext.dp
import app.ext.getIndexById
import app.ext.checkByIndex as setCheckedIndex

import com.renviza.ads.reader.config.EventBus

class ReadSettingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {


    /**
     * Position of the active background theme in both themeBeanList and rg_bg. It is set in init
     * and by the rg_bg listener, and applyThemeColors uses it to pick the theme and the outlined
     * button.
     */
    var mSelectedIndex = 0
    /**
     * Position of the active page animation in rg_anim, mirrored into ReadBookConfig.pageAnim. In
     * applyThemeColors, positions 0 to 3 map to the simulation, cover, move and scroll buttons.
     */
    var mAnimSelectedIndex = 0

    /**
     * Loaded on first use, which is the init block. theme/index.json lists folder names, and each
     * folder's theme.json is parsed in that order, so list positions match button order. An entry
     * is null when its JSON parses to null, and an index that parses to null gives an empty list.
     */
    val themeBeanList: MutableList<ReadThemeBean?> by lazy {
        context.assets.open("theme/index.json").readBytes().toString(Charsets.UTF_8).gson<List<String>>().orEmpty().map {
            context.assets.open("theme/$it/theme.json").readBytes().toString(Charsets.UTF_8).gson<ReadThemeBean?>()
        }.toMutableList()
    }


    init {
        LayoutInflater.from(context).inflate(R.layout.read_setting_layout, this, true)

        // The slider starts at the saved brightness. Only onStopTrackingTouch acts, so the window
        // changes once when the finger lifts, not on every drag step.
        findViewById<AppCompatSeekBar>(R.id.sun_seekbar).progress = ReadBookConfig.brightness
        findViewById<AppCompatSeekBar>(R.id.sun_seekbar)
            .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    // Auto mode must be cleared before setScreenBrightness runs, because that
                    // method ignores the value and passes -1 while auto is on.
                    ReadBookConfig.brightnessAuto = false
                    ReadBookConfig.brightness = seekBar.progress
                    ReadBookConfig.save()
                    setScreenBrightness(seekBar.progress)
                }
            })
        //bg
        mSelectedIndex =
            themeBeanList.indexOfFirst { it?.colors?.backgroundLight == ReadBookConfig.config.backgroundLight }
        // The stored theme is found by its backgroundLight colour. When no theme matches,
        // indexOfFirst gives -1 and the first theme is chosen instead.
        if (mSelectedIndex < 0) {
            mSelectedIndex = 0
        }
        // The initial check happens before the listener below is attached, so restoring the
        // selection does not re-apply the style or post events.
        findViewById<RadioGroup>(R.id.rg_bg).setCheckedIndex(mSelectedIndex)
        findViewById<RadioGroup>(R.id.rg_bg).setOnCheckedChangeListener { group, checkedId ->
            val index = group.getIndexById(checkedId)
            // Only a real change of position applies a theme. If the entry at the new position is
            // null, mSelectedIndex still moves but the config stays unchanged.
            if (mSelectedIndex != index) {
                mSelectedIndex = index
                themeBeanList[mSelectedIndex]?.let { setReadBookStyle(it) }
            }
        }
        //anim
        mAnimSelectedIndex = ReadBookConfig.pageAnim
        // A negative stored pageAnim falls back to the first animation button.
        if (mAnimSelectedIndex < 0) {
            mAnimSelectedIndex = 0
        }
        findViewById<RadioGroup>(R.id.rg_anim).setCheckedIndex(mAnimSelectedIndex)
        findViewById<RadioGroup>(R.id.rg_anim).setOnCheckedChangeListener { group, checkedId ->
            val index = group.getIndexById(checkedId)
            // On a change, the config, the page view (via ReadBook.callBack) and the "upConfig"
            // listeners are all updated before the config is saved.
            if (mAnimSelectedIndex != index) {
                ReadBookConfig.pageAnim = index
                mAnimSelectedIndex = index
                ReadBook.callBack?.upPageAnim()
                EventBus.get("upConfig").post(true)
                ReadBookConfig.save()
            }
        }
        //font
        findViewById<TextView>(R.id.font_reduce_tv).setOnClickListener {
            // Text size steps by 2 with a floor of 12. For example, 14 becomes 12 on a tap, and a
            // further tap returns early. The label is refreshed and "upConfig" is posted, but no
            // save is called here.
            if (ReadBookConfig.textSize <= 12) {
                return@setOnClickListener
            }
            ReadBookConfig.config.textSize -= 2
            findViewById<TextView>(R.id.font_cur_tv).text = ReadBookConfig.textSize.toString()
            EventBus.get("upConfig").post(true)
        }
        findViewById<TextView>(R.id.font_cur_tv).text = ReadBookConfig.textSize.toString()
        findViewById<TextView>(R.id.font_add_tv).setOnClickListener {
            // Works like the reduce button with a ceiling of 40: 38 becomes 40, and at 40 the tap
            // is ignored.
            if (ReadBookConfig.textSize >= 40) {
                return@setOnClickListener
            }
            ReadBookConfig.config.textSize += 2
            findViewById<TextView>(R.id.font_cur_tv).text = ReadBookConfig.textSize.toString()
            EventBus.get("upConfig").post(true)
        }
    }

    /**
     * Copies every colour of the chosen theme into ReadBookConfig.config along with its name, then
     * posts "upSkinChange" so listeners repaint.
     */
    private fun setReadBookStyle(readThemeBean: ReadThemeBean) {

        readThemeBean.colors.let {
            ReadBookConfig.config.textColor = it.font
            ReadBookConfig.config.fontTitle = it.fontTitle
            ReadBookConfig.config.lightColor = it.lightColor
            ReadBookConfig.config.tipColor = it.tipColor
            ReadBookConfig.config.mostLightColor = it.mostLightColor
            ReadBookConfig.config.mostTipColor = it.mostTipColor
            ReadBookConfig.config.seekCancelColor = it.seekCancelColor
            ReadBookConfig.config.addBookMarkBg = it.addBookMarkBg
            ReadBookConfig.config.tint = it.tint
            ReadBookConfig.config.highLight = it.highLight
            ReadBookConfig.config.thumbColor = it.thumbColor
            ReadBookConfig.config.settingItemBg = it.settingItemBg
            ReadBookConfig.config.backgroundLight = it.backgroundLight
            ReadBookConfig.config.background = it.background
            ReadBookConfig.config.bookmarkBg = it.bookmarkBg
            ReadBookConfig.config.bookmarkImageColor = it.bookmarkImageColor
        }

        ReadBookConfig.config.themeName = readThemeBean.themeName


        // A theme named "night" is applied to the live config, but saveStyle is skipped for it.
        if (readThemeBean.themeName != "night") {
            ReadBookConfig.saveStyle()
        }
        EventBus.get("upSkinChange").post(true)

    }

    /**
     * Checks an rg_bg button to match day or night mode. Outside night mode, position 1 is
     * checked. In night mode, a config string stored in MMKV under "dayStyleKey" is read. If that
     * string is empty, position 2 is checked; otherwise the parsed config's themeName is looked up
     * in themeBeanList and that position is checked. A string that parses to null ends the call
     * with no change.
     */
    fun syncThemeSelection(isNight: Boolean) {
        if (!isNight) {

            findViewById<RadioGroup>(R.id.rg_bg).setCheckedIndex(1)
        } else {
            val currentStyle = MMKV.defaultMMKV()
                .decodeString("dayStyleKey")
            if (TextUtils.isEmpty(currentStyle)) {
                findViewById<RadioGroup>(R.id.rg_bg).setCheckedIndex(2)
            } else {
                val config = currentStyle.gson<ReadBookConfig.Config?>() ?: return
                val index = themeBeanList.indexOfFirst { it?.themeName == config.themeName }
                findViewById<RadioGroup>(R.id.rg_bg).setCheckedIndex(index)
            }


        }
    }

    /**
     * Repaints the panel from the current ReadBookConfig colours. It reads mSelectedIndex and
     * mAnimSelectedIndex, so it reflects the last selection made.
     */
    fun applyThemeColors() {
        findViewById<ConstraintLayout>(R.id.read_setting_cl).background.setTint(ReadBookConfig.backgroundLight)
        // An alpha of 250 out of 255 keeps the tinted panel background nearly opaque.
        findViewById<ConstraintLayout>(R.id.read_setting_cl).background.alpha = 250
        findViewById<TextView>(R.id.tv_sun).setTextColor(ReadBookConfig.tipColor)
        findViewById<View>(R.id.divider).setBackgroundColor(ReadBookConfig.tint)

        // The selected animation button gets the fixed highlight colour and the other three use
        // tipColor. For example, mAnimSelectedIndex 2 highlights only rbtn_move.
        findViewById<RadioButton>(R.id.rbtn_simulation).setTextColor(
            if (mAnimSelectedIndex == 0) {
                Color.parseColor("#FD5F02")
            } else {
                ReadBookConfig.tipColor
            }
        )
        findViewById<RadioButton>(R.id.rbtn_cover).setTextColor(
            if (mAnimSelectedIndex == 1) {
                Color.parseColor("#FD5F02")
            } else {
                ReadBookConfig.tipColor
            }
        )
        findViewById<RadioButton>(R.id.rbtn_move).setTextColor(
            if (mAnimSelectedIndex == 2) {
                Color.parseColor("#FD5F02")
            } else {
                ReadBookConfig.tipColor
            }
        )
        findViewById<RadioButton>(R.id.rbtn_scroll).setTextColor(
            if (mAnimSelectedIndex == 3) {
                Color.parseColor("#FD5F02")
            } else {
                ReadBookConfig.tipColor
            }
        )


        // mutate() gives each button its own drawable state, so tinting one does not recolour
        // other views that share the same background resource.
        findViewById<RadioButton>(R.id.rbtn_simulation).background.mutate().setTint(ReadBookConfig.settingItemBg)
        findViewById<RadioButton>(R.id.rbtn_cover).background.mutate().setTint(ReadBookConfig.settingItemBg)
        findViewById<RadioButton>(R.id.rbtn_move).background.mutate().setTint(ReadBookConfig.settingItemBg)
        findViewById<RadioButton>(R.id.rbtn_scroll).background.mutate().setTint(ReadBookConfig.settingItemBg)

        findViewById<TextView>(R.id.font_cur_tv).setTextColor(ReadBookConfig.tipColor)
        findViewById<TextView>(R.id.font_add_tv).setTextColor(ReadBookConfig.tipColor)
        findViewById<TextView>(R.id.font_reduce_tv).setTextColor(ReadBookConfig.tipColor)
        findViewById<TextView>(R.id.font_reduce_tv).background.mutate().setTint(ReadBookConfig.settingItemBg)
        findViewById<TextView>(R.id.font_add_tv).background.mutate().setTint(ReadBookConfig.settingItemBg)
        findViewById<TextView>(R.id.tv_bg).setTextColor(ReadBookConfig.tipColor)
        findViewById<TextView>(R.id.tv_anim).setTextColor(ReadBookConfig.tipColor)
        findViewById<TextView>(R.id.tv_font).setTextColor(ReadBookConfig.tipColor)

        // When the progress drawable is a LayerDrawable, the layer found by the id at position 0
        // is tinted with tint and the one at position 1 with highLight.
        findViewById<AppCompatSeekBar>(R.id.sun_seekbar).progressDrawable = findViewById<AppCompatSeekBar>(R.id.sun_seekbar).progressDrawable.let {
            if (it is LayerDrawable) it else null
        }?.apply {
            findDrawableByLayerId(getId(0)).setTint(ReadBookConfig.tint)
            findDrawableByLayerId(getId(1)).setTint(ReadBookConfig.highLight)
        }

        findViewById<AppCompatSeekBar>(R.id.sun_seekbar).thumb.setTint(ReadBookConfig.thumbColor)



        // The theme is the entry at mSelectedIndex, and its mostTipColor is a colour string parsed
        // here.
        val theme = themeBeanList[mSelectedIndex]!!
        val mostTipColor = Color.parseColor(theme.colors.mostTipColor)

        // On Android Q and later, each colour button's background gets a 1dp stroke only when its
        // position equals mSelectedIndex, and a 0 width otherwise. Backgrounds that are not a
        // GradientDrawable are skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            (findViewById<RadioButton>(R.id.rbtn_white).background.mutate() as? GradientDrawable)?.setStroke(
                if (mSelectedIndex == 0) 1.dp else 0, mostTipColor
            )
            (findViewById<RadioButton>(R.id.rbtn_yellow).background.mutate() as? GradientDrawable)?.setStroke(
                if (mSelectedIndex == 2) 1.dp else 0, mostTipColor
            )
            (findViewById<RadioButton>(R.id.rbtn_green).background.mutate() as? GradientDrawable)?.setStroke(
                if (mSelectedIndex == 3) 1.dp else 0, mostTipColor
            )
            (findViewById<RadioButton>(R.id.rbtn_pink).background.mutate() as? GradientDrawable)?.setStroke(
                if (mSelectedIndex == 4) 1.dp else 0, mostTipColor
            )
        }
    }

    /**
     * 设置屏幕亮度
     */
    fun setScreenBrightness(value: Int) {
        // In auto mode the value is -1, which the window treats as no brightness override.
        // Otherwise the 0–255 value is raised to at least 1 and divided by 255: 0 gives 1/255 ≈
        // 0.004, 128 gives about 0.50, and 255 gives 1.0.
        var brightness: Float
        if (ReadBookConfig.brightnessAuto) {
            brightness = -1F
        } else {
            brightness = value.toFloat()
            if (brightness < 1) {
                brightness = 1F
            }
            brightness /= 255F
        }
        // The attributes are assigned back to the window, because changing the returned params
        // alone does not apply them. When the context is not an Activity, both safe calls skip and
        // nothing changes.
        val lp = (context as? Activity)?.window?.attributes
        lp?.screenBrightness = brightness
        (context as? Activity)?.window?.attributes = lp
    }
}
