/*
 * Holds one drama's details as a Serializable data class, made of constructor values plus fields
 * assigned afterwards. Several getters fall back to another field when the preferred one is empty:
 * coverImage prefers image, title prefers name, type prefers flName, and bqName uses flName only
 * when its own value is empty. The two count getters shorten large numbers into 万 units.
 */
package com.renviza.ads.app.bean

import com.blankj.utilcode.util.StringUtils
import java.io.Serializable
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * The generated equals, hashCode, toString and copy cover only these constructor values, so two
 * beans that differ only in id or watchSchedule compare equal.
 */
data class FengMaDPDramaBean(
    var desc: String,
    var dpdId: Long,
    var index: Int, var scriptAuthor: String, var scriptName: String, var status: Int, var total: Int, var cpCreateTime: Long, var cpActionTime: Long, var payId: String, var payType: Int, var price: String, var paySign: String, var shortPaySign: String, var url: String) : Serializable {
    var id: Long = 0
    var isSelect = false
    var shortId: Long = 0
// 观看进度
    var watchSchedule: Int = 0
    var coverImage: String = ""
        get() = if (StringUtils.isEmpty(image)) field else image
    var bqName: String = ""
        get() = if (StringUtils.isEmpty(field)) flName else field

    var channel: String = ""

    var copyright: String = ""

    var flName: String = ""

    var image: String = ""

    var name: String = ""

    var rating: String = ""

    var sjStatus: String = ""

    var suggest: String = ""
    var title: String = ""
        get() = if (StringUtils.isEmpty(name)) field else name
    var collectSign: String = "0"
    var likeSign: String = "0"
    var collectNum: String = "0"
        get() {
            // Above 10000 the value is divided by 10000 and floored to two decimals, so "123456"
            // reads "12.34万"; exactly "10000" is returned unchanged, and non-numeric text makes
            // toFloat throw.
            val v = if (StringUtils.isEmpty(field)) "0" else if (field.toFloat() > 10000) {
                val decimalFormat = DecimalFormat("#.##")
                decimalFormat.roundingMode = RoundingMode.FLOOR
                decimalFormat.format(field.toFloat() / (10 * 1000)) + "万"
            } else {
                field
            }
            return v
        }

    var likeNum: String = "0"
        get() {
            // Follows the same rule as collectNum, including the floor rounding and the exception
            // on non-numeric text.
            val v = if (StringUtils.isEmpty(field)) "0" else if (field.toFloat() > 10000) {
                val decimalFormat = DecimalFormat("#.##")
                decimalFormat.roundingMode = RoundingMode.FLOOR
                decimalFormat.format(field.toFloat() / (10 * 1000)) + "万"
            } else {
                field
            }
            return v
        }

    /**
     * A stored 0 reads back as 1; every other value, negatives included, passes through unchanged.
     */
    var episodeNumber: Int = 1
        get() = if (field == 0) 1 else field

    var unlock: MutableList<Int> = mutableListOf()

    var type: String = ""
        get() = if (StringUtils.isEmpty(flName)) field else flName

    var ysFreeDrama: Int = 5

    // dpdrama 免费剧集数
    var freeDrama: Int = 5

    // 搜索关键词
    var searchKeyWord: String = ""

    var sign: String = ""
}
