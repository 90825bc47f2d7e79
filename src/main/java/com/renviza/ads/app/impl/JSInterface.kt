/*
 * Bridges JavaScript in a WebView page to native features: navigation, Alipay, WeChat and SDK
 * payment, rewarded ads, WeChat login and bind, login token handling and event reporting. Methods
 * marked @JavascriptInterface are called by the page on a WebView background thread, so most
 * switch to Dispatchers.Main before touching the fragment, navigation or WeChat API. Results reach
 * the page through webView.loadUrl with a "javascript:" URL that calls a named page function, and
 * reach the rest of the app through LiveData on the app view model. getPayProtocol fills
 * protocolIds, which onFengMaPay and openAppPay pass when signing, so the page should request the
 * protocol before paying.
 */
package com.renviza.ads.app.impl

import android.os.Bundle
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.WebView
import app.ads.AppHelper
import app.ads.RewardAds
import app.ads.ToastHelper
import app.listener.RewardListener
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXOthers
import com.bytedance.sdk.djx.model.DJXProtocol
import com.renviza.ads.R
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.app.bean.EventBean
import com.renviza.ads.app.bean.FengMaPayBean
import com.renviza.ads.app.bean.JsParamsBean
import com.renviza.ads.app.bean.MemberBean
import com.renviza.ads.app.bean.TouristBean
import com.renviza.ads.app.getAppViewModel
import com.renviza.ads.app.utils.BuryingPointUtils
import com.renviza.ads.app.utils.CsjPayUtils
import com.renviza.ads.app.utils.LogoutUtils
import com.renviza.ads.ui.dialog.CashierBottomSheetDialog
import com.renviza.ads.ui.fragment.WebViewFragment
import com.renviza.ads.ui.fragment.WelfarePageFragment
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

/**
 * One instance serves one hosting fragment and its WebView, and the fields below keep state across
 * the page's calls; several methods branch on whether the host is a WelfarePageFragment or a
 * WebViewFragment.
 */
class JSInterface(mFragment: BaseDbFragment<*, *>, mWebView: WebView) {
    /**
     * Created on the first openAppPay call with an empty payId and reused afterwards; other code
     * can read it, but only this class assigns it.
     */
    internal var cashierDialog: CashierBottomSheetDialog?=null
        private set
    private var fragment: BaseDbFragment<*, *> = mFragment
    private var webView: WebView = mWebView
    /**
     * Ids of the pay protocols from the last successful getPayProtocol call; until then it is
     * empty and signedPayProtocol receives an empty list.
     */
    private val protocolIds = ArrayList<String>()


    @JavascriptInterface
    fun navigateUp(isGoBack: Boolean) {
        // With isGoBack true and history in the WebView, goes back one page inside it; otherwise
        // the whole fragment is left through the navigation controller.
        CoroutineScope(Dispatchers.Main).launch {
            if (isGoBack && webView.canGoBack()) {
                webView.goBack()
            } else {
                //返回上一页
                fragment.nav().navigateUp()
            }

        }

    }

    //跳转到网页界面
    @JavascriptInterface
    fun jumpToWebView(url: String, title: String) {
        // From the welfare page a new WebViewFragment is opened with url and title in the bundle;
        // inside a WebViewFragment the same fragment loads the url instead; any other host does
        // nothing.
        CoroutineScope(Dispatchers.Main).launch {
            //跳转路由
            val bundle = Bundle()
            bundle.putString( "jump_url_key", url)
            bundle.putString( "show_title", title)
            if (fragment is WelfarePageFragment) {
                 fragment.nav().navigateAction(R.id.action_welfareFragment_to_webViewFragment, bundle)
            } else if (fragment is WebViewFragment) {
                // 已在 WebView 页面内，直接加载新链接
                val f = fragment as WebViewFragment
                if (f != null) {
                    f.loadUrlWithTitle(url, title)
                }
            }

        }

    }

