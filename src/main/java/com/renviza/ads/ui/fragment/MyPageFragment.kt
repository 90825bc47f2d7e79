/*
 * Shows the user's profile page: name, avatar, VIP badge, the two membership expiry lines, the
 * purchase button text and the browsing preference. It also sets click handlers that open the
 * settings, record, service, about and teenage-mode screens. bindUserInfo renders all of this from
 * a UserBean. It runs once in initView with the app view model's current userLiveData value, and
 * again from the observer set up in createObserver. Login state is judged only by whether the
 * "token_key" entry in SPUtils is empty, and that decides both the avatar and what tapping it
 * does. The login and purchase entries open webViewFragment with an H5 URL passed under
 * "jump_url_key".
 */
package com.renviza.ads.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.renviza.ads.R
import com.renviza.ads.app.getAppViewModel
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.app.bean.UserBean
import com.renviza.ads.app.network.ApiService
import com.renviza.ads.databinding.FragmentMyPageBinding
import com.bumptech.glide.request.RequestOptions
import kotlinx.android.synthetic.main.fragment_my_page.*
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class MyPageFragment : BaseDbFragment<BaseViewModel, FragmentMyPageBinding>() {

    override fun createObserver() {
        super.createObserver()
        // Re-renders the page on every new userLiveData value, so the view follows the shared user
        // data rather than a copy.
        getAppViewModel().userLiveData.observeInFragment(this) {
            bindUserInfo(it)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        bindUserInfo(getAppViewModel().userLiveData.value)

        rl_my_browsing_preferences.setOnClickListener {
            nav().navigateAction(R.id.action_myPageFragment_to_browsingPreferencesFragment)
        }

        rl_my_look_record.setOnClickListener {
            nav().navigateAction(R.id.action_myPageFragment_to_lookRecordFragment)
        }

        rl_my_account_security.setOnClickListener {
            nav().navigateAction(R.id.action_myPageFragment_to_accountManagementFragment)
        }

        rl_my_customer_service.setOnClickListener {
            nav().navigateAction(R.id.action_myPageFragment_to_customerServiceFragment)
        }

        rl_my_about.setOnClickListener {
            nav().navigateAction(R.id.action_myPageFragment_to_aboutFragment)
        }

        rl_my_teenage.setOnClickListener {
            // The teenage-mode screen receives teenage_page_type 0, and that screen decides what
            // the value means.
            val args = Bundle().apply {
                putInt("teenage_page_type", 0)
            }
            nav().navigateAction(R.id.action_myPageFragment_to_teenageModeFragment, args)
        }

        // When a token is stored, tapping the avatar does nothing.
        user_head.setOnClickListener {
            // Without a stored token, the avatar opens the H5 login page
            if (StringUtils.isEmpty(SPUtils.getInstance().getString("token_key", ""))) {
                val args = Bundle().apply {
                    putString(
                        "jump_url_key",
                        ApiService.SERVER_H5_URL + "/#/login?fromType=1"
                    )
                }
                nav().navigateAction(R.id.webViewFragment, args)
            }
        }

        // Opens the H5 purchase page whatever the login state, using the same webViewFragment
        // route and key as the login link.
        tv_my_page_pay.setOnClickListener {
            val args = Bundle().apply {
                putString(
                    "jump_url_key",
                    ApiService.SERVER_H5_URL + "/#/CSJBuy?fromType=1"
                )
            }
            nav().navigateAction(R.id.webViewFragment, args)

        }


    }

    private fun bindUserInfo(userBean: UserBean?) {
        // A non-empty WeChat name takes precedence; otherwise name is shown, so wechatName "" with
        // name "A" displays "A".
        if (StringUtils.isEmpty(userBean?.wechatName)) {
            tv_my_name.text = userBean?.name
        } else {
            tv_my_name.text = userBean?.wechatName
        }

        // Without a token the default head image is used, even if the bean still carries a
        // headImage.
        if (StringUtils.isEmpty(SPUtils.getInstance().getString("token_key", ""))) {
            user_head.setImageResource(R.mipmap.img_my_user_head)
        } else {
            if (StringUtils.isEmpty(userBean?.headImage)) {
                user_head.setImageResource(R.mipmap.img_my_user_head)
            } else {
                // Glide loads the headImage URL, crops it to a circle and puts it into the same
                // ImageView.
                Glide.with(this)
                    .load(userBean?.headImage)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(user_head)
            }
        }

        // The badge shows when either membership, drama (sign) or book (novelSign), equals "0".
        if (StringUtils.equals(userBean?.sign, "0") || StringUtils.equals(userBean?.novelSign, "0")) {
            iv_vip_logo.visibility = View.VISIBLE
        } else {
            iv_vip_logo.visibility = View.GONE
        }

        // The open-now text appears only when both signs are "-1"; any other combination, such as
        // one "-1" and one "1", shows the renew text.
        if (StringUtils.equals(userBean?.sign, "-1") && StringUtils.equals(userBean?.novelSign, "-1")) {
            tv_my_page_pay.text = "立即开通"
        } else {
            tv_my_page_pay.text = "立即续费"
        }

        // For the drama membership, "0" shows the part of memberTime before the first space
        // followed by 到期, so "X Y" becomes "X到期"; "1" shows 已过期, and any other value shows the
        // not-opened text.
        tv_drama_member_time.text = if (StringUtils.equals(userBean?.sign, "0")) {
            userBean?.memberTime?.let { String.format("%s到期", it.split(" ")[0]) }
        } else if (StringUtils.equals(userBean?.sign, "1")) {
            "已过期"
        } else {
            "暂未开通VIP会员"
        }
        // The book membership follows the same rule, using novelSign and novelMemberTime.
        tv_book_member_time.text = if (StringUtils.equals(userBean?.novelSign, "0")) {
            userBean?.novelMemberTime?.let { String.format("%s到期", it.split(" ")[0]) }
        } else if (StringUtils.equals(userBean?.novelSign, "1")) {
            "已过期"
        } else {
            "暂未开通VIP会员"
        }

        // The male icon is set first as the default, so the else branch keeps it; "1" and "0"
        // replace it while the when also yields the label text.
        iv_my_browsing_preferences.setImageResource(R.mipmap.my_male_logo)
        tv_preferences.text = when (userBean?.channel) {
            "1" -> {
                iv_my_browsing_preferences.setImageResource(R.mipmap.my_female_logo)
                "女生"
            }
            "0" -> {
                iv_my_browsing_preferences.setImageResource(R.mipmap.my_boy_logo)
                "男生"
            }
            else -> {
                "未设置"
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
