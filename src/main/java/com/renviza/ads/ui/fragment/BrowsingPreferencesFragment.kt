/*
 * Lets the user pick a browsing preference, man or woman, and saves it. Taps only change the local
 * selected value and the icons. Confirm sends the value through setPreference, and a true result
 * triggers a user-info reload. The next userLiveData emission then shows a success toast and
 * leaves the screen.
 */
package com.renviza.ads.ui.fragment

import android.os.Bundle
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.app.getAppViewModel
import com.renviza.ads.databinding.FragmentBrowsingPreferencesBinding
import com.renviza.ads.viewmodel.PreferencesViewModel
import kotlinx.android.synthetic.main.fragment_browsing_preferences.*
import me.hgj.jetpackmvvm.ext.nav
import app.ads.ToastHelper
import com.renviza.ads.R

class BrowsingPreferencesFragment :
    BaseDbFragment<PreferencesViewModel, FragmentBrowsingPreferencesBinding>() {
    /**
     * -1 means nothing picked yet; 0 is the man icon and 1 the woman icon, matching the channel
     * values "0" and "1" read in initSelectState.
     */
    private var selected = -1
    override fun createObserver() {
        super.createObserver()
        mViewModel.preferenceLiveData.observeInFragment(this) {
            when (it) {
                // Only a true result reloads the user info; any other result leaves the screen as
                // it is, with no message.
                true -> {
                    getAppViewModel().getUserInfo()
                }

                else -> {

                }
            }
        }
        getAppViewModel().userLiveData.observeInFragment(this) {
            ToastHelper.show("设置成功")
            nav().navigateUp()
        }

    }

    // 按当前用户已保存的频道显示选中状态
    fun initSelectState() {
        // Reads the saved channel from the app-wide user data; a missing user or any other value
        // shows neither icon selected and the grey confirm background.
        when (getAppViewModel().userLiveData.value?.channel) {
            "1" -> {
                tv_confirm_select.setBackgroundResource(R.drawable.confirm_selection_shape)
                iv_browsing_man.setImageResource(R.mipmap.preferences_man_un_select)
                iv_browsing_woman.setImageResource(R.mipmap.preferences_woman_select)
            }

            "0" -> {
                tv_confirm_select.setBackgroundResource(R.drawable.confirm_selection_shape)
                iv_browsing_man.setImageResource(R.mipmap.preferences_man_select)
                iv_browsing_woman.setImageResource(R.mipmap.preferences_woman_un_select)
            }

            else -> {
                tv_confirm_select.setBackgroundResource(R.drawable.shape_solid_rectangle_50_e1e4ea)
                iv_browsing_man.setImageResource(R.mipmap.preferences_man_un_select)
                iv_browsing_woman.setImageResource(R.mipmap.preferences_woman_un_select)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        tv_head_title.text = "浏览偏好"
        iv_head_back.setOnClickListener {
            nav().navigateUp()
        }
        // Only the icons reflect the saved channel here; selected stays -1, so confirm sends
        // nothing until the user taps an icon.
        initSelectState()
        iv_browsing_man.setOnClickListener {
            selected = 0
            tv_confirm_select.setBackgroundResource(R.drawable.confirm_selection_shape)
            iv_browsing_man.setImageResource(R.mipmap.preferences_man_select)
            iv_browsing_woman.setImageResource(R.mipmap.preferences_woman_un_select)
        }
        iv_browsing_woman.setOnClickListener {
            selected = 1
            tv_confirm_select.setBackgroundResource(R.drawable.confirm_selection_shape)
            iv_browsing_man.setImageResource(R.mipmap.preferences_man_un_select)
            iv_browsing_woman.setImageResource(R.mipmap.preferences_woman_select)
        }
        tv_confirm_select.setOnClickListener {
            when (selected) {
                0, 1 -> {
                    // Sends the choice as a string, so selected 1 becomes "1", the same form as
                    // the saved channel.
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
