package com.renviza.ads.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode
import com.bytedance.sdk.djx.model.DJXEpisodeStatus
import com.bytedance.sdk.djx.model.DJXOthers
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.renviza.ads.R
import com.renviza.ads.app.appViewModel
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.app.bean.FengMaDPDramaBean
import com.renviza.ads.app.eventViewModel
import com.renviza.ads.app.utils.BuryingPointUtils
import com.renviza.ads.app.weight.ExpandTextView
import com.renviza.ads.databinding.FragmentChosenListPlayBinding
import com.renviza.ads.viewmodel.DramaPlayViewModel
import app.dialog.MessageDialog
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.network.manager.NetState
import app.ads.ToastHelper

class ChosenListPlayFragment() :
    BaseDbFragment<DramaPlayViewModel, FragmentChosenListPlayBinding>() {
    /**
     * dramaId goes into the arguments, where the dramaId getter reads it back; the callback is
     * only kept in a field and is invoked by navigateToPlayer just before navigating.
     */
    constructor(mDramaId: Long, mJumpDetailCallback: () -> Unit) : this() {
        arguments = bundleOf("dramaId" to mDramaId)
        jumpDetailCallback = mJumpDetailCallback
    }
    private var drama: FengMaDPDramaBean? = null
    private var dramaWidget: IDJXWidget? = null
    private var currentDuration = 0L//播放进度
    /**
     * startTime 0 means the watch clock is stopped; watchSeconds collects whole seconds until
     * reportWatchDuration reports them and resets it to 0.
     */
    private var startTime = 0L
    private var watchSeconds = 0
    /**
     * Set by onPause and cleared by onResume; while it is set, pause events show no ad and onPause
     * does not run twice.
     */
    private var isPause = false
    private var isStop = false
    /**
     * Set by navigateToPlayer so that pauses caused by leaving show no ad and the next onResume
     * does not resume the own player; onResume clears it at its end.
     */
    private var isNextDone = false
    /**
     * Set when an old own player is removed, so the next disappear event (operate 2) skips the ad;
     * that event then clears it.
     */
    private var playerReplaced = false
    private var selfPlayer: SelfChosenPlayFragment? = null
    private val dramaId: Long get() = requireArguments().getLong("dramaId")
    private var jumpDetailCallback: (() -> Unit)? = null
    /**
     * Number of free episodes, passed to getEpisodesStatus and to the widget's unlock config; the
     * detail observer overwrites the default 5.
     */
    private var freeIndexNum = 5
    private var episodeIndex = 1
    /**
     * True means the next detail response is an initial load that sets up the cover or player.
     * Collect and like refreshes set it false so the response only updates texts, and the
     * observer's else branch then sets it back to true.
     */
    private var firstRequest = true
    override fun createObserver() {
        super.createObserver()
        // Refreshes the detail without rebuilding the player; the toast depends on collectSign of
        // the detail held at this moment.
        appViewModel.verifyLiveData.observeInFragment(this) {
            firstRequest = false
            mViewModel.getShortDetails(dramaId.toString())
            if (it && StringUtils.equals("0", drama?.collectSign)) ToastHelper.showCollectSuccessToast()
        }
        mViewModel.likeState.observeInFragment(this) {
            if (it) {
                firstRequest = false
                mViewModel.getShortDetails(dramaId.toString())
            }
        }
        mViewModel.dramaDetail.observeInFragment(this) {
            drama = it
            drama?.let { item ->
                freeIndexNum = item.ysFreeDrama
                appViewModel.shortUnlock?.let { free ->
                    if (free.freeDrama > 0) {
                        freeIndexNum = free.freeDrama
                    }
                }
                if (it.freeDrama > 0) freeIndexNum = item.freeDrama
                episodeIndex = item.episodeNumber
                // Saved progress for this drama id, or 0 when none is stored.
                currentDuration = (appViewModel.novelProgressMap[item.id] ?: 0L) as Long
                requireView().findViewById<TextView>(R.id.tv_chosen_total)
                    .text = "共%s集".format(item.total)
                requireView().findViewById<ExpandTextView>(R.id.etv_chosen_desc)
                    .text = "第 %d 集  |  %s".format(episodeIndex, item.desc)
                requireView().findViewById<TextView>(R.id.tv_chosen_name).text = item.title
                requireView().findViewById<TextView>(R.id.tv_chosen_collect)
                    .text = item.collectNum
                requireView().findViewById<TextView>(R.id.tv_chosen_like)
                    .text = item.likeNum
                refreshCollectState()
                refreshLikeState()
                // On an initial load, a logged-in user (value true or still null) sees only the
                // cover, while a logged-out user gets the player at once.
                if (firstRequest) {
                    if (appViewModel.loggedInLiveData.value != false) {
                        requireView().findViewById<ImageView>(R.id.chosen_list_img)
                            .visibility = View.VISIBLE
                        Glide.with(requireContext())
                            .load(item.coverImage)
                            .into(requireView().findViewById<ImageView>(R.id.chosen_list_img))
                    } else {
                        initPlayer()
                    }
                } else firstRequest = true
            }
        }
        // Builds the player when a logout arrives after the detail has already been loaded.
        appViewModel.loggedInLiveData.observeInFragment(this) { logged ->
            // Before the detail has come, its observer builds the player instead.
            if (!logged && drama != null) {
                initPlayer()
            }
        }
        appViewModel.selfListenerLiveData.observeInFragment(this) { operate ->
            //1:视频出现；2:视频消失；3:视频开始播放；4:视频播放完成；8:进度改变
            when (operate.operate) {
                1 -> {
                    // A video appeared: the clock starts, an exposure is reported, and the current
                    // episode is saved as a viewing record.
                    startTime = System.currentTimeMillis()
                    BuryingPointUtils.instanceLazy.reportShortExpose(
                        drama?.id.toString(),
                        drama?.title ?: "",
                        drama?.type ?: ""
                    )
                    drama?.let {
                        mViewModel.saveLookRecord(it, episodeIndex.toString(), it.id)
                    }
                }

                2 -> {
                    BuryingPointUtils.instanceLazy.reportShortClose(
                        drama?.id.toString(),
                        drama?.title ?: "",
                        drama?.type ?: ""
                    )
                    // The interstitial is shown only when every ad and flow flag is false and the
                    // fragment is visible; playerReplaced keeps a player swap from triggering it.
                    if (!playerReplaced && !isPause && !appViewModel.adFinished && !appViewModel.rewardEnabled && !isNextDone && !appViewModel.adAllowed && isVisible) {
                        appViewModel.showFullScreenAd(
                            requireActivity(),
                            "精选列表",
                            "0",
                            InterstitialAdCallbackObserver()
                        )
                    }
                    playerReplaced = false
                    // Adds the seconds since the last start, e.g. 1,000 ms to 46,500 ms adds 45;
                    // nothing while the clock is stopped (startTime 0).
                    watchSeconds += if (startTime == 0L) 0
                    else ((System.currentTimeMillis() - startTime) / 1000).toInt()
                    startTime = 0L
                    LogUtils.d("暂停 观看时间 == $watchSeconds 秒")
                }

                3 -> {
                    startTime = System.currentTimeMillis()
                }

                // Playback finished, so the next episode opens in ChosenPlayFragment.
                4 -> navigateToPlayer(true)

                8 -> {
                    // Kept so that reopening the current episode resumes from here.
                    currentDuration = operate.position.toLong()
                }
            }
        }
    }

    /**
     * Hands off to ChosenPlayFragment through its static fields plus a bundle. With next, episode
     * 3 opens as episode 4 at position 0; without next, episode 3 opens at currentDuration.
     * isNextDone is set first so the pause events that follow show no ad.
     */
    private fun navigateToPlayer(next: Boolean) {
        isNextDone = true
        BuryingPointUtils.instanceLazy.reportShortJump(
            "封面",
            dramaId.toString(),
            drama?.title ?: "",
            drama?.type ?: ""
        )
        jumpDetailCallback?.invoke()
        ChosenPlayFragment.dramaId = dramaId
        ChosenPlayFragment.enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT
        val bundle = Bundle()
        bundle.putBoolean("is_from_card", false)
        bundle.putInt("drama_current_index", if (next) episodeIndex + 1 else episodeIndex)
        bundle.putLong("drama_current_duration", if (next) 0 else currentDuration)
        nav().navigateAction(
            R.id.action_homePageFragment_to_chosenPlayFragment,
            bundle
        )
    }

    private fun initPlayer() {
        requireView().findViewById<ImageView>(R.id.chosen_list_img).visibility = View.GONE
        if (StringUtils.equals("1", drama?.copyright)) {
            // Child fragment transactions need the fragment to be attached.
            if (!isAdded) return
            selfPlayer?.let {
                playerReplaced = true
                FragmentUtils.remove(it)
            }
            selfPlayer = SelfChosenPlayFragment.newInstance(drama!!, currentDuration)
            FragmentUtils.replace(
                childFragmentManager,
                selfPlayer!!,
                R.id.container,
                selfPlayer!!.tag.toString()
            )
        } else {
            val service = DJXSdk.service()
            // The lookup is asynchronous, so attachDramaWidget runs later from one of the two
            // callbacks.
            service.getEpisodesStatus(drama!!.dpdId, freeIndexNum, object : IDJXService.IDJXCallback<List<DJXEpisodeStatus>> {
                override fun onSuccess(episodes: List<DJXEpisodeStatus>?, others: DJXOthers?) {
                    // parting is the index of the episode just before the first locked one, with
                    // the first list entry never counted as the locked one. For example, with
                    // indices 1 to 5 and index 4 locked, parting is 3, and a current episode of 5
                    // is lowered to 3. It stays -1 when nothing is locked, and then episodeIndex
                    // is left alone.
                    var parting: Int = -1
                    if (episodes != null) {
                        for (i in 0..<episodes.size) {
                            if (i > 0) {
                                if (episodes[i].isLocked) {
                                    parting = episodes[i - 1].index
                                    break
                                }
                            }
                        }
                    }
                    if (parting != -1 && episodeIndex > parting) episodeIndex = parting
                    attachDramaWidget()
                }

                // On failure the widget is still attached, with episodeIndex unchanged.
                override fun onError(code: Int, msg: String?) {
                    attachDramaWidget()
                }
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        LogUtils.d("initView")
        // "Next" opens the following episode, while the bottom bar reopens the current one at its
        // saved position.
        requireView().findViewById<TextView>(R.id.tv_chosen_next)
            .setOnClickListener { navigateToPlayer(true) }
        requireView().findViewById<RelativeLayout>(R.id.rl_chosen_bottom)
            .setOnClickListener { navigateToPlayer(false) }
        // Removing a collect asks for confirmation first, while adding one goes straight through;
        // the result returns through verifyLiveData, which refreshes the detail.
        requireView().findViewById<ImageView>(R.id.iv_chosen_collect).setOnClickListener {
            if (StringUtils.equals(drama?.collectSign, "1")) {
                MessageDialog(requireContext()).showMessage("确认取消收藏么") {
                    appViewModel.updateCollect(
                        drama?.id.toString(), "合集页", false, "合集页收藏按钮",
                        drama?.title ?: "", drama?.type ?: ""
                    )
                }
            } else appViewModel.updateCollect(
                drama?.id.toString(), "合集页", true, "合集页收藏按钮",
                drama?.title ?: "", drama?.type ?: ""
            )
        }
        // The outcome comes back through likeState, which re-requests the detail.
        requireView().findViewById<ImageView>(R.id.iv_chosen_like)
            .setOnClickListener { mViewModel.updateLike(drama?.id.toString()) }
    }

    private fun attachDramaWidget() {
        // Checked again because this runs from the asynchronous SDK callback, possibly after
        // detachment.
        if (!isAdded) return
        createDramaWidget()
        // dramaWidget can still be null when no detail has been loaded yet.
        if (dramaWidget != null) {
            FragmentUtils.replace(
                childFragmentManager,
                dramaWidget!!.fragment,
                R.id.container,
                dramaWidget!!.fragment.tag.toString()
            )
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        LogUtils.d("lazyLoadData")
        // Initial detail request; its response drives the detail observer with firstRequest still
        // true.
        mViewModel.getShortDetails(dramaId.toString())
    }

    override fun lazyLoadTime(): Long {
        return 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onNetworkStateChanged(netState: NetState) {
        super.onNetworkStateChanged(netState)
    }

    override fun onPause() {
        super.onPause()
        // The guard lets only the first pause after a resume do the teardown and reporting.
        if (!isPause && !isStop) {
            isPause = true
            LogUtils.d("onPause")
            if (StringUtils.equals("1", drama?.copyright)) selfPlayer?.pauseVideo()
            else {
                // The widget is destroyed and removed, not paused. It is rebuilt when onResume
                // re-requests the detail.
                dramaWidget?.let {
                    it.destroy()
                    FragmentUtils.remove(it.fragment)
                }
            }
            reportWatchDuration()
        }
    }

    override fun onResume() {
        super.onResume()
        // Only acts while the selected page is newTheaterPage with sort 0; otherwise nothing here
        // is reset.
        if (appViewModel.selectedIndex != R.id.newTheaterPage || appViewModel.sort != 0) return
        isPause = false
        appViewModel.adFinished = false
        appViewModel.adAllowed = false
        appViewModel.rewardEnabled = false
        startTime = System.currentTimeMillis()
        val loginNotLogged = appViewModel.loggedInLiveData.value == false
        val isAllowed = eventViewModel.adEnabledLiveData.value == true && eventViewModel.adReadyLiveData.value == true
        val readStartTime = appViewModel.readTime != 0L
        // For example, if readTime was set 25,000 ms ago, this is true. Together with a logged-out
        // user, ads enabled and ready, and a nonzero readTime, showAd becomes true and the player
        // is not restored here.
        val isOverJuli = System.currentTimeMillis() - appViewModel.readTime > 20000
        val showAd = loginNotLogged && isAllowed && readStartTime && isOverJuli
        if (!isStop && !showAd) {
            // The own player simply resumes, unless the last exit was a navigation. Every other
            // case re-requests the detail, whose response with firstRequest true shows the cover
            // or rebuilds the player.
            if (StringUtils.equals("1", drama?.copyright) && !isNextDone) selfPlayer?.resumeVideo()
            else mViewModel.getShortDetails(dramaId.toString())
        }
        isNextDone = false
    }

    private val adListener = AdListener()
    /**
     * Widget-side counterpart of the operate handling in selfListenerLiveData, sharing the same
     * clock, ad checks and navigation.
     */
    private var dramaListener = object : IDJXDramaListener() {
        override fun onDJXVideoContinue(data: Map<String, Any>?) {
            super.onDJXVideoContinue(data)
            startTime = System.currentTimeMillis()
        }

        override fun onDJXVideoPause(data: Map<String, Any>?) {
            super.onDJXVideoPause(data)
            BuryingPointUtils.instanceLazy.reportShortClose(
                drama?.id.toString(),
                drama?.title ?: "",
                drama?.type ?: ""
            )
            // Same conditions as the disappear event except playerReplaced, which only concerns
            // the own player.
            if (!isPause && !appViewModel.adFinished && !appViewModel.rewardEnabled && !isNextDone && !appViewModel.adAllowed && isVisible) {
                appViewModel.showFullScreenAd(
                    requireActivity(),
                    "精选列表",
                    "0",
                    InterstitialAdCallback()
                )
            }
            watchSeconds += if (startTime == 0L) 0
            else ((System.currentTimeMillis() - startTime) / 1000).toInt()
            startTime = 0L
            LogUtils.d("暂停 观看时间 == $watchSeconds 秒")
        }

        override fun onDJXVideoPlay(data: Map<String, Any>?) {
            super.onDJXVideoPlay(data)
            startTime = System.currentTimeMillis()
            BuryingPointUtils.instanceLazy.reportShortExpose(
                drama?.id.toString(),
                drama?.title ?: "",
                drama?.type ?: ""
            )
            drama?.let { mViewModel.saveLookRecord(it, episodeIndex.toString(), it.id) }
        }

        override fun createCustomView(container: ViewGroup, data: Map<String, Any>?): View? {
            return null
        }

        override fun onDJXVideoCompletion(data: Map<String, Any>?) {
            super.onDJXVideoCompletion(data)
            navigateToPlayer(true)
        }

        // The parameter shadows the field, so the qualified this is needed to store the position.
        override fun onDurationChange(currentDuration: Long) {
            super.onDurationChange(currentDuration)
            this@ChosenListPlayFragment.currentDuration = currentDuration
        }
    }

    /**
     * Builds the SDK drama-detail widget with MODE_SPECIFIC unlocking over freeIndexNum free
     * episodes. Most of the SDK's own UI is hidden, since this fragment draws its own title and
     * buttons. The widget opens at episodeIndex and currentDuration. When drama is null,
     * dramaWidget keeps its previous value.
     */
    private fun createDramaWidget() {
        LogUtils.d("initWidget freeIndexNum == $freeIndexNum")
        val dramaConfig = DJXDramaDetailConfig.obtain(
            DJXDramaUnlockAdMode.MODE_SPECIFIC, freeIndexNum, DramaUnlockListener()
        )
        dramaConfig.listener(dramaListener)
        dramaConfig.adListener(adListener)
        dramaConfig.hideRewardDialog(true)
        dramaConfig.infiniteScrollEnabled(false)
        dramaConfig.hideMore(true)
        dramaConfig.hideLikeButton(true)
        dramaConfig.hideFavorButton(true)
        dramaConfig.hideBack(true) { nav().navigateUp() }//点击返回按钮
        dramaConfig.hideTopInfo(true)
        dramaConfig.hideBottomInfo(true)
        dramaConfig.hideCellularToast(true)
        dramaConfig.setBottomOffset(0)
        dramaConfig.setScriptTipsTopMargin(-1)
        drama?.let {
            dramaWidget = DJXSdk.factory().createDramaDetail(
                DJXWidgetDramaDetailParams.obtain(it.dpdId, episodeIndex, dramaConfig)
                    .currentDuration(currentDuration.toInt())
                    .fromGid("")
                    .from(DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT)
            )
        }
    }

    /**
     * The icon follows collectSign "1"; the count text is set in both branches.
     */
    private fun refreshCollectState() {
        if (StringUtils.equals("1", drama?.collectSign)) {
            requireView().findViewById<ImageView>(R.id.iv_chosen_collect)
                .setImageResource(R.mipmap.play_collect_icon_select)
            requireView().findViewById<TextView>(R.id.tv_chosen_collect)
                .text = drama?.collectNum
        } else {
            requireView().findViewById<ImageView>(R.id.iv_chosen_collect)
                .setImageResource(R.mipmap.play_collect_icon_unselect)
            requireView().findViewById<TextView>(R.id.tv_chosen_collect)
                .text = drama?.collectNum
        }
    }

    /**
     * Same pattern for likes, keyed on likeSign "1".
     */
    private fun refreshLikeState() {
        if (StringUtils.equals("1", drama?.likeSign)) {
            requireView().findViewById<ImageView>(R.id.iv_chosen_like)
                .setImageResource(R.mipmap.play_like_icon_select)
            requireView().findViewById<TextView>(R.id.tv_chosen_like)
                .text = drama?.likeNum
        } else {
            requireView().findViewById<ImageView>(R.id.iv_chosen_like)
                .setImageResource(R.mipmap.play_like_icon_unselect)
            requireView().findViewById<TextView>(R.id.tv_chosen_like)
                .text = drama?.likeNum
        }
    }

    /**
     * Adds the running segment, then reports and stores the total only when it is above 0, and
     * clears it after reporting. startTime is left as it is.
     */
    private fun reportWatchDuration() {
        watchSeconds += if (startTime == 0L) 0
        else ((System.currentTimeMillis() - startTime) / 1000).toInt()
        if (watchSeconds > 0) {
            BuryingPointUtils.instanceLazy.reportShortPlay(
                drama?.id.toString(),
                drama?.title ?: "",
                drama?.type ?: "",
                watchSeconds.toString()
            )
            mViewModel.addWatchRecord(
                episodeIndex.toString(),
                dramaId,
                watchSeconds.toString(),
                currentDuration
            )
            watchSeconds = 0
        }
    }
}
