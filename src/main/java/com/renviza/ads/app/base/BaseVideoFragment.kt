/*
 * Base for fragments that host a video player in videoView, which subclasses assign. It routes the
 * back key to the player first, pauses the player on pause and releases it on destroy.
 */
package com.renviza.ads.app.base

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import xyz.doikki.videoplayer.player.BaseVideoView

abstract class BaseVideoFragment<VM : BaseViewModel, DB : ViewDataBinding,T : BaseVideoView<*>> : BaseDbFragment<VM, DB>() {

    /**
     * Null until a subclass sets it. Every use here is null-safe, so an unset player is skipped.
     */
    var videoView: T? = null

    /**
     * The callback is registered with this fragment as lifecycle owner, so it handles back presses
     * only while the fragment's lifecycle is active.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 添加返回键回调逻辑
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // 视频控件已处理返回键时不再导航返回
                    if (videoView?.onBackPressed() == true) return
                    nav().navigateUp()
                }
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // 释放资源
        this.videoView?.release()
    }

    override fun onPause() {
        super.onPause()
        // The player is released only in onDestroy, not in onDestroyView.
        this.videoView?.pause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
