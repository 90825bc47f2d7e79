/*
 * Builds analytics events and hands them to the app-wide view model. Each report method packs its
 * arguments into a JSONObject and passes it, with an event code, to reportEvent. In most methods
 * the keys are that code, an underscore and a two-digit slot, such as "902_03". reportEvent logs
 * every event but forwards it to appViewModel.logCommonParams only when the stored "isFirst"
 * preference is false. Several methods also read the current tourist's userId from appViewModel,
 * and the single instance comes from a synchronized lazy in the companion.
 */
package com.renviza.ads.app.utils

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.renviza.ads.app.appViewModel
import com.renviza.ads.app.bean.PointChild
import com.renviza.ads.app.bean.db.LookRecordBean
import com.google.gson.Gson
import kotlin.LazyThreadSafetyMode
import org.json.JSONException
import org.json.JSONObject

/**
 * The constructor is private, so the companion's lazy value is the only way to get an object. The
 * class has no fields, so calls share no state except appViewModel and the preference store.
 */
class BuryingPointUtils private constructor() {

    companion object {
        /**
         * SYNCHRONIZED mode builds the object under a lock on first access from any thread. Later
         * reads of instance, getInstance(), getInstanceLazy() and instanceLazy all return that
         * same object.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            BuryingPointUtils()
        }

        /** The spellings callers use for [instance]. */
        @JvmName("instanceGetter")
        fun getInstance() = instance

        /**
         * From Java, the getInstance() function is named instanceGetter() and the instanceLazy
         * getter is named instanceLazyGetter(). Without these names, each would share a JVM
         * signature with instance's own getter, getInstance(), or with this function,
         * getInstanceLazy().
         */
        fun getInstanceLazy() = instance

        val instanceLazy @JvmName("instanceLazyGetter") get() = instance
    }


    //短剧播放
    fun reportShortPlay(shortId: String, shortName: String, shortType: String, playTime: String) {
        // This method fills 408_05, 408_06 and 408_08 to 408_10 with empty strings, so they appear
        // in its payload with no value. It never sets 408_02.
        val list =
            JSONObject().apply {
                put("408_01", shortId)
                put("408_03", shortName)
                put("408_04", shortType)
                put("408_05", "")
                put("408_06", "")
                put("408_07", playTime)
                put("408_08", "")
                put("408_09", "")
                put("408_10", "")
            }
        reportEvent("408", list)
    }

    //小说阅读
    fun reportNovelLook(novelId: String?, novelName: String?, novelCategory: String?, lookTime: String?) {
        // A null argument becomes an empty string, so all four keys are present even when the
        // caller has nothing. The ?: operator and orEmpty() behave the same here.
        val list =
            JSONObject().apply {
                put("409_01", novelId ?: "")
                put("409_02", novelName.orEmpty())
                put("409_03", novelCategory.orEmpty())
                put("409_04", lookTime.orEmpty())
            }
        reportEvent("409", list)
    }


    fun reportShortUnlock(
        shortId: String,
        shortName: String,
        unlockType: String,
        isSuccess: String,
        errorMessage: String,
        unLockNum: String,
        price: String
    ) {
        // Keys start at 501_02, and 501_04 and 501_05 are sent empty. unLockNum and price arrive
        // as strings, so they reach the JSON as text, not as numbers.
        val list =
            JSONObject().apply {
                put("501_02", shortId)
                put("501_03", shortName)
                put("501_04", "")
                put("501_05", "")
                put("501_06", unlockType)
                put("501_07", isSuccess)
                put("501_08", errorMessage)
                put("501_09", unLockNum)
                put("501_10", price)
            }
        reportEvent("501", list)
    }

    //短剧点击
    fun reportShortClick(fromAddress: String, shortId: String, shortName: String, shortType: String, clickType: String) {
        // Slot 601_02 is skipped, so the payload holds five keys: 01 and 03 to 06.
        val list =
            JSONObject().apply {
                put("601_01", fromAddress)
                put("601_03", shortId)
                put("601_04", shortName)
                put("601_05", shortType)
                put("601_06", clickType)
            }
        reportEvent("601", list)
    }

