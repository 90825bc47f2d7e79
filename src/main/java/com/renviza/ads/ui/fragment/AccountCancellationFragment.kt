/*
 * Runs account cancellation as a chain of steps. The user must first tick the agreement toggle.
 * Confirming then sends a session report and asks the view model for a cancellation check. A
 * passing check either calls logout directly or, when a phone is bound, moves to the
 * verification-code screen. A successful logout calls LogoutUtils before moving to the record
 * screen. The agreed flag is the only local state; updateAgreementView mirrors it into the icon
 * and the button background, and it starts false each time the fragment is created.
 */
package com.renviza.ads.ui.fragment

import android.os.Bundle
import com.blankj.utilcode.util.StringUtils
import com.renviza.ads.R
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.app.getAppViewModel
import com.renviza.ads.app.utils.BuryingPointUtils
import com.renviza.ads.app.utils.LogoutUtils
import com.renviza.ads.databinding.FragmentAccountCancellationBinding
import com.renviza.ads.viewmodel.AccountCancellationViewModel
import kotlinx.android.synthetic.main.fragment_account_cancellation.*
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import app.ads.DeviceInfo
import app.ads.ToastHelper

/**
 * @describe 申请账号注销页面
 */
class AccountCancellationFragment :
    BaseDbFragment<AccountCancellationViewModel, FragmentAccountCancellationBinding>() {

    // 是否同意注销协议
    private var agreed = false

    override fun createObserver() {
        super.createObserver()
        // 监听拉取注销条件
        mViewModel.logoutCheckResult.observeInFragment(this) {
            // A false check result does nothing in this observer.
            if (it) {
                // 注销检查通过，判断是否绑定手机号
                val userBean = getAppViewModel().userLiveData.value
                // isEmpty treats a missing user, a null phone and an empty phone alike as unbound,
                // so in each of those cases logout runs without code verification.
                if (StringUtils.isEmpty(userBean?.phone)) {
                    // 未绑定手机号，直接注销
                    mViewModel.logout()
                } else {
                    // 已绑定手机号，先校验
                    nav().navigateAction(
                        R.id.action_accountCancellationFragment_to_logOffApplyCodeFragment
                    )
                }
            }
        }
        // 监听注销结果
        mViewModel.logoutResult.observeInFragment(this) {
            // Only a true result acts, and LogoutUtils' logout is called before navigating to the
            // record screen.
            if (it) {
                // 注销成功
                LogoutUtils.getInstance().logout()
                nav().navigateAction(
                    R.id.action_accountCancellationFragment_to_commitRecordFragment
                )
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        tv_head_title.text = "申请账号注销"
        tv_cancellation_text.text =
            "账号注销须知\n1、不存在正在审核中的提现申请；\n2、账号处于正常状态，不存在用户违规、账号状态异常等情况\n3、注销后您账户中的所有权益、资产及相关信息将会被清空，包括但不限于\n1）您的收藏、观看记录将会被清空\n2）您的会员权益将会被清空\n3）您的金币、活动奖励等资产将会被清空\n4）您参与的活动记录将会被清空"
        iv_head_back.setOnClickListener {
            nav().navigateUp()
        }
        ll_agree_cancellation.setOnClickListener {
            // Each tap flips the flag and redraws, so two taps return to the unagreed look.
            agreed = !agreed
            updateAgreementView()
        }
        tv_confirm_cancellation.setOnClickListener {
            if (agreed) {
                // The session-start report is sent on every confirmed tap, before the check is
                // requested.
                BuryingPointUtils.instanceLazy.reportSessionStart()
                mViewModel.logoutCheck()
            } else {
                ToastHelper.helper.showActivityToast(requireActivity(), "请先同意注销协议")
            }
        }
        tv_cancellation_policy.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable(
                "jump_url_key", DeviceInfo.helper.buildAgreementUrl(9)
            )
            nav().navigateAction(R.id.action_accountCancellationFragment_to_webviewFragment, bundle)
        }
        // Called once at setup so the initial unagreed state shows the "none" icon and the
        // input-box background.
        updateAgreementView()
    }

    /**
     * 更新同意协议UI状态
     */
    private fun updateAgreementView() {
        if (agreed) {
            iv_agree_cancellation_icon.setImageResource(
                R.mipmap.mm_move_icon_cancellation_agree
            )
            tv_confirm_cancellation.setBackgroundResource(
                R.drawable.ms_move_bar_shape_login_btn
            )
        } else {
            iv_agree_cancellation_icon.setImageResource(
                R.mipmap.mm_move_icon_cancellation_none
            )
            tv_confirm_cancellation.setBackgroundResource(
                R.drawable.ms_move_bar_shape_input_box
            )
        }
    }
}
