package com.renviza.ads.ui.fragment

import adlisteners.AdLoadListener

/**
 * Load listener that takes no action when loading finishes.
 */
class EmptyAdCallback : AdLoadListener {
    override fun onLoaded() {
    }
}