    //短剧进入
    fun reportShortEntry(fromAddress: String, shortId: String, shortName: String, shortType: String) {
        val list =
            JSONObject().apply {
                put("602_01", fromAddress)
                put("602_03", shortId)
                put("602_04", shortName)
                put("602_05", shortType)
            }
        reportEvent("602", list)
    }

    //观看记录入口曝光
    fun reportWatchRecordEntry() {
        val list =
            JSONObject().apply {
                // The single value is a fixed literal, so the payload is the same on every call.
                put("701_01", "我的-观看记录")
            }
        reportEvent("701", list)
    }


    //观看记录 投放展示
    fun reportWatchRecords(lookList: List<LookRecordBean>) {
        // Ids and titles are collected into two parallel lists in lookList order, so position n in
        // both arrays describes the same record. A null title becomes an empty string, which keeps
        // both lists the same length.
        val shortIds = mutableListOf<Long>()
        val shortNames = mutableListOf<String>()
        lookList.forEach {
            shortIds.add(it.shortId)
            shortNames.add(it.title ?: "")
        }

        val list =
            JSONObject().apply {
                // Gson turns each list into a JSON array string, which is stored as a string value
                // rather than a nested array. For records (12, "A") and (34, null), the values are
                // "[12,34]" and "[\"A\",\"\"]". An empty lookList gives "[]" for both.
                put("702_01", Gson().toJson(shortIds))
                put("702_03", Gson().toJson(shortNames))
                put("702_04", "")
            }
        reportEvent("702", list)
    }

    //开始请求广告 广告投放渠道 视频广告位id 广告类型 (激励 插屏等等) 内部广告位id 内部广告位名字
    fun reportAdRequest(
        fromType: String,
        adPlatform: String,
        adId: String,
        adType: String,
        internalAdId: String,
        internalAdName: String
    ) {
        // The 902, 903, 904 and 905 payloads put these same six arguments in the same slots _01 to
        // _06, then add their own fields from _07 on.
        val list =
            JSONObject().apply {
                put("901_01", fromType)
                put("901_02", adPlatform)
                put("901_03", adId)
                put("901_04", adType)
                put("901_05", internalAdId)
                put("901_06", internalAdName)
            }
        reportEvent("901", list)
    }


    //广告加载结果 广告投放渠道 视频广告位id 广告类型 (激励 插屏等等) 内部广告位id 内部广告位名字 返回信息 是否返回成功（是/否）
    fun reportAdLoadResult(
        fromType: String,
        adPlatform: String,
        adId: String,
        adType: String,
        internalAdId: String,
        internalAdName: String,
        msg: String,
        isSuccess: String
    ) {
        val list =
            JSONObject().apply {
                put("902_01", fromType)
                put("902_02", adPlatform)
                put("902_03", adId)
                put("902_04", adType)
                put("902_05", internalAdId)
                put("902_06", internalAdName)
                put("902_07", msg)
                put("902_08", isSuccess)
            }
        reportEvent("902", list)
    }

    //广告展示 广告投放渠道 视频广告位id 广告类型 (激励 插屏等等) 内部广告位id 内部广告位名字 预估ECPM 是否展示成功（是/否）
    fun reportAdShow(
        fromType: String,
        adPlatform: String,
        adId: String,
        adType: String,
        internalAdId: String,
        internalAdName: String,
        ecpm: String,
        isShowSuccess: String
    ) {
        val list =
            JSONObject().apply {
                put("903_01", fromType)
                put("903_02", adPlatform)
                put("903_03", adId)
                put("903_04", adType)
                put("903_05", internalAdId)
                put("903_06", internalAdName)
                // ecpm is passed through as the caller's string, with no parsing or rounding.
                put("903_07", ecpm)
                put("903_08", isShowSuccess)
            }
        reportEvent("903", list)
    }

    //广告eCPM 广告投放渠道 视频广告位id 广告类型 (激励 插屏等等) 内部广告位id 内部广告位名字 预估eCPM AD账户
    fun reportAdEcpm(
        fromType: String,
        adPlatform: String,
        adId: String,
        adType: String,
        internalAdId: String,
        internalAdName: String,
        ecpm: String,
        adMaster: String
    ) {
        val list =
            JSONObject().apply {
                put("904_01", fromType)
                put("904_02", adPlatform)
                put("904_03", adId)
                put("904_04", adType)
                put("904_05", internalAdId)
                put("904_06", internalAdName)
                put("904_07", ecpm)
                put("904_08", adMaster)
            }
        reportEvent("904", list)
    }

