/*
 * Shows the signed-in user's ID, WeChat name and phone number, and sends the user on to login,
 * phone binding, WeChat authorization, account cancellation or logout. Login state is read each
 * time from the "token_key" string in SPUtils, and an empty value counts as logged out. A click
 * handler records the requested operation in pendingAction before starting it. The observer on the
 * app view model's userLiveData later reads that value to pick a toast, clears it, and redraws the
 * fields through refreshUserInfo.
 */
package com.renviza.ads.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.ads.ToastHelper
import app.dialog.ConfirmDialog
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.renviza.ads.R
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.app.getAppViewModel
import com.renviza.ads.app.network.ApiService
import com.renviza.ads.app.utils.LogoutUtils
import com.renviza.ads.databinding.FragmentAccountManagementBinding
import com.renviza.ads.viewmodel.WelcomeViewModel
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class AccountManagementFragment : BaseDbFragment<WelcomeViewModel, FragmentAccountManagementBinding>() {

    /**
     * Holds -1 when nothing is waiting, otherwise one of the ACTION_ constants. It is consumed by
     * the next userLiveData emission after a click sets it.
     */
    private var pendingAction = -1

    override fun createObserver() {
        super.createObserver()
        getAppViewModel().userLiveData.observeInFragment(this) { userInfo ->
            // 当收到用户信息更新时，弹出对应的Toast提示
            if (pendingAction == ACTION_LOGOUT || pendingAction == ACTION_LOGIN || pendingAction == ACTION_BIND) {
                val msg = when (pendingAction) {
                    ACTION_LOGIN -> "登录成功"
                    ACTION_LOGOUT -> "退出成功"
                    ACTION_BIND -> "绑定成功"
                    else -> ""
                }
                ToastHelper.helper.showActivityToast(requireActivity(), msg)
                // Reset so that a later, unrelated user update does not show the same toast again.
                pendingAction = -1
            }
            refreshUserInfo()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.tv_head_title).let {
            it.text = "帐号与安全"
        }
        // Fills the fields from the current value at once, without waiting for an emission.
        refreshUserInfo()
        // 返回
        requireView().findViewById<ImageView>(R.id.iv_head_back).let {
            it.setOnClickListener {
                nav().navigateUp()
            }
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_account_cancellation).let {
            it.setOnClickListener {
                // Cancellation is reachable only with a non-empty token; refreshUserInfo also
                // hides this row in that case.
                if (StringUtils.isEmpty(
                        SPUtils.getInstance().getString("token_key", "")
                    )
                ) {
                    ToastHelper.helper.showToast("用户未登录")
                } else {
                    nav().navigateAction(R.id.action_accountManagement_to_accountCancellation)
                }
            }
        }

        requireView().findViewById<TextView>(R.id.tv_logout_button).let {
            it.setOnClickListener {
                ConfirmDialog(requireContext()).show("确认退出登录吗？", "退出后无法同步账号消息") {
                    // Set only inside the confirm callback, so closing the dialog without
                    // confirming leaves no pending toast.
                    pendingAction = ACTION_LOGOUT
                    LogoutUtils.getInstance().logout()
                }
            }
        }

        // 手机绑定
        requireView().findViewById<RelativeLayout>(R.id.rl_user_phone).let {
            it.setOnClickListener {
                if (StringUtils.isEmpty(
                        SPUtils.getInstance().getString("token_key", "")
                    )
                ) {
                    // Logged out: opens the H5 login page with fromType=2 in the web view, and the
                    // next user update after that shows the login toast.
                    pendingAction = ACTION_LOGIN
                    val bundle =
                        Bundle().apply { putString("jump_url_key", ApiService.SERVER_H5_URL + "/#/login?fromType=2") }
                    nav().navigateAction(R.id.action_accountManagement_to_webViewFragment, bundle)
                } else {
                    val userinfo = getAppViewModel().userLiveData.value
                    // When logged in and a phone number is already present, the click does
                    // nothing.
                    if (StringUtils.isEmpty(userinfo?.phone)) {
                        pendingAction = ACTION_BIND
                        nav().navigateAction(R.id.action_accountManagement_to_bindPhoneFragment)
                    }
                }
            }
        }

        // 微信绑定
        requireView().findViewById<RelativeLayout>(R.id.rl_user_wx).let {
            it.setOnClickListener {
                if (StringUtils.isEmpty(
                        SPUtils.getInstance().getString("token_key", "")
                    )
                ) {
                    pendingAction = ACTION_LOGIN
                    val bundle =
                        Bundle().apply { putString("jump_url_key", ApiService.SERVER_H5_URL + "/#/login?fromType=2") }
                    nav().navigateAction(R.id.action_accountManagement_to_webViewFragment, bundle)
                } else {
                    // Set before the checks below, so it stays set even when the click ends
                    // without sending a request.
                    pendingAction = ACTION_BIND
                    val userinfo = getAppViewModel().userLiveData.value
                    if (StringUtils.isEmpty(userinfo?.wechatName)) {
                        getAppViewModel().setWxLoginFlag(true) //标记等待微信回调
                        val api =
                            WXAPIFactory.createWXAPI(requireContext(), "YOUR_WECHAT_APP_ID", false)
                        // Without the WeChat client no request is sent, but the flag set above
                        // stays true.
                        if (!api.isWXAppInstalled) {
                            ToastHelper.helper.showActivityToast(requireActivity(), "请先安装微信客户端")
                            return@setOnClickListener
                        }
                        // The state string is returned with the WeChat auth response. The
                        // snsapi_userinfo scope asks for user-info authorization.
                        val req = SendAuth.Req().apply {
                            scope = "snsapi_userinfo"
                            state = "wechat_login"
                        }
                        api.sendReq(req)
                    }

                }
            }
        }
    }

    /**
     * Reads userLiveData.value separately for each field. A null user sets null text, which a
     * TextView shows as empty. The logout bar and the cancellation row are shown only while the
     * token is non-empty.
     */
    fun refreshUserInfo() {
        requireView().findViewById<TextView>(R.id.tv_account_user_id).let {
            val userinfo = getAppViewModel().userLiveData.value
            it.text = userinfo?.userId
        }

        requireView().findViewById<TextView>(R.id.tv_account_wx_name).let {
            val userinfo = getAppViewModel().userLiveData.value
            it.text = userinfo?.wechatName
        }

        requireView().findViewById<TextView>(R.id.tv_account_phone_number).let {
            val userinfo = getAppViewModel().userLiveData.value
            it.text = userinfo?.phone
        }

        if (StringUtils.isEmpty(
                SPUtils.getInstance().getString("token_key", "")
            )
        ) {
            //未登录
            requireView().findViewById<LinearLayout>(R.id.ll_logout_bottom).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.rl_account_cancellation).visibility =
                View.GONE
        } else {
            //已登录
            requireView().findViewById<LinearLayout>(R.id.ll_logout_bottom).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.rl_account_cancellation).visibility =
                View.VISIBLE
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Must differ from -1 and from each other, because the observer tells actions apart only
         * by these values.
         */
        private const val ACTION_LOGOUT = 1
        private const val ACTION_LOGIN = 2
        private const val ACTION_BIND = 3
    }
}
