package com.renviza.ads.app.weight

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import me.hgj.jetpackmvvm.base.appContext
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Vertical gap of [spaceDp] below every item of a list but the last.
 */
class SpacingItemDecoration(private val spaceDp: Float = 8f) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        outRect.bottom = if (position != RecyclerView.NO_POSITION && position < count - 1)
            AutoSizeUtils.dp2px(appContext, spaceDp) else 0
    }
}

/** The second pages (theater and book module lists) use the same gap under this name. */
typealias SpacingSecondPageItemDecoration = SpacingItemDecoration