    //跳转到客服界面
    @JavascriptInterface
    fun jumpCustomerService() {
        CoroutineScope(Dispatchers.Main).launch {
            //跳转路由
             fragment.nav().navigateAction(R.id.action_webViewFragment_to_customerServiceFragment)
        }

    }

    //跳转到支付宝
    @JavascriptInterface
    fun openAliPay(orderInfo: String) {
        // payV2 blocks until Alipay returns, so it runs on Dispatchers.IO, and results are sent
        // with postValue because this is off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            val alipay = PayTask(fragment.requireActivity())
            val result = alipay.payV2(orderInfo, true)
            for (key in result?.keys.orEmpty()) {
                val value: String? = result?.get(key)
                // Only the resultStatus entry is used: 9000 posts 0, 6001 posts -2 and every other
                // code posts -1; if the map has no resultStatus key, nothing is posted.
                if (TextUtils.equals(key, "resultStatus")) {
                    //resultStatus:支付状态码:9000订单支付成功；8000代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认；4000支付失败；6001：用户中途取消；6002：网络连接出错
                    if (StringUtils.equals("9000", value)) {
                        getAppViewModel().getPayResult().postValue(0)
                     }else if (StringUtils.equals("6001", value)) {
                        getAppViewModel().getPayResult().postValue(-2)
                    } else {
                        getAppViewModel().getPayResult().postValue(-1)
                    }


                }
            }
        }

    }

    /**h5主动通知apk加载广告 ,参数同fromType*/
    // 上次广告调用时间（毫秒）
    private var lastRewardTime = 0L
    @JavascriptInterface
    fun showRewardAd(fromType: String) {
        val now = System.currentTimeMillis()
        // Throttle against repeated taps: a call at 10000 ms followed by one at 11500 ms gives
        // 1500 < 2000, so the second is dropped, while a call at 12100 passes and becomes the new
        // reference.
        if (now - lastRewardTime < 2000) {
            // 2 秒内重复调用-忽略
            return
        }
        lastRewardTime = now
        // On an ad error the page gets adFail with the ad id; every other result, closed or not,
        // reports to notifyAdClose whether the reward was verified. onShow ignores the ecpm value.
        RewardAds.requestReward(fragment.requireActivity(), object : RewardListener {
            override fun onResult(adId: String?, isAdClose: Boolean, isAdRewardVerify: Boolean, isAdError: Boolean, isClick: Boolean) {
                if (isAdError) {
                    notifyAdFail(adId)
                }else{
                    notifyAdClose2(isAdRewardVerify)
                }
            }

            override fun onShow(ecpm: String) {
            }

        }, fromType, "4")
    }

    //登录微信
    @JavascriptInterface
    fun loginWx(loginScenario: String) {
        CoroutineScope(Dispatchers.Main).launch {
            //登录标识
            getAppViewModel().setWxLoginFlag(false)
            getAppViewModel().setLoginScenario(loginScenario)
            val api: IWXAPI = WXAPIFactory.createWXAPI(fragment.requireContext(), "YOUR_WECHAT_APP_ID", false)
            // 检测是否安装了微信
            if (!api.isWXAppInstalled) {
                ToastHelper.showActivityToast(fragment.requireActivity(),"请先安装微信客户端")
                return@launch
            }
            val req = SendAuth.Req()
            // 授权范围：固定填写该字符串，不可修改
            req.scope = "snsapi_userinfo"
            // 自定义验证字段（用于安全校验，通过微信回调原样返回）
            req.state = "wechat_login"
            // 发起授权请求，调用微信客户端
            api.sendReq(req)
        }
    }
    @JavascriptInterface
    fun bindWx() {
        // Sends the same authorization request as loginWx but sets the flag to true and leaves the
        // stored login scenario unchanged.
        CoroutineScope(Dispatchers.Main).launch {
            //登录标识
            getAppViewModel().setWxLoginFlag(true)

            val api: IWXAPI = WXAPIFactory.createWXAPI(fragment.requireContext(), "YOUR_WECHAT_APP_ID", false)
            // 检测是否安装了微信
            if (!api.isWXAppInstalled) {
                ToastHelper.showActivityToast(fragment.requireActivity(),"请先安装微信客户端")
                return@launch
            }
            val req = SendAuth.Req()
            // 授权范围：固定填写该字符串，不可修改
            req.scope = "snsapi_userinfo"
            // 自定义验证字段（用于安全校验，通过微信回调原样返回）
            req.state = "wechat_login"
            // 发起授权请求，调用微信客户端
            api.sendReq(req)
        }
    }

    //是否连接网络
    @JavascriptInterface
    fun isConnected(): Boolean {
        // Answers synchronously; the page gets the boolean as the call's return value.
        return  NetworkUtils.isConnected()
    }

    /**h5获取apk参数 */
    @JavascriptInterface
    fun getAndroidParams(): String {
        //返回token参数
        LogUtils.d("getAndroidParams")
        // Token comes from SPUtils, empty string when none is stored; user fields are null while
        // the user LiveData has no value. The last field uses Kotlin's nullable toString, so a
        // missing ascribe value becomes the string "null". The JSON is returned synchronously to
        // the page.
        val gson = Gson()
        val jsParamsBean = JsParamsBean(
            SPUtils.getInstance().getString(
                "token_key",""
            ),
            getAppViewModel().userLiveData.value?.headImage,
            getAppViewModel().userLiveData.value?.wechatName,
            getAppViewModel().userLiveData.value?.sign,
            getAppViewModel().userLiveData.value?.name,
            getAppViewModel().userLiveData.value?.userId,
            "1",
            AppUtils.getAppVersionName(),
            getAppViewModel().deviceId,
            AppHelper.helper.getChannel(appContext),
            getAppViewModel().ascribeLiveData.value?.userId.toString()
        )
        return gson.toJson(jsParamsBean)

    }

    /** 凤妈支付 */
    @JavascriptInterface
    fun onFengMaPay(jsonString: String) {
        // Any parse or setup exception is printed and swallowed, so the page then receives no
        // payCallback.
        try {
            val gson = Gson()
            val payBean = gson.fromJson(jsonString, FengMaPayBean::class.java)
            // 先签订协议，再发起支付
            DJXSdk.service().signedPayProtocol(protocolIds, object : IDJXService.IDJXCallback<Boolean> {
                // Only after signing succeeds does payment start; the SDK's result code is posted
                // with the price to the app and passed unchanged to the page's payCallback.
                override fun onSuccess(success: Boolean?, others: DJXOthers?) {
                    // 签订成功，发起支付
                    CsjPayUtils.instance.payWithSdk(payBean){ callback ->
                        // 回调给UI层更新刷新数据
                        getAppViewModel().payCallbackLiveData.postValue(Pair(callback.code,payBean.price))
                        // 回调给H5
                        webView.loadUrl("javascript:payCallback(${callback.code})")
                    }
                }
                // A signing failure is reported as code -1 to both the app and the page, the same
                // shape as a payment result.
                override fun onError(code: Int, msg: String?) {
                    // 签订失败
                    // 回调给UI层更新刷新数据
                    getAppViewModel().payCallbackLiveData.postValue(Pair(-1,payBean.price))
                    // 回调给H5
                    webView.loadUrl("javascript:payCallback(${-1})")

                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /** H5请求协议 */
    @JavascriptInterface
    fun getPayProtocol() {
        // Replaces protocolIds with the ids of the returned protocols, then passes the list to
        // getCSJPayAgreement as raw JSON inserted as the call argument; a null list serializes to
        // null.
        DJXSdk.service().getPayProtocol(object : IDJXService.IDJXCallback<List<DJXProtocol>> {
            override fun onSuccess(protocols: List<DJXProtocol>?, others: DJXOthers?) {
                // 解析协议到 protocolIds
                protocolIds.clear()
                protocols?.forEach { p -> protocolIds.add(p.id.toString()) }
                val gson = Gson()
                val json = gson.toJson(protocols)
                webView.loadUrl("javascript:getCSJPayAgreement(${json})")
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                // The interpolated empty string leaves the call with no argument, so it reads
                // clearTokenSuccess().
                webView.loadUrl("javascript:clearTokenSuccess(${""})")
            }
        })
    }
    /**H5通知广告关闭 */
    private fun notifyAdClose2(isAdRewardVerify: Boolean) {
        // loadUrl runs on the UI thread through runOnUiThread, whatever thread the ad listener
        // uses.
        fragment.requireActivity().runOnUiThread {
            webView.loadUrl("javascript:notifyAdClose(${isAdRewardVerify})")
        }
    }


    /**H5通知广告失败*/
    private fun notifyAdFail(adId: String?) {
        CoroutineScope(Dispatchers.Main).launch {
            fragment.requireActivity().runOnUiThread {
                // The ad id is inserted as raw text, unquoted, so a null id yields adFail(null).
                webView.loadUrl("javascript:adFail(${adId})")
            }
        }
    }

    /**H5通知清除token*/
    @JavascriptInterface
    fun clearToken() {
        // Marks the host as waiting for logout before logging out; clearTokenSuccess resets the
        // same flag, so the two calls work as a pair.
        if (fragment is WelfarePageFragment) {
            (fragment as WelfarePageFragment).ready = true
        } else if (fragment is WebViewFragment) {
            (fragment as WebViewFragment).loginCallbackPending = true
        }
        LogoutUtils.getInstance().logout()

    }

    /**H5通知清除token成功*/
    fun clearTokenSuccess() {
        // Has no @JavascriptInterface, so the page cannot call it; Kotlin code calls it to reset
        // the host flag and tell the page via clearTokenSuccess().
        CoroutineScope(Dispatchers.Main).launch {
            fragment.requireActivity().runOnUiThread {
                if (fragment is WelfarePageFragment) {
                    (fragment as WelfarePageFragment).ready = false
                } else if (fragment is WebViewFragment) {
                    (fragment as WebViewFragment).loginCallbackPending = false
                }
                webView.loadUrl("javascript:clearTokenSuccess()")
            }
        }

    }

    /**H5手机号登录成功后通知apk*/
    @JavascriptInterface
    fun phoneLoginSuccess(userJson: String) {
        CoroutineScope(Dispatchers.Main).launch {
            //解析h5传来的数据
            val touristBean = Gson().fromJson(userJson, TouristBean::class.java)
            //解析出来token,保存在本地
            if (!StringUtils.isEmpty(touristBean.token)){
                SPUtils.getInstance().put(
                    "token_key",touristBean.token
                )
                SPUtils.getInstance().put(
                    "token_key_time",System.currentTimeMillis()
                )
            }
            LogUtils.d("phoneLoginSuccess")
            getAppViewModel().tourist = touristBean
            //刷新用户信息
            getAppViewModel().getUserInfo()
            //刷新上下级关系
            getAppViewModel().refreshAscribeInfo()

        }

    }

    //h5切换首页
    @JavascriptInterface
    fun switchHomePage(position: Int) {
        // Positions 0 to 4 select the five main tabs in order, and any other value falls back to
        // the first tab; for example, 7 opens newTheaterPage.
        if (fragment is WelfarePageFragment) {
            CoroutineScope(Dispatchers.Main).launch {
                when (position) {
                    0 -> {
                        getAppViewModel().switchMainTab(R.id.newTheaterPage)
                    }

                    1 -> {
                        getAppViewModel().switchMainTab(R.id.bookPage)
                    }

                    2 -> {
                        getAppViewModel().switchMainTab(R.id.welfarePage)
                    }

                    3 -> {
                        getAppViewModel().switchMainTab(R.id.newAllCollectTab)
                    }

                    4 -> {
                        getAppViewModel().switchMainTab(R.id.myPage)
                    }
                    else -> getAppViewModel().switchMainTab(R.id.newTheaterPage)
                }

            }
        } else if (fragment is WebViewFragment) {
            CoroutineScope(Dispatchers.Main).launch {
                // 回退到主页面
                fragment.nav().popBackStack(R.id.menuFragment, false)
                when (position) {
                    0 -> {
                        getAppViewModel().switchMainTab(R.id.newTheaterPage)
                    }

                    1 -> {
                        getAppViewModel().switchMainTab(R.id.bookPage)
                    }

                    2 -> {
                        getAppViewModel().switchMainTab(R.id.welfarePage)
                    }

                    3 -> {
                        getAppViewModel().switchMainTab(R.id.newAllCollectTab)
                    }

                    4 -> {
                        getAppViewModel().switchMainTab(R.id.myPage)
                    }
                    else -> getAppViewModel().switchMainTab(R.id.newTheaterPage)
                }

            }


        }
    }

    @JavascriptInterface
    fun openAppPay(memberJson: String) {
        // An empty payId opens the cashier dialog bound to the member; otherwise gotoCsjPay is
        // asked for an SDK pay bean by member id, and a null bean ends the call with no feedback.
        val memberBean = Gson().fromJson(memberJson, MemberBean::class.java)
        //payId为空
        if (StringUtils.isEmpty(memberBean.payId)){
            CoroutineScope(Dispatchers.Main).launch {
                if (cashierDialog == null) {
                    cashierDialog =
                        CashierBottomSheetDialog(
                            fragment, R.style.ModalDialog
                        )
                }
                cashierDialog!!.bindData(
                    memberBean, null
                )
            }
        }else{
            getAppViewModel().gotoCsjPay(memberBean.id.toString()){
                // 拉起 凤妈支付
                if (it != null) {
                    // Same sign-then-pay flow as onFengMaPay, using the bean from gotoCsjPay and
                    // its price in the reported pair.
                    DJXSdk.service().signedPayProtocol(protocolIds, object : IDJXService.IDJXCallback<Boolean> {
                        override fun onSuccess(success: Boolean?, others: DJXOthers?) {
                            // 签订成功，发起支付
                            CsjPayUtils.instance.payWithSdk(it){ callback ->
                                // 回调给UI层更新刷新数据
                                getAppViewModel().payCallbackLiveData.postValue(Pair(callback.code,it.price))
                                // 回调给H5
                                webView.loadUrl("javascript:payCallback(${callback.code})")
                            }
                        }
                        override fun onError(code: Int, msg: String?) {
                            // 签订失败
                            // 回调给UI层更新刷新数据
                            getAppViewModel().payCallbackLiveData.postValue(Pair(-1,it.price))
                            // 回调给H5
                            webView.loadUrl("javascript:payCallback(${-1})")

                        }
                    })
                }
            }
        }
    }



    //跳转到微信
    @JavascriptInterface
    fun openWxPay(partnerId: String, prepayId: String, nonceStr: String, timeStamp: String, sign: String) {
        // Builds a WeChat PayReq from the order fields the page supplies; packageValue stays the
        // fixed "Sign=WXPay". Without WeChat installed only a toast is shown and the page is not
        // told.
        CoroutineScope(Dispatchers.Main).launch {
            val api = WXAPIFactory.createWXAPI(fragment.requireContext(), "YOUR_WECHAT_APP_ID", false)
            //判断是否安装微信
            if (!api.isWXAppInstalled) {
                ToastHelper.showActivityToast(fragment.requireActivity(),"请先安装微信客户端")
            } else {
                val payReq = PayReq()
                payReq.appId = "YOUR_WECHAT_APP_ID"
                payReq.partnerId = partnerId
                payReq.prepayId = prepayId
                payReq.packageValue = "Sign=WXPay"
                payReq.nonceStr = nonceStr
                payReq.timeStamp = timeStamp
                payReq.sign = sign
                api.sendReq(payReq)
            }
        }

    }

    @JavascriptInterface
    fun onEvent(jsonString: String) {
        try {
            // Parses the event code and child list and forwards them for reporting; bad JSON is
            // printed and swallowed, and nothing is sent back to the page.
            val eventBean = Gson().fromJson(jsonString, EventBean::class.java)
            BuryingPointUtils.getInstanceLazy().reportChildPoints(eventBean.code,eventBean.childList)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


}
