/*
 * Builds the common request parameters from app, user and device identifiers in its initializer,
 * so each new instance reads the current state. Values come from the app view model, channel and
 * device helpers and system utilities, and missing user ids become empty strings.
 */
package com.renviza.ads.app.network

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.renviza.ads.app.getAppViewModel
import app.ads.OaidHelper
import app.ads.AppHelper
import app.ads.DeviceInfo
import me.hgj.jetpackmvvm.base.appContext

class ParamsMap : HashMap<String, Any>() {
    init {
        // Falls back to an empty string when the live data has no value yet or its userId is null.
        val ascribeUserId = getAppViewModel().ascribeLiveData.value?.userId ?: ""
        put("ascribeUserId", ascribeUserId)
        val channel = AppHelper.helper.getChannel(appContext)
        put("qdName", channel)
        // cpName and platformType are the same fixed strings on every map.
        put("cpName", "0")
        put("platformType", "1")
        val version = AppUtils.getAppVersionName()
        put("version", version)
        // This id comes from the view model, while deviceID below comes from DeviceInfo.
        put("device", getAppViewModel().deviceId)
        val userId = getAppViewModel().tourist?.userId ?: ""
        put("userId", userId)
        val deviceId = DeviceInfo.helper.resolveAndroidId(appContext)
        put("deviceID", deviceId)
        val deviceType = DeviceUtils.getModel()
        put("deviceType", deviceType)
        val imei = DeviceInfo.helper.resolveDeviceId(appContext)
        put("imei", imei)
        val mac = DeviceInfo.helper.resolveMacAddress()
        put("mac", mac)
        val oaId = OaidHelper.getOaid(appContext)
        put("oaid", oaId)
        val brand = AppHelper.helper.getBrand()
        put("phoneType", brand)
        val systemVersion = DeviceUtils.getSDKVersionName()

        put("systemVersion", systemVersion)
    }
}
