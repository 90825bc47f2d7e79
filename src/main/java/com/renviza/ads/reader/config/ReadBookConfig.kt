package com.renviza.ads.reader.config

import android.graphics.Color
import com.renviza.ads.reader.data.ReadThemeBean
import com.renviza.ads.reader.ext.GSON
import com.renviza.ads.reader.ext.gson
import com.tencent.mmkv.MMKV
import me.hgj.jetpackmvvm.base.appContext

/**
 * Reader settings: the theme colours, text size, page animation, brightness and the header and
 * footer paddings. The whole [config] is stored as JSON under [CONFIG_KEY]; the last day theme is
 * stored separately under [DAY_STYLE_KEY] so that it can be restored after night mode.
 */
object ReadBookConfig {

    /**
     * Changing this key drops every saved setting: the load into config would find nothing and
     * fall back to Config().
     */
    private const val CONFIG_KEY = "readConfigKey"

    /** ReadSettingView reads this key itself to find the last day theme. */
    private const val DAY_STYLE_KEY = "dayStyleKey"

    /** Theme used while teenage mode is on (assets theme/<name>/theme.json). */
    private const val TEENAGE_THEME = "green"

    /**
     * This is read once, on first access; a missing or unparsable entry gives the defaults. Fields
     * absent from stored JSON keep their defaults, since every Config parameter has one and Kotlin
     * then generates a no-argument constructor.
     */
    var config: Config = MMKV.defaultMMKV().decodeString(CONFIG_KEY).gson<Config>() ?: Config()

    // Colours, parsed from the strings of [config]; a bad string throws here, where it is used.
    val background: Int get() = Color.parseColor(config.background)
    val backgroundLight: Int get() = Color.parseColor(config.backgroundLight)
    val fontTitle: Int get() = Color.parseColor(config.fontTitle)
    val textColor: Int get() = Color.parseColor(config.textColor)
    val tipColor: Int get() = Color.parseColor(config.tipColor)
    val mostTipColor: Int get() = Color.parseColor(config.mostTipColor)
    val lightColor: Int get() = Color.parseColor(config.lightColor)
    val mostLightColor: Int get() = Color.parseColor(config.mostLightColor)
    val highLight: Int get() = Color.parseColor(config.highLight)
    val tint: Int get() = Color.parseColor(config.tint)
    val thumbColor: Int get() = Color.parseColor(config.thumbColor)
    val seekCancelColor: Int get() = Color.parseColor(config.seekCancelColor)
    val bookmarkBg: Int get() = Color.parseColor(config.bookmarkBg)
    val bookmarkImageColor: Int get() = Color.parseColor(config.bookmarkImageColor)
    val addBookMarkBg: Int get() = Color.parseColor(config.addBookMarkBg)
    val settingItemBg: Int get() = Color.parseColor(config.settingItemBg)

    /** Page backgrounds are plain colours, so their mean colour is [background]. */
    val bgMeanColor: Int get() = background

    val themeName: String get() = config.themeName

    /**
     * These setters change config in memory only; the value is lost on restart unless save()
     * follows.
     */
    var textSize: Int
        get() = config.textSize
        set(value) {
            config.textSize = value
        }

    /** 0 simulation, 1 cover, 2 move, 3 scroll (the order of the buttons in rg_anim). */
    var pageAnim: Int
        get() = config.pageAnim
        set(value) {
            config.pageAnim = value
        }

    /** 0..255 */
    var brightness: Int
        get() = config.brightness
        set(value) {
            config.brightness = value
        }

    var brightnessAuto: Boolean
        get() = config.brightnessAuto
        set(value) {
            config.brightnessAuto = value
        }

    val hideStatusBar: Boolean get() = config.hideStatusBar
    /** PageView adds the display cutout inset above the header unless this is 2. */
    val showArea: Int get() = config.showArea
    val timeBattery: Boolean get() = config.timeBattery
    val showFooterView: Boolean get() = config.showFooterView

    // Paddings in dp.
    val headerPaddingLeft: Int get() = config.headerPaddingLeft
    val headerPaddingTop: Int get() = config.headerPaddingTop
    val headerPaddingRight: Int get() = config.headerPaddingRight
    val headerPaddingBottom: Int get() = config.headerPaddingBottom
    val footerPaddingLeft: Int get() = config.footerPaddingLeft
    val footerPaddingTop: Int get() = config.footerPaddingTop
    val footerPaddingRight: Int get() = config.footerPaddingRight
    val footerPaddingBottom: Int get() = config.footerPaddingBottom

    fun save() {
        // This stores the whole config, colours included, so the current theme survives a restart
        // even when saveStyle was never called.
        MMKV.defaultMMKV().encode(CONFIG_KEY, GSON.toJson(config))
    }

