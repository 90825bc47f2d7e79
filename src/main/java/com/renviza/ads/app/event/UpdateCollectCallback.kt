/*
 * After a collect update, reports analytics, stores the collected flag locally, then posts isAdd
 * to verifyLiveData.
 */
package com.renviza.ads.app.event

import com.renviza.ads.app.utils.BuryingPointUtils
import com.renviza.ads.app.bean.db.AppDatabase

class UpdateCollectCallback(
    private val isAdd: Boolean,
    private val fromAddress: String,
    private val shortId: String,
    private val shortName: String,
    private val shortType: String?,
    private val clickType: String,
    private val viewModel: AppViewModel
) {
    fun invokeCallback(it: Any?) {
        // True reports a click carrying clickType, false an entry; a null shortType is sent empty.
        if (isAdd) BuryingPointUtils.instanceLazy.reportShortClick(
            fromAddress,
            shortId,
            shortName,
            shortType ?: "",
            clickType
        )
        else BuryingPointUtils.instanceLazy.reportShortEntry(
            fromAddress,
            shortId,
            shortName,
            shortType ?: ""
        )
        // A non-numeric shortId makes toLong throw, so verifyLiveData is never posted.
        AppDatabase.getInstance().lookRecordDao().setCollected(shortId.toLong(), isAdd)
        viewModel.verifyLiveData.postValue(isAdd)
    }

}
