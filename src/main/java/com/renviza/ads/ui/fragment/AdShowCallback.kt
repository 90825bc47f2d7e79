/*
 * Show listener that makes its ReadFragment load a feed ad whenever an ad shows; other events do
 * nothing.
 */
package com.renviza.ads.ui.fragment

import app.listener.AdShowListener

class AdShowCallback(private val fragment: ReadFragment) :
    AdShowListener {
    override fun onShow() {
        fragment.loadFeedAd()
    }

    override fun onClick() {
    }

    override fun onClose() {
    }

    override fun onVideoComplete() {
    }

    override fun onSkippedVideo() {
    }

}
