/*
 * Shows a screen that turns teenage mode on or off, depending on whether the pageType argument
 * says it is already active. initView styles the page for the current state and wires the back and
 * toggle clicks. A toggle click calls openYoungMode, and createObserver then chains two results. A
 * true youngModeResult triggers getUserInfo, and a non-null user is published before the app
 * navigates, posts an EventBus event, shows a toast and switches the reader config. A false result
 * and a null user both show the same network toast.
 */
package com.renviza.ads.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import org.greenrobot.eventbus.EventBus
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.renviza.ads.R
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.app.getAppViewModel
import com.renviza.ads.app.network.ApiService
import com.renviza.ads.databinding.FragmentTeenageBinding
import com.renviza.ads.reader.config.ReadBookConfig
import com.renviza.ads.viewmodel.TeenageViewModel
import app.ext.DensityUtils
import com.renviza.ads.app.event.TeenageModeCloseEvent
import com.renviza.ads.app.event.TeenageModeOpenEvent
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import com.blankj.utilcode.util.BarUtils
import app.ads.ToastHelper

class TeenageModeFragment : BaseDbFragment<TeenageViewModel, FragmentTeenageBinding>() {

    // 页面类型，1 表示当前已处于青少年模式
    private var pageType = 0

    companion object {
        const val TEENAGE_PAGE_TYPE_KEY = "teenage_page_type"
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The !! throws if the fragment has no arguments. A missing key reads as 0, which gives
        // the inactive layout.
        pageType = arguments?.getInt(TEENAGE_PAGE_TYPE_KEY)!!

        BarUtils.setStatusBarCustom(requireView().findViewById(R.id.view_Bar))
        // The active layout has a grey background, the exit label, no back arrow and a 68dp bottom
        // margin. The inactive layout is white, with the open label, a visible back arrow and a
        // 120dp margin. The cast needs a parent whose layout params support margins.
        if (isTeenageModeActive()) {
            requireView().findViewById<RelativeLayout>(R.id.layout_teenage).setBackgroundColor(Color.parseColor("#F7F7F7"))
            requireView().findViewById<TextView>(R.id.tv_open_teenage_mode).text = "退出青少年模式"
            requireView().findViewById<ImageView>(R.id.teenage_mode_back).visibility = View.GONE
            val tvOpenTeenageMode = requireView().findViewById<TextView>(R.id.tv_open_teenage_mode)
            val openTeenageLayoutParams = tvOpenTeenageMode.layoutParams
            val marginLayoutParams = openTeenageLayoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.bottomMargin = DensityUtils.dp2px(68)
            // The params are assigned back to the view so the new margin takes effect.
            requireView().findViewById<TextView>(R.id.tv_open_teenage_mode).layoutParams = marginLayoutParams
        } else {
            requireView().findViewById<RelativeLayout>(R.id.layout_teenage).setBackgroundColor(Color.parseColor("#FFFFFF"))
            requireView().findViewById<TextView>(R.id.tv_open_teenage_mode).text = "开启青少年模式"
            requireView().findViewById<ImageView>(R.id.teenage_mode_back).visibility = View.VISIBLE
            val tvOpenTeenageMode = requireView().findViewById<TextView>(R.id.tv_open_teenage_mode)
            val openTeenageLayoutParams = tvOpenTeenageMode.layoutParams
            val marginLayoutParams = openTeenageLayoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.bottomMargin = DensityUtils.dp2px(120)
            requireView().findViewById<TextView>(R.id.tv_open_teenage_mode).layoutParams = marginLayoutParams
        }
        requireView().findViewById<ImageView>(R.id.teenage_mode_back).setOnClickListener {
            onBackClick(it)
        }
        requireView().findViewById<TextView>(R.id.tv_open_teenage_mode).setOnClickListener {
            onOpenClick(it)
        }
    }

    override fun createObserver() {
        super.createObserver()
        // The second request runs only after the first succeeds, so the user info reflects the
        // change just made.
        mViewModel.youngModeResult.observeInFragment(this) {
            if (it) mViewModel.getUserInfo()
            else ToastHelper.helper.show("网络异常，请稍后重试")
        }
        mViewModel.userInfoResult.observeInFragment(this) { user ->
            if (user != null) {
                getAppViewModel().postUser(user)
                // pageType does not change while the fragment lives, so this branch matches the
                // request that onOpenClick sent.
                if (isTeenageModeActive()) {
                    nav().navigateAction(R.id.action_menuTeenageFragment_to_menuFragment)
                    EventBus.getDefault().post(TeenageModeCloseEvent())
                    ToastHelper.helper.show("已退出青少年模式")
                    // After exiting, the reader config is rebuilt with initConfig. The open branch
                    // applies setTeenageStyle instead.
                    ReadBookConfig.initConfig()
                } else {
                    nav().navigateAction(R.id.action_teenageModeFragment_to_menuTeenageFragment)
                    EventBus.getDefault().post(TeenageModeOpenEvent())
                    ToastHelper.helper.show("已开启青少年模式")
                    ReadBookConfig.setTeenageStyle()
                }
            } else {
                ToastHelper.helper.show("网络异常，请稍后重试")
            }
        }
    }

    private fun onBackClick(view: View) {
        nav().navigateUp()
    }

    private fun onOpenClick(view: View) {
        if (!NetworkUtils.isConnected()) {
            ToastHelper.helper.show("网络异常，请检查网络")
        }
        // The active page sends "1" with no login check. Opening sends "0" and first requires a
        // stored token.
        if (isTeenageModeActive()) {
            mViewModel.openYoungMode("1")
        } else {
            if (ensureLoggedIn()) mViewModel.openYoungMode("0")
        }
    }

    /**
     * Only a pageType of exactly 1 counts as active.
     */
    private fun isTeenageModeActive() = pageType == 1

    private fun ensureLoggedIn(): Boolean {
        // If the token is missing or empty, the app goes to the web login page with fromType=1. It
        // returns false so no mode request is sent.
        val token = SPUtils.getInstance().getString("token_key", "")
        if (StringUtils.isEmpty(token)) {
            val bundle = Bundle()
            bundle.putString("jump_url_key", "${ApiService.SERVER_H5_URL}/#/login?fromType=1")
            nav().navigateAction(R.id.webViewFragment, bundle)
            return false
        }
        return true
    }
}