    //广告观看结果 广告投放渠道 视频广告位Id 广告类型（激励 插屏等等） 内部广告位Id 内部广告位名字 预估ECPM AD账户 广告时长 广告观看时长 是否发放奖励（是/否）
    fun reportAdComplete(
        fromType: String,
        adPlatform: String,
        adId: String,
        adType: String,
        internalAdId: String,
        internalAdName: String,
        ecpm: String,
        adMaster: String,
        adTime: String,
        lookTime: String,
        isSendReward: String
    ) {
        // This is the widest ad payload, with eleven keys. adTime and lookTime are strings, so no
        // unit conversion happens here.
        val list =
            JSONObject().apply {
                put("905_01", fromType)
                put("905_02", adPlatform)
                put("905_03", adId)
                put("905_04", adType)
                put("905_05", internalAdId)
                put("905_06", internalAdName)
                put("905_07", ecpm)
                put("905_08", adMaster)
                put("905_09", adTime)
                put("905_10", lookTime)
                put("905_11", isSendReward)
            }
        reportEvent("905", list)
    }


    @Throws(JSONException::class)
    fun reportChildPoints(code: String, childList: List<PointChild>) {
        // Keys come from each child's code rather than from the event-code pattern. JSONObject.put
        // replaces an earlier value, so when two children share a code the later desc wins. An
        // empty childList sends an empty object. put rejects a null name with JSONException, which
        // the @Throws annotation exposes to Java callers.
        val list =
            JSONObject().apply {
                childList.forEach {
                    put(it.code, it.desc)
                }
            }
        reportEvent(code, list)
    }


    // Events are only sent once the first-launch flag has been cleared
    fun reportEvent(code: String, childList: JSONObject) {
        // Logging happens before the preference check, so suppressed events are still logged. Code
        // and object are joined with no separator, giving for example "code == 102childList ==
        // {}".
        LogUtils.d("code == ${code}childList == ${childList}")
        // getBoolean defaults to true, so while no "isFirst" value is stored the event is dropped.
        // Only a stored false lets it reach appViewModel.logCommonParams.
        if (!SPUtils.getInstance().getBoolean("isFirst", true)) {
            appViewModel.logCommonParams(code, childList)
        }
    }


    fun reportHomeEnter() {
        // An empty object is sent, so the event carries only its code. reportAppBackground and
        // reportLogout work the same way with 103 and 1102.
        reportEvent("102", JSONObject())
    }

    fun reportAppBackground() {
        reportEvent("103", JSONObject())
    }

    fun reportRunningTime(runningTime: Long) {
        val list =
            JSONObject().apply {
                // Dividing by 1000 truncates toward zero before the value narrows to Int, so
                // 65_432 becomes 65 and 999 becomes 0.
                put("104_01", (runningTime / 1000).toInt())
            }
        reportEvent("104", list)
    }

    fun reportCurrentTime() {
        val list =
            JSONObject().apply {
                // The timestamp is stored as a Long, so the JSON value is a number. By contrast,
                // 109_02, 110_02 and 111_02 use toString() and carry the same clock reading as
                // text.
                put("105_01", System.currentTimeMillis())
            }
        reportEvent("105", list)
    }

    /**
     * Login Scenario
     */
    fun reportLogin(loginScenario: String, loginType: String) {
        val list =
            JSONObject().apply {
                put("106_01", loginScenario)
                // When appViewModel.tourist is null, this expression is null, and org.json's put
                // with a null value removes the key. The payload then holds only 106_01 and
                // 106_03. The 107, 108, 109, 110 and 111 payloads read userId the same way and
                // drop their userId key likewise.
                put("106_02", appViewModel.tourist?.userId)
                put("106_03", loginType)
            }
        reportEvent("106", list)
    }

    fun reportOnlineDuration(onLineTime: String) {
        val list =
            JSONObject().apply {
                put("107_01", appViewModel.tourist?.userId)
                put("107_02", onLineTime)
            }
        reportEvent("107", list)
    }

    fun reportBind(bindType: String) {
        val list =
            JSONObject().apply {
                put("108_01", appViewModel.tourist?.userId)
                put("108_02", bindType)
            }
        reportEvent("108", list)
    }

