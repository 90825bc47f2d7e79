/*
 * Shows a coins-claimed toast only when given true; false does nothing.
 */
package com.renviza.ads.ui.fragment

import app.ads.ToastHelper

object CoinReceivedCallback : (Boolean) -> Unit {
    override fun invoke(received: Boolean) {
        if (received) {
            ToastHelper.helper.showToast("金币已领取")
        }
    }
}
