package com.renviza.ads.reader.data

import android.graphics.Bitmap

/**
 * The book being read. Only the members the reader views use so far.
 */
object ReadBook {

    var book: Book? = null

    /** The cover drawn on the book's info page; null until loaded. */
    var coverBitmap: Bitmap? = null

    var callBack: CallBack? = null

    interface CallBack {
        /** The page animation setting changed. */
        fun upPageAnim()
    }
}
