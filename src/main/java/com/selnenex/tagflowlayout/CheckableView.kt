package com.selnenex.tagflowlayout

import android.widget.Checkable

/**
 * A Checkable view that reports its own check changes to one internal listener.
 */
interface CheckableView<T> : Checkable {

    /**
     * Only one listener is kept, and null removes it.
     */
    fun setInternalOnCheckedChangeListener(listener: OnCheckedChangeListener<T>?)

    interface OnCheckedChangeListener<T> {
        fun onCheckedChanged(view: T, isChecked: Boolean)
    }
}
