/*
 * Reloads reader content only when the given chapter id equals ReadBook's current chapter id.
 */
package com.renviza.ads.ui.fragment

import com.renviza.ads.reader.data.ReadBook

object ReloadChapterCallback : (Int) -> Unit {
    override fun invoke(chapterId: Int) {
        if (chapterId.toLong() == ReadBook.curChapterId) {
            ReadBook.loadContent(true)
        }
    }
}
