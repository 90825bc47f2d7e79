// Stand-in for LoadSir's Callback: one state view (loading, empty, error) names its layout in
// onCreateView and may consume a tap on it in onReloadEvent.
package com.kingja.loadsir.callback

import android.content.Context
import android.view.View

abstract class Callback {

    /** The layout resource of this state's view. */
    protected abstract fun onCreateView(): Int

    /** Returns true to consume a tap on the state view (no reload). */
    open fun onReloadEvent(context: Context?, view: View?): Boolean = false
}
