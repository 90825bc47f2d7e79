package com.renviza.ads.ui.fragment

import app.listener.AdLoadListener

/**
 * Load listener that takes no action when loading fails.
 */
class EmptyAdCallback : AdLoadListener {
    override fun onLoadFail() {
    }
}
