/*
 * Dislike-dialog listener whose show and cancel events both do nothing.
 */
package com.renviza.ads.ui.fragment

import app.listener.AdDislikeShowListener

class DialogCallback : AdDislikeShowListener {
    override fun onShow() {
    }

    override fun onCancel() {
    }
}
