package com.renviza.ads.ui.fragment

import adlisteners.AdDislikeShowListener

/**
 * Both the show and the cancel events of the dislike dialog are ignored.
 */
class DialogCallback : AdDislikeShowListener {
    override fun onShow() {
    }

    override fun onCancel() {
    }
}
