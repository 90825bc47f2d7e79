package com.renviza.ads.reader.page

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Container of the reader pages in fragment_read_layout; the page engine is added later.
 */
class ReadView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
