/*
 * Fully mutable ad-space record. Every field is required and has no default.
 */
package com.renviza.ads.app.bean

data class AdSpaceBean(
    var advertsId: String,
    var advertsMasterName: String,
    var advertsName: String,
    var advertsType: String,
    var id: Long,
    var num: Int,
    var sort: Int,
    var weight: Int
)