    fun reportSessionStart() {
        val list =
            JSONObject().apply {
                // reportSessionEnd builds the same two-key shape under 110, so start and end pairs
                // differ only in code and timestamp.
                put("109_01", appViewModel.tourist?.userId)
                put("109_02", System.currentTimeMillis().toString())
            }
        reportEvent("109", list)
    }

    fun reportSessionEnd() {
        val list =
            JSONObject().apply {
                put("110_01", appViewModel.tourist?.userId)
                put("110_02", System.currentTimeMillis().toString())
            }
        reportEvent("110", list)
    }

    fun reportLogout() {
        reportEvent("1102", JSONObject())
    }

    fun reportVerifyResult(isSuccess: String) {
        val list =
            JSONObject().apply {
                // isSuccess is forwarded as given. The 1104, 1106 and 1107 methods build the same
                // one-key shape under their own codes.
                put("1103_01", isSuccess)
            }
        reportEvent("1103", list)
    }

    fun reportSignResult(isSuccess: String) {
        val list =
            JSONObject().apply {
                put("1104_01", isSuccess)
            }
        reportEvent("1104", list)
    }

    fun reportBindResult(isSuccess: String) {
        val list =
            JSONObject().apply {
                put("1106_01", isSuccess)
            }
        reportEvent("1106", list)
    }

    fun reportPasswordResult(isSuccess: String) {
        val list =
            JSONObject().apply {
                put("1107_01", isSuccess)
            }
        reportEvent("1107", list)
    }

    fun reportJump(jumpAddress: String) {
        val list =
            JSONObject().apply {
                put("1109_01", jumpAddress)
            }
        reportEvent("1109", list)
    }

    fun reportError(errorMessage: String) {
        val list =
            JSONObject().apply {
                put("111_01", appViewModel.tourist?.userId)
                put("111_02", System.currentTimeMillis().toString())
                put("111_03", errorMessage)
            }
        reportEvent("111", list)
    }

    fun reportGender(sex: String) {
        val list =
            JSONObject().apply {
                put("1201_01", sex)
            }
        reportEvent("1201", list)
    }

    fun reportTabClick(tabName: String, channelId: String, channelName: String) {
        val list =
            JSONObject().apply {
                // All three values are required strings and pass through unchanged.
                put("401_01", tabName)
                put("401_02", channelId)
                put("401_03", channelName)
            }
        reportEvent("401", list)
    }

    fun reportModuleExpose(moduleId: String, moduleType: String, moduleName: String?) {
        val list =
            JSONObject().apply {
                put("403_01", moduleId)
                put("403_02", moduleType)
                // Only moduleName may be null, and it falls back to an empty string so 403_03 is
                // always present.
                put("403_03", moduleName ?: "")
            }
        reportEvent("403", list)
    }

    fun reportMoreButtonClick(moreButtonName: String?, moreButtonUrl: String?) {
        val list =
            JSONObject().apply {
                // Both nullable arguments fall back to empty strings, so 404_01 and 404_02 are
                // always present.
                put("404_01", moreButtonName ?: "")
                put("404_02", moreButtonUrl ?: "")
            }
        reportEvent("404", list)
    }

    fun reportShortExpose(shortId: String, shortName: String, shortType: String) {
        val list =
            JSONObject().apply {
                // Like 406, this payload skips slot _02 and puts the name in _03.
                put("405_01", shortId)
                put("405_03", shortName)
                put("405_04", shortType)
            }
        reportEvent("405", list)
    }

    fun reportShortClose(shortId: String, shortName: String, shortType: String) {
        val list =
            JSONObject().apply {
                put("406_01", shortId)
                put("406_03", shortName)
                put("406_04", shortType)
            }
        reportEvent("406", list)
    }

    fun reportShortJump(clickAddress: String?, shortId: String?, shortName: String?, shortType: String?) {
        val list =
            JSONObject().apply {
                // Unlike 405 and 406, this payload uses _02 for the id and skips _03. A null in
                // any argument becomes an empty string, so all four keys are always present.
                put("407_01", clickAddress ?: "")
                put("407_02", shortId ?: "")
                put("407_04", shortName ?: "")
                put("407_05", shortType ?: "")
            }
        reportEvent("407", list)
    }
}
