/*
 * Drives a phone-binding screen where the user enters a number, requests a verification code,
 * ticks an agreement icon, then submits the number and code to BindPhoneViewModel. Input checks
 * happen here. The view model's getPhoneCode and bindPhone report back through phoneCodeResult and
 * bindResult, which createObserver watches. A successful code request disables the get-code
 * button, enables the apply button and starts a 60-second countdown. While countDownTimer is
 * non-null, the text watcher treats a countdown as running. The agreed flag only gates the apply
 * click and is not passed to the view model.
 */
package com.renviza.ads.ui.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.RegexUtils
import com.renviza.ads.R
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.databinding.FragmentBindPhoneBinding
import com.renviza.ads.viewmodel.BindPhoneViewModel
import app.ads.DeviceInfo
import app.ads.ToastHelper
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class BindPhoneFragment : BaseDbFragment<BindPhoneViewModel, FragmentBindPhoneBinding>() {

    /**
     * Holds the running countdown, and null means none is running. It is set by the
     * phoneCodeResult observer and cleared in onFinish. onTextChanged reads it so that a valid
     * number cannot re-enable the button mid-countdown.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun createObserver() {
        super.createObserver()
        // Only a true result changes the UI. On false, the button states stay as they were, so the
        // user can request again.
        mViewModel.phoneCodeResult.observeInFragment(this) {
            if (it) {
                ToastHelper.helper.showActivityToast(requireActivity(), "验证码已发送")
                requireView().findViewById<TextView>(R.id.tv_bind_phone_get_code)
                    .setTextColor(resources.getColor(R.color.color_b5bcc9))
                requireView().findViewById<TextView>(R.id.tv_bind_phone_get_code).isEnabled = false
                requireView().findViewById<TextView>(R.id.tv_bind_phone_apply_config).setBackgroundResource(R.drawable.shape_solid_rectangle_50_fd5f02)
                requireView().findViewById<TextView>(R.id.tv_bind_phone_apply_config).isEnabled = true
                // Runs 60000 ms in total, with onTick firing about every 1000 ms.
                countDownTimer = object : CountDownTimer(60000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // The fragment's view may already be gone while the timer keeps running
                        val getCodeView = view?.findViewById<TextView>(R.id.tv_bind_phone_get_code)
                        if (getCodeView != null) {
                            getCodeView.text =
                                String.format("%dS后重新获取", millisUntilFinished / 1000 + 1)
                        }
                    }

                    override fun onFinish() {
                        cancel()
                        // The field is cleared before the view check, so the watcher regains
                        // control of the button even if the view is already gone.
                        countDownTimer = null
                        val getCodeView = view?.findViewById<TextView>(R.id.tv_bind_phone_get_code) ?: return
                        // The button is re-enabled without re-checking the number currently in the
                        // input.
                        getCodeView.isEnabled = true
                        getCodeView.setTextColor(resources.getColor(R.color.color_017bff))
                        getCodeView.text = "获取验证码"
                    }
                }
                countDownTimer?.start()
            }
        }
        // Both outcomes leave the screen, and only a true result shows the success toast first.
        mViewModel.bindResult.observeInFragment(this) {
            if (it) {
                ToastHelper.helper.showActivityToast(requireActivity(), "绑定成功")
                nav().navigateUp()
            } else {
                nav().navigateUp()
            }
        }
    }

    private var agreed: Boolean = false

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further onTick and onFinish calls after the fragment is destroyed, so
        // the timer cannot touch a dead fragment. The field itself is not set back to null.
        if (countDownTimer != null) {
            countDownTimer?.cancel()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.tv_head_title).text = "绑定手机"
        requireView().findViewById<ImageView>(R.id.iv_head_back).setOnClickListener {
            nav().navigateUp()
        }
        requireView().findViewById<EditText>(R.id.et_input_phone_number)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // The get-code button is enabled only while the current input passes RegexUtils.isMobileSimple.
                    // Any edit that fails that check disables it again, even during a countdown.
                    if (RegexUtils.isMobileSimple(s)) {
                        // When a valid number is entered during a countdown, the button stays
                        // disabled and keeps its countdown label.
                        if (countDownTimer != null) return
                        requireView().findViewById<TextView>(R.id.tv_bind_phone_get_code).setTextColor(
                            resources.getColor(
                                R.color.color_017bff
                            )
                        )
                        requireView().findViewById<TextView>(R.id.tv_bind_phone_get_code).isEnabled = true
                    } else {
                        requireView().findViewById<TextView>(R.id.tv_bind_phone_get_code).setTextColor(
                            resources.getColor(
                                R.color.color_878A97
                            )
                        )
                        requireView().findViewById<TextView>(R.id.tv_bind_phone_get_code).isEnabled = false
                    }
                }

                override fun afterTextChanged(s: Editable) {

                }
            })

        requireView().findViewById<ImageView>(R.id.iv_agree_bind_phone_icon).setOnClickListener {
            // Agreeing hides the tip that an apply click without agreement shows. Un-agreeing only
            // swaps the icon back and leaves the tip hidden.
            agreed = !agreed
            if (agreed) {
                requireView().findViewById<ImageView>(R.id.iv_agree_bind_phone_icon).setImageResource(R.mipmap.bind_phone_agree_private)
                requireView().findViewById<ImageView>(R.id.iv_bind_phone_agree_tips).visibility = View.GONE
            } else {
                requireView().findViewById<ImageView>(R.id.iv_agree_bind_phone_icon).setImageResource(R.mipmap.agree_cancellation_un_select)
            }
        }
        requireView().findViewById<TextView>(R.id.tv_bind_phone_apply_config).setOnClickListener {
            if (agreed) {
                // Checks run in order: empty code, code length of exactly 4 after trimming, then
                // number format. For example, "12345" stops at the length check, and bindPhone
                // only runs when all three pass.
                val code = requireView().findViewById<EditText>(R.id.et_logoff_input_code).text.toString().trim()
                val phone = requireView().findViewById<EditText>(R.id.et_input_phone_number).text.toString().trim()
                if (StringUtils.isEmpty(code)) {
                    ToastHelper.helper.showActivityToast(requireActivity(), "验证码不能为空")
                } else if (code.length != 4) {
                    ToastHelper.helper.showActivityToast(requireActivity(), "验证码错误")
                } else {
                    if (!RegexUtils.isMobileSimple(phone)) {
                        ToastHelper.helper.showActivityToast(requireActivity(), "手机号码格出错")
                    } else {
                        mViewModel.bindPhone(phone, code, requireActivity())
                    }
                }
            } else {
                requireView().findViewById<ImageView>(R.id.iv_bind_phone_agree_tips).visibility = View.VISIBLE
            }
        }


        requireView().findViewById<TextView>(R.id.tv_bind_phone_get_code).setOnClickListener {
            val phone = requireView().findViewById<EditText>(R.id.et_input_phone_number).text.toString().trim()
            // The number is checked again on click, using the same RegexUtils.isMobileSimple test
            // as the watcher but on trimmed text.
            if (!RegexUtils.isMobileSimple(phone)) {
                ToastHelper.helper.showActivityToast(requireActivity(), "手机号码格出错")
            } else {
                mViewModel.getPhoneCode(phone, requireActivity())
            }
        }

        requireView().findViewById<TextView>(R.id.tv_user_agreement).setOnClickListener {
            // Both links open the same web view destination under the key "jump_url_key". They
            // differ only in the argument given to buildAgreementUrl.
            nav().navigateAction(R.id.action_bindPhoneFragment_to_webViewfragment, Bundle().apply {
                putSerializable("jump_url_key", DeviceInfo.helper.buildAgreementUrl(1))
            })
        }
        requireView().findViewById<TextView>(R.id.tv_private_policy).setOnClickListener {
            nav().navigateAction(R.id.action_bindPhoneFragment_to_webViewfragment, Bundle().apply {
                putString("jump_url_key", DeviceInfo.helper.buildAgreementUrl(2))
            })
        }
    }
}
