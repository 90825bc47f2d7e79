/*
 * Pairs collected book entries with a reading duration held as text.
 */
package com.renviza.ads.app.bean

data class BookCollectListBean(
    val collectList: List<BookCollectBean>,
    val readDuration: String
)
