/*
 * Header for the third-party SmartRefreshLayout pull-down control that turns a pull into adding or
 * deleting a bookmark. The library calls onStateChanged as the pull progresses. For each state it
 * sets the title text for the current mode, tints secondIcon and starts a fresh rotation on
 * firstIcon, and onFinish cancels whichever rotation is still running. The caller picks the mode
 * with setAddMode before the pull. applyTheme colours the fixed parts from ReadBookConfig. The
 * other header callbacks are left empty.
 */
package com.renviza.ads.app.weight

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.renviza.ads.R
import com.renviza.ads.databinding.RefreshHeadAddBookmarkBinding
import com.renviza.ads.reader.config.ReadBookConfig
import com.scwang.smart.refresh.layout.constant.RefreshState

import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.scwang.smart.refresh.layout.constant.SpinnerStyle

@SuppressLint("RestrictedApi")
class AddBookMarkRefreshHead @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), RefreshHeader {

    /**
     * Holds the most recently started rotation so onFinish can cancel it; each handled state
     * replaces it, so only the latest instance is tracked.
     */
    private var rotateAnimation: Animation? = null
    /**
     * Picks between add and delete wording and swaps which tint marks the armed state; it is read
     * only in onStateChanged, so a change shows at the next state change.
     */
    private var addMode = true

    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child; it is declared
     * before init because property initializers run in order, which lets applyTheme find a
     * non-null binding.
     */
    private var binding: RefreshHeadAddBookmarkBinding? = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.refresh_head_add_bookmark,
        this,
        true
    )

    init {
        applyTheme()
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    /** The header never opens by itself: only a pull toggles the bookmark. */
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    /**
     * Stops the rotation still running, notably the endless Refreshing spin; returning 0 asks the
     * library to close the header without extra delay.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        if (rotateAnimation?.hasStarted() == true) {
            rotateAnimation!!.cancel()
        }
        return 0
    }

    override fun getView(): View {
        return this
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate makes the header move with the content as it is dragged.
        return SpinnerStyle.Translate
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {

    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // Only these four states change the view; any other state leaves text, icons and rotation
        // as they are.
        when (newState) {
            RefreshState.None, RefreshState.PullDownToRefresh -> {
                binding?.titleText?.text = if (addMode) "下拉添加书签" else "下拉删除书签"
                binding?.firstIcon?.setImageResource(R.mipmap.add_book_mark_refresh_head)
                if (addMode) {
                    // While pulling, add mode tints the icon with the page background and delete
                    // mode with the bookmark colour; ReleaseToRefresh swaps them, so the icon
                    // previews what releasing will do.
                    binding?.secondIcon?.setColorFilter(ReadBookConfig.background)
                } else {
                    binding?.secondIcon?.setColorFilter(ReadBookConfig.bookmarkImageColor)
                }

                // Turns 180 to 360 degrees about the icon centre, undoing the half turn from
                // ReleaseToRefresh when the user drags back; fillAfter keeps the end angle after
                // the 200 ms run.
                rotateAnimation = RotateAnimation(
                    180f,
                    360f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                ).apply {
                    fillAfter = true
                    duration = 200
                    repeatCount = 0
                }
                binding?.firstIcon?.startAnimation(rotateAnimation)

            }
            RefreshState.ReleaseToRefresh -> {
                binding?.titleText?.text = if (addMode) "松手添加书签" else "松手删除书签"

                if (addMode) {
                    binding?.secondIcon?.setColorFilter(ReadBookConfig.bookmarkImageColor)
                } else {
                    binding?.secondIcon?.setColorFilter(ReadBookConfig.background)
                }

                // Half turn from 0 to 180 degrees about the centre, held by fillAfter, to show
                // that a release will act.
                rotateAnimation = RotateAnimation(
                    0f,
                    180f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                ).apply {
                    fillAfter = true
                    duration = 200
                    repeatCount = 0
                }
                binding?.firstIcon?.startAnimation(rotateAnimation)

            }
            RefreshState.Refreshing -> {
                // Swaps in the loading image before the spin starts.
                binding?.firstIcon?.setImageResource(R.mipmap.add_book_mark_refresh_loading)

                rotateAnimation = RotateAnimation(
                    0f,
                    360f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                ).apply {
                    fillAfter = true
                    duration = 500
                    // -1 repeats the 500 ms full turn without end until onFinish cancels it.
                    repeatCount = -1
                }
                binding?.firstIcon?.startAnimation(rotateAnimation)

                binding?.titleText?.text = if (addMode) "正在添加书签" else "正在删除书签"
            }
            else -> {

            }
        }
    }

    /**
     * Sets only the container, title and first icon; secondIcon is tinted per state in
     * onStateChanged. Calling it again re-reads the current ReadBookConfig colours.
     */
    fun applyTheme() {
        binding?.container?.setBackgroundColor(ReadBookConfig.addBookMarkBg)
        binding?.titleText?.setTextColor(ReadBookConfig.fontTitle)
        binding?.firstIcon?.setColorFilter(ReadBookConfig.fontTitle)
    }

    /**
     * Text already shown is not updated until the next state change, so call this before the pull
     * starts.
     */
    fun setAddMode(isAdd: Boolean) {
        this.addMode = isAdd
    }
}
