/*
 * Shows the about screen: a fixed title, the app version label, and rows that each open an
 * agreement page in the web view. Each of those rows passes a URL built by DeviceInfo, with a
 * different number, under "jump_url_key". The version row asks the view model for an update check,
 * and the observer registered in createObserver turns the result into either a toast or an update
 * dialog. When the app view model holds an ascribe value whose ifAscribe flag is false, four of
 * the rows are hidden while the view is built.
 */
package com.renviza.ads.ui.fragment

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.renviza.ads.R
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.app.getAppViewModel
import com.renviza.ads.databinding.FragmentAboutBinding
import com.renviza.ads.ui.dialog.VersionUpdateDialog
import com.renviza.ads.viewmodel.AboutViewModel
import kotlinx.android.synthetic.main.fragment_about.*
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import app.ads.DeviceInfo
import app.ads.ToastHelper

/**
 * @describe 关于我们页面
 */
class AboutFragment : BaseDbFragment<AboutViewModel, FragmentAboutBinding>() {

    // 版本更新弹窗
    private var versionUpdateDialog: VersionUpdateDialog? = null

    override fun createObserver() {
        super.createObserver()
        // 监听版本更新结果
        mViewModel.versionUpdateResult.observeInFragment(this) { updateBean ->
            if (updateBean == null || StringUtils.isEmpty(updateBean.downloadUrl)) {
                // A null result, or one with an empty download URL, counts as no newer version, so
                // only a toast is shown.
                ToastHelper.helper.showToast("已是最新版本")
            } else {
                // The dialog is created on the first real update and kept in the field, so later
                // checks reuse the same instance.
                if (versionUpdateDialog == null) {
                    versionUpdateDialog =
                        VersionUpdateDialog(requireContext())
                }
                versionUpdateDialog!!.showUpdate(requireActivity(), updateBean)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        tv_head_title.text = "关于我们"
        // The version label is rebuilt from AppUtils.getAppVersionName() each time the view is initialised.
        tv_app_version.text = "版本${AppUtils.getAppVersionName()}"
        iv_head_back.setOnClickListener {
            nav().navigateUp()
        }
        // The ascribe value is read once here rather than observed, so a later change does not
        // hide or show the rows. A null value leaves every row visible.
        val ascribeBean = getAppViewModel().ascribeLiveData.value
        if (ascribeBean != null && !ascribeBean.ifAscribe) {
            rl_about_collection_checklist.visibility = View.GONE
            rl_about_shared_list.visibility = View.GONE
            rl_about_system_inventory.visibility = View.GONE
            rl_about_child_rules.visibility = View.GONE
        }

        // 用户协议
        rl_about_user_agreement.setOnClickListener {
            // Each agreement row follows this pattern and only the number passed to
            // buildAgreementUrl differs: 1 here, then 2, 4, 5, 3 and 6 below. The web view
            // fragment reads the URL from "jump_url_key".
            val bundle = Bundle()
            bundle.putSerializable(
                "jump_url_key", DeviceInfo.helper.buildAgreementUrl(1)
            )
            nav().navigateAction(R.id.action_aboutFragment_to_webviewFragment, bundle)
        }

        // 隐私政策协议
        rl_about_privacy_policy.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable(
                "jump_url_key", DeviceInfo.helper.buildAgreementUrl(2)
            )
            nav().navigateAction(R.id.action_aboutFragment_to_webviewFragment, bundle)
        }

        // 个人信息收集清单
        rl_about_collection_checklist.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable(
                "jump_url_key", DeviceInfo.helper.buildAgreementUrl(4)
            )
            nav().navigateAction(R.id.action_aboutFragment_to_webviewFragment, bundle)
        }

        // 版本更新
        rl_about_version_update.setOnClickListener {
            // The result arrives later through versionUpdateResult and is handled by the observer
            // in createObserver.
            mViewModel.checkVersionUpdate()
        }

        // 第三方共享清单
        rl_about_shared_list.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable(
                "jump_url_key", DeviceInfo.helper.buildAgreementUrl(5)
            )
            nav().navigateAction(R.id.action_aboutFragment_to_webviewFragment, bundle)
        }

        // 系统权限清单
        rl_about_system_inventory.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable(
                "jump_url_key", DeviceInfo.helper.buildAgreementUrl(3)
            )
            nav().navigateAction(R.id.action_aboutFragment_to_webviewFragment, bundle)
        }

        // 儿童信息保护规则
        rl_about_child_rules.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable(
                "jump_url_key", DeviceInfo.helper.buildAgreementUrl(6)
            )
            nav().navigateAction(R.id.action_aboutFragment_to_webviewFragment, bundle)
        }

        // logo
        iv_about_logo.setOnClickListener {
        }

        // 同步视频
        rl_about_synchronous_video.setOnClickListener {
        }
    }

}
