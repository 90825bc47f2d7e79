/*
 * Holds a reading theme's colors as plain strings, one per screen element such as text, bookmarks,
 * the seek bar and settings panel.
 */
package com.renviza.ads.reader.data

/**
 * No field has a default, and values are stored as given, without parsing or checking.
 */
data class Colors(
    val background: String,
    val backgroundLight: String,
    val bookmarkBg: String,
    val bookmarkImageColor: String,
    val font: String,
    val fontTitle: String, //阅读界面标题字体颜色
    val lightColor: String,
    val mostLightColor: String,
    val tipColor: String,
    val mostTipColor: String,
    val highLight: String,
    val tint: String,
    val thumbColor: String,  //seekBar 用户拖动的圆球颜色
    val seekCancelColor: String, //seekBar 取消按钮的颜色
    val addBookMarkBg: String, //添加书签的按钮背景
    val settingItemBg: String, //底部设置面版 字体大小， 隐私模式，护眼模式 背景色
)