    /** Stores the current config as the day style, which night mode and [initConfig] go back to. */
    fun saveStyle() {
        MMKV.defaultMMKV().encode(DAY_STYLE_KEY, GSON.toJson(config))
    }

    /**
     * Puts back the colours of the last day style (or the default colours when none was saved),
     * keeping the other settings, and saves.
     */
    fun initConfig() {
        // With no saved day style the colours fall back to Config(), the yellow theme. Text size,
        // animation, brightness and paddings keep their current values.
        val dayStyle = MMKV.defaultMMKV().decodeString(DAY_STYLE_KEY).gson<Config>() ?: Config()
        config = config.withColorsOf(dayStyle)
        save()
    }

    /** Switches to the teenage-mode theme and saves; the day style is left as it was. */
    fun setTeenageStyle() {
        // A missing or malformed theme file returns here, leaving config unchanged and unsaved.
        val theme = runCatching {
            appContext.assets.open("theme/$TEENAGE_THEME/theme.json").readBytes()
                .toString(Charsets.UTF_8).gson<ReadThemeBean>()
        }.getOrNull() ?: return
        config = config.withTheme(theme)
        save()
    }

    /**
     * Only themeName and the sixteen colour fields are copied. A new colour field must be added
     * here and in withTheme, or it keeps the old theme's value.
     */
    private fun Config.withColorsOf(style: Config) = copy(
        themeName = style.themeName,
        background = style.background,
        backgroundLight = style.backgroundLight,
        textColor = style.textColor,
        fontTitle = style.fontTitle,
        tipColor = style.tipColor,
        mostTipColor = style.mostTipColor,
        lightColor = style.lightColor,
        mostLightColor = style.mostLightColor,
        highLight = style.highLight,
        tint = style.tint,
        thumbColor = style.thumbColor,
        seekCancelColor = style.seekCancelColor,
        bookmarkBg = style.bookmarkBg,
        bookmarkImageColor = style.bookmarkImageColor,
        addBookMarkBg = style.addBookMarkBg,
        settingItemBg = style.settingItemBg
    )

    /**
     * The theme file calls the text colour "font"; it maps to textColor.
     */
    private fun Config.withTheme(theme: ReadThemeBean) = theme.colors.let {
        copy(
            themeName = theme.themeName,
            background = it.background,
            backgroundLight = it.backgroundLight,
            textColor = it.font,
            fontTitle = it.fontTitle,
            tipColor = it.tipColor,
            mostTipColor = it.mostTipColor,
            lightColor = it.lightColor,
            mostLightColor = it.mostLightColor,
            highLight = it.highLight,
            tint = it.tint,
            thumbColor = it.thumbColor,
            seekCancelColor = it.seekCancelColor,
            bookmarkBg = it.bookmarkBg,
            bookmarkImageColor = it.bookmarkImageColor,
            addBookMarkBg = it.addBookMarkBg,
            settingItemBg = it.settingItemBg
        )
    }

    /**
     * The stored settings. Colours are "#RRGGBB" strings as in the theme files (reader/data/Colors);
     * the defaults are the "yellow" theme.
     */
    data class Config(
        var themeName: String = "yellow",
        var background: String = "#F6EFD9",
        var backgroundLight: String = "#FBF6E6",
        var textColor: String = "#3A3226",
        var fontTitle: String = "#2B241A",
        var tipColor: String = "#5C5142",
        var mostTipColor: String = "#2B241A",
        var lightColor: String = "#8C7F66",
        var mostLightColor: String = "#FD5F02",
        var highLight: String = "#EADBB3",
        var tint: String = "#E3D6B5",
        var thumbColor: String = "#FFFFFF",
        var seekCancelColor: String = "#8C7F66",
        var bookmarkBg: String = "#E9DFC2",
        var bookmarkImageColor: String = "#C9B98F",
        var addBookMarkBg: String = "#EFE6CC",
        var settingItemBg: String = "#EFE6CC",
        var textSize: Int = 20,
        var pageAnim: Int = 0,
        var brightness: Int = 128,
        var brightnessAuto: Boolean = true,
        var hideStatusBar: Boolean = false,
        var showArea: Int = 0,
        var timeBattery: Boolean = true,
        var showFooterView: Boolean = true,
        var headerPaddingLeft: Int = 16,
        var headerPaddingTop: Int = 0,
        var headerPaddingRight: Int = 16,
        var headerPaddingBottom: Int = 0,
        var footerPaddingLeft: Int = 16,
        var footerPaddingTop: Int = 6,
        var footerPaddingRight: Int = 16,
        var footerPaddingBottom: Int = 6
    )
}
