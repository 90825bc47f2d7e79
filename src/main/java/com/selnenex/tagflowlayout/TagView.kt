/*
 * A FrameLayout that holds one tag child and keeps a checked flag. The flag is exposed as the
 * state_checked drawable state, so state-list drawables can react to it. setChecked changes the
 * flag, refreshes the drawable state and notifies the single internal listener, but only when the
 * value actually changes; toggle goes through the same path.
 */
package com.selnenex.tagflowlayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class TagView : FrameLayout, CheckableView<TagView> {

    companion object {
        private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
    }

    private var checked = false
    private var onCheckedChangeListener: CheckableView.OnCheckedChangeListener<TagView>? = null

    /**
     * Returns the first child, the wrapped tag content.
     */
    val tagView: View
        get() = getChildAt(0)

    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
    }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks for one extra slot so that merging state_checked fits into the array.
        val states = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked()) {
            View.mergeDrawableStates(states, CHECKED_STATE_SET)
        }
        return states
    }

    override fun setChecked(checked: Boolean) {
        // Setting the same value again does nothing, so the listener fires only on real changes.
        if (this.checked != checked) {
            this.checked = checked
            refreshDrawableState()
            if (onCheckedChangeListener != null) {
                onCheckedChangeListener!!.onCheckedChanged(this, this.checked)
            }
        }
    }

    override fun setInternalOnCheckedChangeListener(listener: CheckableView.OnCheckedChangeListener<TagView>?) {
        // Only one listener is held; a new one replaces the old, and null clears it.
        onCheckedChangeListener = listener
    }

    override fun toggle() {
        setChecked(!checked)
    }
}
