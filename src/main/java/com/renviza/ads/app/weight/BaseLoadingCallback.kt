package com.renviza.ads.app.weight

import android.content.Context
import android.view.View

import com.kingja.loadsir.callback.Callback
import com.alralin.empay.R

/**
 * LoadSir loading view; its layout comes from the com.alralin.empay resource class, not the
 * app's own R.
 */
class BaseLoadingCallback: Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_loading
    }

    /**
     * Returning true consumes taps, so touching the loading view never triggers a reload.
     */
    override fun onReloadEvent(context: Context?, view: View?): Boolean {
        return true
    }
}
