/*
 * Runs the two-step account cancellation screen: the user requests a verification code for the
 * stored phone number, then submits the typed code. Clicking get-code calls getPhoneCode; a true
 * value on phoneCodeLiveData enables the cancel button and starts a 60-second countdown that locks
 * and relabels get-code until it ends. Submitting a non-empty code calls logout; a true value on
 * logoutLiveData runs the local logout and navigates to the record screen. The countdown timer is
 * the only state the fragment holds, and onDestroy cancels it.
 */
package com.renviza.ads.ui.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.ads.ToastHelper
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.StringUtils
import com.renviza.ads.R
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.app.bean.UserBean
import com.renviza.ads.app.getAppViewModel
import com.renviza.ads.app.utils.LogoutUtils
import com.renviza.ads.databinding.FragmentLogoffApplyCodeBinding
import com.renviza.ads.viewmodel.LogOffApplyCodeViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

//申请注销验证码
class LogOffApplyCodeFragment :
    BaseDbFragment<LogOffApplyCodeViewModel, FragmentLogoffApplyCodeBinding>() {
    private var countDownTimer: CountDownTimer? = null

    override fun createObserver() {
        super.createObserver()
        // Only true values act; a false emission from either LiveData leaves the screen unchanged.
        mViewModel.phoneCodeLiveData.observeInFragment(this) { aBoolean: Boolean ->
            this.handleButtonState(
                aBoolean
            )
        }
        mViewModel.logoutLiveData.observeInFragment(this) { aBoolean: Boolean ->
            this.handleLogoffSuccess(
                aBoolean
            )
        }
    }

    private fun handleButtonState(aBoolean: Boolean) {
        if (aBoolean) {
            requireView().findViewById<TextView>(R.id.tv_logoff_apply_cancellation)
                .isEnabled = true
            requireView().findViewById<TextView>(R.id.tv_logoff_get_code)
                .setTextColor(resources.getColor(R.color.color_60001c29))
            requireView().findViewById<TextView>(R.id.tv_logoff_apply_cancellation)
                .setBackgroundResource(R.drawable.bg_logoff_valid_time)
            requireView().findViewById<TextView>(R.id.tv_logoff_get_code)
                .isEnabled = false
            // Get-code is disabled just before, so a click cannot start a second timer until
            // onFinish re-enables it.
            countDownTimer = ApplyCodeCountDownTimer(this)
            countDownTimer?.start()
        }
    }

    private fun handleLogoffSuccess(aBoolean: Boolean) {
        if (aBoolean) {
            //注销成功
            LogoutUtils.getInstance().logout()
            nav().navigateAction(R.id.action_logOffApplyCodeFragment_to_commitRecordFragment)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.tv_head_title)
            .setText("申请帐号注销")

        requireView().findViewById<ImageView>(R.id.iv_head_back)
            .setOnClickListener { _ -> nav().navigateUp() }

        // Masks the number only when it passes the exact mobile check, keeping the first three and
        // last four digits, e.g. 13812345678 becomes 138****5678; a missing user, missing phone or
        // failed check leaves the label as laid out.
        val userBean = getAppViewModel().userLiveData.value as UserBean?
        if (userBean != null) {
            var phone = userBean.phone
            if (phone != null) {
                val isMobile = RegexUtils.isMobileExact(phone)
                if (isMobile) {
                    phone = (phone.subSequence(0, 3).toString() + "****"
                            + phone.subSequence(7, 11))
                    requireView().findViewById<TextView>(R.id.tv_logoff_phone_num)
                        .text = String.format("发送验证码到%s", phone)
                }
            }
        }


        // Cancellation stays disabled until a code request succeeds and handleButtonState enables
        // it.
        requireView().findViewById<TextView>(R.id.tv_logoff_apply_cancellation)
            .isEnabled = false

        requireView().findViewById<TextView>(R.id.tv_logoff_get_code)
            .setOnClickListener {
                // Reads the user again at click time and sends the full unmasked phone number.
                val userBean5 = getAppViewModel().userLiveData.value as UserBean?
                if (userBean5 != null) {
                    val phone1 = userBean5.phone
                    if (phone1 != null) {
                        mViewModel.getPhoneCode(phone1, requireActivity())
                    }
                }
            }
        requireView().findViewById<TextView>(R.id.tv_logoff_apply_cancellation)
            .setOnClickListener { _: View? ->
                //开启注销逻辑
                val input =
                    requireView().findViewById<EditText>(R.id.et_logoff_input_code).text.toString()
                // StringUtils.isEmpty only rejects empty text, so whitespace-only input still
                // reaches logout.
                if (StringUtils.isEmpty(input)) {
                    ToastHelper.helper.show("验证码不能为空")
                } else {
                    mViewModel.logout(input)
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops ticks after the view is gone. onTick and onFinish also tolerate
        // a null view.
        countDownTimer?.cancel()
    }

    class ApplyCodeCountDownTimer(private val fragment: LogOffApplyCodeFragment) :
        CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val textView =
                fragment.view?.findViewById<TextView>(R.id.tv_logoff_get_code)
            // Adds one to the whole seconds left so the label counts from 60 down to 1, e.g.
            // 59,990 ms shows 60S and 500 ms shows 1S.
            textView?.text = String.format("%dS后重新获取", millisUntilFinished / 1000 + 1)
        }

        override fun onFinish() {
            cancel()
            // The timer is cancelled only in onDestroy, so it can finish after the view is
            // destroyed while the fragment itself survives; returning here keeps requireView from
            // throwing.
            if (fragment.view == null) return
            fragment.requireView().findViewById<TextView>(R.id.tv_logoff_get_code)
                .isEnabled = true
            fragment.requireView().findViewById<TextView>(R.id.tv_logoff_get_code).setTextColor(
                fragment.resources.getColor(R.color.color_001C29)
            )
            fragment.requireView().findViewById<TextView>(R.id.tv_logoff_get_code)
                .setText("获取验证码")
        }
    }
}
