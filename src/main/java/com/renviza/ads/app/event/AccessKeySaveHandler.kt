/*
 * Stateless handler that passes each AliLogBean it receives straight to
 * AliLogHelper.instance.initProducer.
 */
package com.renviza.ads.app.event

import com.renviza.ads.app.bean.AliLogBean
import com.renviza.ads.app.helper.AliLogHelper

internal object AccessKeySaveHandler : (AliLogBean) -> Unit {
    override fun invoke(result: AliLogBean) {
        AliLogHelper.instance.initProducer(result)
    }
}
