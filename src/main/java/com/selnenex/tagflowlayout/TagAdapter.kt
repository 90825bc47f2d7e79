package com.selnenex.tagflowlayout

import android.view.View
import android.view.ViewGroup

/**
 * Supplies the tag views of a TagFlowLayout, one per item of [data].
 */
class TagAdapter<T>(val data: List<T>) {

    private var viewCreator: ((parent: ViewGroup, position: Int, item: T) -> View)? = null

    /** Sets how the view of one tag is made. */
    fun createView(creator: (parent: ViewGroup, position: Int, item: T) -> View) {
        viewCreator = creator
    }

    val count: Int
        get() = data.size

    fun getItem(position: Int): T = data[position]

    fun getView(parent: ViewGroup, position: Int): View {
        // Throws IllegalStateException when createView was never called.
        val creator = checkNotNull(viewCreator) { "TagAdapter needs createView { }" }
        return creator(parent, position, data[position])
    }

    companion object {
        /**
         * init runs before the adapter is returned, so createView can be set there.
         */
        fun <T> create(data: List<T>, init: TagAdapter<T>.() -> Unit): TagAdapter<T> =
            TagAdapter(data).apply(init)
    }
}
