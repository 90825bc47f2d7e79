package com.renviza.ads.ui.fragment

import android.os.Bundle
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.app.getAppViewModel
import com.renviza.ads.databinding.FragmentBrowsingPreferencesBinding
import com.renviza.ads.viewmodel.PreferencesViewModel
import kotlinx.android.synthetic.main.fragment_browsing_preferences.*
import me.hgj.jetpackmvvm.ext.nav
import app.ads.ToastHelper

class BrowsingPreferencesFragment :
    BaseDbFragment<PreferencesViewModel, FragmentBrowsingPreferencesBinding>() {
    /**
     * A value of -1 means nothing has been picked yet. Confirm ignores taps until selected is 0 or
     * 1.
     */
    private var selected = -1
    override fun createObserver() {
        super.createObserver()
        mViewModel.preferenceLiveData.observeInFragment(this) {
            when (it) {
                true -> {
                    // A successful save reloads the user info. The userInfo observer then shows
                    // the toast and leaves the screen.
                    getAppViewModel().getUserInfo()
                }

                else -> {

                }
            }
        }
        // Any emission of userInfo shows the success toast and navigates up.
        getAppViewModel().userLiveData.observeInFragment(this) {
            ToastHelper.show("设置成功")
            nav().navigateUp()
        }

    }

    // 按当前用户已保存的频道显示选中状态
    fun initSelectState() {
        // "1" shows the same state as tapping the woman icon, and "0" the same as tapping the man
        // icon. Null or any other value shows the unselected confirm background. This does not set
        // selected, so confirming still needs a fresh tap.
        when (getAppViewModel().userLiveData.value?.channel) {
            "1" -> {
                tv_confirm_select.setBackgroundResource(2131231057)
                iv_browsing_man.setImageResource(2131689594)
                iv_browsing_woman.setImageResource(2131689595)
            }

            "0" -> {
                tv_confirm_select.setBackgroundResource(2131231057)
                iv_browsing_man.setImageResource(2131689593)
                iv_browsing_woman.setImageResource(2131689596)
            }

            else -> {
                tv_confirm_select.setBackgroundResource(2131231915)
                iv_browsing_man.setImageResource(2131689594)
                iv_browsing_woman.setImageResource(2131689596)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        tv_head_title.text = "浏览偏好"
        iv_head_back.setOnClickListener {
            nav().navigateUp()
        }
        initSelectState()
        iv_browsing_man.setOnClickListener {
            selected = 0
            tv_confirm_select.setBackgroundResource(2131231057)
            iv_browsing_man.setImageResource(2131689593)
            iv_browsing_woman.setImageResource(2131689596)
        }
        iv_browsing_woman.setOnClickListener {
            selected = 1
            tv_confirm_select.setBackgroundResource(2131231057)
            iv_browsing_man.setImageResource(2131689594)
            iv_browsing_woman.setImageResource(2131689595)
        }
        tv_confirm_select.setOnClickListener {
            when (selected) {
                0, 1 -> {
                    // The choice is sent as the string "0" or "1", the same form read back from
                    // userInfo's channel.
                    mViewModel.setPreference(
                        selected.toString()
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
