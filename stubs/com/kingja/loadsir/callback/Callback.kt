// Stand-in for LoadSir's Callback: one state view (loading, empty, error) made from the layout
// that onCreateView names; a tap on it asks onReloadEvent, then the reload listener.
package com.kingja.loadsir.callback

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class Callback {

    fun interface OnReloadListener {
        fun onReload(v: View)
    }

    var onReloadListener: OnReloadListener? = null

    /** The layout resource of this state's view. */
    protected abstract fun onCreateView(): Int

    /** Returns true to consume a tap on the state view (no reload). */
    open fun onReloadEvent(context: Context?, view: View?): Boolean = false

    fun getRootView(context: Context, parent: ViewGroup? = null): View {
        val view = LayoutInflater.from(context).inflate(onCreateView(), parent, false)
        view.setOnClickListener { v -> if (!onReloadEvent(context, v)) onReloadListener?.onReload(v) }
        return view
    }
}
