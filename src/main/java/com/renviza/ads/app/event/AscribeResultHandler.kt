/*
 * Sets ifAscribe to true on appViewModel's current ascribe value only when the result is exactly
 * "2"; a null value is skipped.
 */
package com.renviza.ads.app.event

import com.renviza.ads.app.appViewModel

internal object AscribeResultHandler : (String) -> Unit {
    override fun invoke(result: String) {
        if (result == "2") {
            val data = appViewModel.ascribeLiveData.value
            data?.ifAscribe = true
        }
    }
}
