/*
 * Implements the SDK callback for DJXUser results; onSuccess and onError both return without using
 * their arguments.
 */
package com.renviza.ads.app.event

import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXOthers
import com.bytedance.sdk.djx.model.DJXUser

class DjxUserCallback : IDJXService.IDJXCallback<DJXUser> {
    override fun onSuccess(data: DJXUser?, others: DJXOthers?) {}

    override fun onError(code: Int, msg: String?) {}
}
