package com.renviza.ads.ui.fragment

import android.os.CountDownTimer
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod
import com.bytedance.sdk.djx.model.DJXOthers
import com.renviza.ads.app.bean.PayResultCallbackBean
import com.renviza.ads.app.getAppViewModel
import app.listener.AdShowListener
import com.renviza.ads.app.weight.DrawAdView
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bytedance.sdk.djx.DJXRewardAdResult
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXCustomView
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaAdCustomProvider
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode
import com.bytedance.sdk.djx.model.DJXEpisodeStatus
import com.bytedance.sdk.djx.model.DJXProtocol
import com.bytedance.sdk.djx.model.DJXSignedProtocol
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.renviza.ads.R
import com.renviza.ads.app.App
import com.renviza.ads.app.appViewModel
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.app.bean.DramaRewardAdResult
import com.renviza.ads.app.bean.DramaUnlockInfo
import com.renviza.ads.app.bean.FengMaDPDramaBean
import com.renviza.ads.app.bean.FengMaPayBean
import com.renviza.ads.app.eventViewModel
import com.renviza.ads.app.network.ApiService
import com.renviza.ads.app.utils.BuryingPointUtils
import com.renviza.ads.app.utils.CsjPayUtils
import com.renviza.ads.app.weight.DramaPlayBlockView
import com.renviza.ads.app.weight.ExpandTextView
import com.renviza.ads.databinding.FragmentChosenPlayBinding
import com.renviza.ads.ui.dialog.CashierBottomSheetDialog
import com.renviza.ads.viewmodel.DramaPlayViewModel
import app.dialog.MessageDialog
import app.dialog.SelectionsDialog
import app.ads.RewardAds
import app.ads.ToastHelper
import app.ads.DeviceInfo
import app.listener.EpisodeClickListener
import kotlin.math.roundToInt
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.jessyan.autosize.utils.AutoSizeUtils
import org.json.JSONObject
import app.listener.RewardListener

/**
 * Expects lastDramaId to be set on the companion before the data loads, because lazyLoadData
 * requests details for that id.
 */
class ChosenPlayFragment : BaseDbFragment<DramaPlayViewModel, FragmentChosenPlayBinding>() {

    /**
     * These are static, so the values outlive any single instance of this fragment and can be set
     * before it is created.
     */
    companion object {
        var lastDramaId = 0L
        /**
         * Passed unchanged to setScriptTipsTopMargin when the SDK widget is configured.
         */
        var scriptTipsTopMargin = -1
        /**
         * Passed to the widget params as the entry source in attachDramaWidget.
         */
        var enterFrom: DJXWidgetDramaDetailParams.DJXDramaEnterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT
        /** The spellings the other pages use for [lastDramaId] and [enterFrom]. */
        var dramaId: Long get() = lastDramaId; set(value) { lastDramaId = value }
        /**
         * Uses the same backing field as dramaId, so writing either one changes lastDramaId.
         */
        var shortId: Long get() = lastDramaId; set(value) { lastDramaId = value }
        var dramaEnterFrom: DJXWidgetDramaDetailParams.DJXDramaEnterFrom get() = enterFrom; set(value) { enterFrom = value }
    }

    /**
     * Holds the last viewed drama as JSON under drama_history, written in onPause.
     */
    private var prefs: SharedPreferences = App.instance.getSharedPreferences("alralin_demo", 0)
    private var emptyDramaList = false
    private var episodeIndex = -1
    private var widgetLoaded = false
    /**
     * The number of episodes the player treats as free. It is recomputed in
     * onRequestStartObserverEnd before any player is created, so the 5 holds only until then.
     */
    private var freeEpisodes = 5
    private var unlocking = false
    /**
     * The episode to return to when the SDK reports USER_CANCEL. -1 means step back one from the
     * current episode instead.
     */
    private var savedIndex = -1
    /**
     * The number of episodes one unlock asks for. initView overwrites it from shortUnlock when
     * that is present.
     */
    private var videoUnlocking = 3
    private var infiniteScrollEnabled = false
    private var customReportEnabled = false
    private var fromWelcome = false
    /**
     * Read from the arguments on first use. It is -1 when the key is absent and null when the
     * fragment has no arguments.
     */
    val fromGid: Long? by lazy { arguments?.getLong("from_gid", -1L) }
    private var bottomSheetDialog: SelectionsDialog? = null
    private var dramaWidget: IDJXWidget? = null
    private var paused = false
    private var hideLeftTopTips = false
    /**
     * Wall-clock start of the current viewing stretch, in ms. 0 means time is not being counted,
     * whether because playback is paused, blocked or already flushed.
     */
    private var playStartTime: Long = 0
    /**
     * Whole seconds watched that saveWatchRecord has not yet reported.
     */
    private var watchedSeconds = 0
    /**
     * Playback position in ms. It is -1 until taken from the arguments or the drama details, after
     * which onDurationChange keeps it current.
     */
    private var watchSchedule: Long = -1L
    private var drama: FengMaDPDramaBean? = null
    /**
     * Marks the pay flow in progress. 1 and 3 come from the selector's buy button, 2 and 4 from
     * the block view, and -1 means none.
     */
    private var payType = -1
    private var cashierDialog: CashierBottomSheetDialog? = null
    /**
     * Handed to DramaPlayBlockView.bindDrama. It defaults to 5 and initView overwrites it from
     * shortUnlock when that is present.
     */
    private var advertisingPlayback = 5
    /**
     * An empty listener passed to adListener in the widget config.
     */
    private val adListener: IDJXAdListener = object : IDJXAdListener() {
    }
    /**
     * True when SelfListVideoFragment is the active player. It decides which callbacks and which
     * index source are used.
     */
    private var selfListPlayer = false
    private var selfListFragment: SelfListVideoFragment? = null
    /**
     * Set by onPayUnlock. On success, unlockFlowEnd reads it to mark the drama paid and then
     * clears it.
     */
    private var payResult: PayResultCallbackBean? = null
    /**
     * Callbacks from SelfListVideoFragment's unlock flow, kept until an ad or a payment completes.
     */
    private var dramaUnlockCallback: DramaInteractor.UnlockCallback? = null
    private var rewardAdCallback: DramaInteractor.AdCallback? = null
    /**
     * When true, the full-screen ad and the time tally in handleVideoPause are skipped.
     */
    private var suppressPlayback = false
    /**
     * Once true, every later details reply has paySign forced to "1".
     */
    private var vipUnlocked = false
    /**
     * Set before the VIP web page opens, so that onResume reopens the episode selector on return.
     */
    private var vipNavigating = false
    /**
     * Set once the collect action is used from the selector. From then on, each details reply is
     * pushed into that dialog.
     */
    private var collectClicked = false
    /**
     * Set by a successful member payment. onResume then confirms the pending SDK unlock with
     * METHOD_PAY_MEMBER.
     */
    private var memberUnlocked = false
    /**
     * The unlock callback from the SDK widget's current unlock flow.
     */
    private var sdkUnlockCallback: IDJXDramaUnlockListener.UnlockCallback? = null
    /**
     * The ad slot chosen on the block view. showCustomAd passes it to showRewardAd.
     */
    private var adId: String = ""
    private var customAdCallback: IDJXDramaUnlockListener.CustomAdCallback? = null
    /**
     * The latest episode lock states, replaced as a whole in updateEpisodes. Positions in this
     * list are what the selector reports on a tap.
     */
    private var episodeStatuses = mutableListOf<DJXEpisodeStatus>()
    /**
     * Protocol ids gathered by fetchPayProtocol and sent by signPayProtocol.
     */
    private val signedProtocolIds = arrayListOf<String>()

    /**
     * Receives playback events from both players, since it is also handed to
     * SelfListVideoFragment, and forwards them to the handlers below.
     */
    private var dramaListener: IDJXDramaListener = object : IDJXDramaListener() {
        // Returns an empty, full-size FrameLayout. The map is only logged.
        override fun createCustomView(container: ViewGroup, map: Map<String, Any>?): View {
            Log.d("ChosenPlayFragment", "createCustomView: map=$map")
            val view = FrameLayout(container.context)
            view.layoutParams = ViewGroup.LayoutParams(-1, -1)
            return view
        }

        override fun onDJXClose() {
            super.onDJXClose()
            onPlayerClose()
        }

        // position is unused, and onPageChange works from the map alone.
        override fun onDJXPageChange(position: Int, map: Map<String, Any>?) {
            super.onDJXPageChange(position, map)
            onPageChange(map)
        }

        override fun onDJXRequestFail(code: Int, message: String?, map: Map<String, Any>?) {
            super.onDJXRequestFail(code, message, map)
            handleRequestFail(map)
        }

        override fun onDJXRequestStart(map: Map<String, Any>?) {
            super.onDJXRequestStart(map)
            onRequestStart(map)
        }

        override fun onDJXRequestSuccess(list: List<Map<String, Any>>?) {
            super.onDJXRequestSuccess(list)
            handleRequestSuccess(list)
        }

        override fun onDJXSeekTo(position: Int, time: Long) {
            super.onDJXSeekTo(position, time)
            logSeekTo(time, position)
        }

        override fun onDJXVideoCompletion(map: Map<String, Any>?) {
            super.onDJXVideoCompletion(map)
            logVideoCompletion(map)
        }

        override fun onDJXVideoContinue(map: Map<String, Any>?) {
            super.onDJXVideoContinue(map)
            handleVideoContinue(map)
        }

        override fun onDJXVideoOver(map: Map<String, Any>?) {
            super.onDJXVideoOver(map)
            logVideoOver(map)
        }

        override fun onDJXVideoPause(map: Map<String, Any>?) {
            super.onDJXVideoPause(map)
            handleVideoPause(map)
        }

        override fun onDJXVideoPlay(map: Map<String, Any>?) {
            super.onDJXVideoPlay(map)
            handleVideoPlay(map)
        }

        override fun onDramaGalleryClick(map: Map<String, Any>?) {
            super.onDramaGalleryClick(map)
        }

        override fun onDramaGalleryShow(map: Map<String, Any>?) {
            super.onDramaGalleryShow(map)
        }

        override fun onDramaSwitch(map: Map<String, Any>?) {
            super.onDramaSwitch(map)
            updateDramaHeader(map)
        }

        // Keeps watchSchedule at the latest reported position, so that navigateBack and
        // saveWatchRecord store it.
        override fun onDurationChange(current: Long) {
            super.onDurationChange(current)
            watchSchedule = current
        }

        override fun onRewardDialogShow(map: Map<String, Any>?) {
            super.onRewardDialogShow(map)
        }

        override fun onUnlockDialogAction(action: String?, map: Map<String, Any>?) {
            super.onUnlockDialogAction(action, map)
        }
    }

    /**
     * Gives the current episode from whichever player is active, or 1 if that player does not
     * exist yet.
     */
    private fun computeCurrentIndex(): Int =
        if (selfListPlayer) selfListFragment?.currentVideoIndex ?: 1 else dramaWidget?.currentDramaIndex ?: 1

    /**
     * Maps a selector position to the episode to play. An unlocked pick plays as is. A locked pick
     * is redirected to the first locked episode in the list, where the unlock flow starts.
     * Example: for episodes 1-6 at positions 0-5 with 4-6 locked, position 5 returns 4 and
     * position 1 returns 2. index must be a valid position in episodeStatuses.
     */
    private fun resolveEpisodeIndex(index: Int): Int {
        if (!episodeStatuses[index].isLocked) return episodeStatuses[index].index
        for (status in episodeStatuses) {
            if (status.isLocked) return status.index
        }
        return episodeStatuses[index].index
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the SDK widget, which is null on the self-list path.
        dramaWidget?.destroy()
    }

    /**
     * Saves a snapshot of the drama with the current episode, flushes watch time, and stops the
     * block view countdown while the fragment is not in front.
     */
    override fun onPause() {
        super.onPause()
        if (drama != null) {
            val dramaJson = JSONObject()
            dramaJson.put("id", drama?.dpdId)
            dramaJson.put("status", drama?.status)
            dramaJson.put("total", drama?.total)
            dramaJson.put("title", drama?.title)
            dramaJson.put("cover_image", drama?.coverImage)
            dramaJson.put("index", computeCurrentIndex())
            dramaJson.put("class", drama?.type)
            dramaJson.put("desc", drama?.desc)
            // apply writes asynchronously, and each pause overwrites the same key.
            prefs.edit().putString("drama_history", dramaJson.toString()).apply()
            saveWatchRecord()
        }
        requireView().findViewById<DramaPlayBlockView>(R.id.custom_block_view).cancelCountdown()
    }

    override fun onResume() {
        super.onResume()
        // Timing restarts on every resume, and the branch below undoes this while playback is
        // blocked.
        playStartTime = System.currentTimeMillis()
        if (vipNavigating) {
            vipNavigating = false
            showEpisodeSelector()
        }
        // While an unlock is pending or playback is paused, no video plays, so timing stays off
        // and the block view countdown resumes.
        if (unlocking || paused) {
            playStartTime = 0
            requireView().findViewById<DramaPlayBlockView>(R.id.custom_block_view).startCountdown()
        }
        // memberUnlocked is set by the memberPayResult observer after a member payment succeeds.
        // Confirming here ends the stored SDK unlock flow.
        if (sdkUnlockCallback != null && memberUnlocked) {
            sdkUnlockCallback?.onConfirm(
                DJXDramaUnlockInfo(
                    drama?.dpdId ?: -1L,
                    1,
                    DJXDramaUnlockMethod.METHOD_PAY_MEMBER,
                    true
                )
            )
        }
    }

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigateBack()
        }
    }

    /**
     * Coming from the welcome flow, this goes to the menu. Otherwise it stores the position in
     * appViewModel.watchScheduleMap under lastDramaId and then pops the back stack.
     */
    private fun navigateBack() {
        if (fromWelcome) {
            nav().navigateAction(R.id.action_chosenPlayFragment_to_menuFragment)
        } else {
            appViewModel.watchScheduleMap.put(lastDramaId, watchSchedule)
            LogUtils.dTag("ChosenListPlayFragment", "watchSchedule == $watchSchedule")
            nav().navigateUp()
        }
    }

    /**
     * Unlock hooks for SelfListVideoFragment, mirroring the SDK unlock listener built in
     * attachDramaWidget.
     */
    private val dramaListenerSelf = object : DramaInteractor {
        override fun unlockFlowStart(drama: FengMaDPDramaBean, unlockCallback: DramaInteractor.UnlockCallback) {
            unlocking = true
            dramaUnlockCallback = unlockCallback
            showBlockView()
        }

        override fun unlockFlowEnd(drama: FengMaDPDramaBean, unlockStatus: Int) {
            // Only status 0 ends the block. Any other status leaves the block view up and
            // unlocking true.
            if (unlockStatus == 0) {
                unlocking = false
                view?.findViewById<DramaPlayBlockView>(R.id.custom_block_view)?.visibility =
                    View.GONE
                requireView().findViewById<DramaPlayBlockView>(R.id.custom_block_view)
                    .cancelCountdown()
                // Reloads lock states so the selector and the counts show the new unlock. Timing
                // restarts because playback resumes.
                fetchEpisodeStatus()
                playStartTime = System.currentTimeMillis()
            }
        }

        // Uses the slot last chosen on the block view. The callback gets the reward result through
        // deliverReward.
        override fun showCustomAd(drama: FengMaDPDramaBean, customAdCallback: DramaInteractor.AdCallback) {
            rewardAdCallback = customAdCallback
            showRewardAd(adId)
        }
    }

    /**
     * Wires the back controls and the like, collect and selector buttons, and reads the launch
     * arguments and unlock settings. Loading itself starts later, in lazyLoadData.
     */
    @SuppressLint("ClickableViewAccessibility")
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<DramaPlayBlockView>(R.id.custom_block_view).visibility = View.GONE
        val isOpen = appViewModel.ascribeLiveData.value
        // Like and collect are hidden only when the flag exists and ifAscribe is false. A missing
        // value keeps them visible.
        if (isOpen != null && !isOpen.ifAscribe) {
            requireView().findViewById<LinearLayout>(R.id.ll_chosen_like).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_chosen_collect).visibility = View.GONE
        }
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener { v ->
            navigateBack()
        }
        // Registered with viewLifecycleOwner, so the system back handler goes away together with
        // the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
        // Each argument has a fallback: -1 for the position and the episode, false for the flags.
        if (arguments != null) {
            watchSchedule = requireArguments().getLong("drama_current_duration", -1)
        }
        if (arguments != null) {
            episodeIndex = requireArguments().getInt("drama_current_index", -1)
        }
        if (arguments != null) {
            infiniteScrollEnabled = requireArguments().getBoolean("key_drama_infinite_scroll_enabled", false)
        }
        if (arguments != null) {
            customReportEnabled = requireArguments().getBoolean("key_drama_custom_report_enabled", false)
        }
        if (arguments != null) {
            fromWelcome = requireArguments().getBoolean("key_drama_is_from_welcome", false)
        }
        // If shortUnlock is null, the defaults of 5 and 3 stay.
        val playbackBean = appViewModel.shortUnlock
        if (playbackBean != null) {
            advertisingPlayback = playbackBean.advertisingPlayback
        }
        val unlockBean = appViewModel.shortUnlock
        if (unlockBean != null) {
            videoUnlocking = unlockBean.videoUnlocking
        }
        if (arguments != null) {
            hideLeftTopTips = requireArguments().getBoolean("key_drama_hide_left_top_tips", false)
        }
        // A drama that is already collected (collectSign "1") asks for confirmation before
        // un-collecting; otherwise it is collected at once. The collectLiveData observer then
        // reloads the details.
        requireView().findViewById<ImageView>(R.id.iv_chosen_collect).setOnClickListener {
            if (StringUtils.equals(drama?.collectSign, "1")) {
                MessageDialog(requireContext()).showMessage(
                    "确认取消收藏么"
                ) { view ->
                    appViewModel.updateCollect(drama?.id.toString(), "播放页", false,
                        "播放页收藏按钮", drama?.title ?: "", drama?.type ?: "")
                }
            } else {
                appViewModel.updateCollect(drama?.id.toString(), "播放页", true,
                    "播放页收藏按钮", drama?.title ?: "", drama?.type ?: "")
            }
        }
        requireView().findViewById<ImageView>(R.id.iv_chosen_like).setOnClickListener {
            mViewModel.updateLike(drama?.id.toString())
        }
        requireView().findViewById<TextView>(R.id.tv_chosen_selections)
            .setOnClickListener { showEpisodeSelector() }
    }

    /**
     * Refreshes the header on onDramaSwitch from the map's desc, total and index, and a missing
     * key prints as null. The title comes from the loaded details, not from the map.
     */
    private fun updateDramaHeader(map: Map<String, Any>?) {
        Log.d("ChosenPlayFragment", "onDramaSwitch:" + map.toString())
        val desc = map?.get("desc") as? String
        val total = map?.get("total") as? Int
        val index = map?.get("index") as? Int
        requireView().findViewById<TextView>(R.id.tv_chosen_total).text =
            String.format("共%s集", total)
        requireView().findViewById<ExpandTextView>(R.id.etv_chosen_desc).text =
            String.format("第 %d 集 | %s", index, desc)
        requireView().findViewById<TextView>(R.id.tv_chosen_name).text = drama?.title
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Starts the load chain. The reply arrives in the dramaDetail observer.
        mViewModel.getShortDetails(lastDramaId.toString())
    }

    override fun createObserver() {
        super.createObserver()
        // Reloads the details after every collect attempt, whether it succeeded or not, so the
        // icon and the count follow the server.
        appViewModel.collectLiveData.observeInFragment(this) { isSuccessful ->
            if (isSuccessful) {
                ToastHelper.showCollectSuccessToast()
            }
            mViewModel.getShortDetails(drama?.id.toString())
        }
        mViewModel.likeState.observeInFragment(this) { isSuccessful ->
            if (isSuccessful) {
                mViewModel.getShortDetails(drama?.id.toString())
            }
        }
        // Entry point of the load chain. The vipUnlocked override keeps a purchase made here
        // marked as paid in later replies.
        mViewModel.dramaDetail.observeInFragment(this) { drama ->
            this@ChosenPlayFragment.drama = drama
            if (vipUnlocked) {
                this@ChosenPlayFragment.drama!!.paySign = "1"
            }
            if (this@ChosenPlayFragment.drama != null && bottomSheetDialog != null && collectClicked) {
                bottomSheetDialog?.setDramaBean(this@ChosenPlayFragment.drama!!)
                bottomSheetDialog?.refresh()
            }
            onRequestStartObserverEnd()
        }
        // Handles the case where the SDK finished starting after the details arrived.
        // fetchEpisodeStatus skipped the SDK call at that time, so it is retried here while no
        // player exists.
        eventViewModel.djxInitSuccess.observeInFragment(this) { success ->
            if (success && !widgetLoaded && DJXSdk.isStartSuccess()) {
                fetchEpisodeStatus()
            }
        }
        // first is the result code (0 success, -2 cancelled, anything else failed). second is
        // passed as the last field of the report.
        appViewModel.memberPayResult.observeInFragment(this) { pairData ->
            when (pairData.first) {
                0 -> {
                    BuryingPointUtils.instance.reportShortUnlock(
                        drama?.id.toString(),
                        drama?.title ?: "",
                        "会员解锁",
                        "成功",
                        "",
                        "0",
                        pairData.second
                    )
                    // Consumed in onResume, which confirms the SDK unlock with METHOD_PAY_MEMBER.
                    memberUnlocked = true
                }
                -2 -> {
                    BuryingPointUtils.instance.reportShortUnlock(
                        drama?.id.toString(),
                        drama?.title ?: "",
                        "会员解锁",
                        "失败",
                        "取消支付",
                        "0",
                        pairData.second
                    )
                }
                else -> {
                    BuryingPointUtils.instance.reportShortUnlock(
                        drama?.id.toString(),
                        drama?.title ?: "",
                        "会员解锁",
                        "失败",
                        "支付失败",
                        "0",
                        pairData.second
                    )
                }
            }
        }
        // Only result 0 is handled. Any other result leaves payType as it was.
        appViewModel.payResultCode.observeInFragment(this) { result ->
            if (result == 0) {
                when (payType) {
                    3 -> {
                        cashierDialog?.dismiss()
                        vipUnlocked = true
                        drama?.paySign = "1"
                        fetchEpisodeStatus()
                    }
                    4 -> {
                        cashierDialog?.dismiss()
                        val dramaUnlockInfo = DramaUnlockInfo(
                            drama?.id ?: -1L,
                            videoUnlocking,
                            2,
                            false
                        )
                        dramaUnlockCallback?.onConfirm(dramaUnlockInfo)
                    }
                }
                payType = -1
            }
        }
        // The pay order for the SDK path. With 1, onPayResult marks the drama paid on success;
        // with 2, onPayUnlock confirms the pending SDK unlock. payType is cleared whatever its
        // value.
        mViewModel.payInfo.observeInFragment(this) { response: FengMaPayBean ->
            when (payType) {
                1 -> {
                    response.dramaId = drama!!.dpdId.toString()
                    CsjPayUtils.instance.payWithSdk(response, PayResultObserver(this))
                }
                2 -> {
                    response.dramaId = drama!!.dpdId.toString()
                    CsjPayUtils.instance.payWithSdk(response, PayUnlockObserver(this))
                }
            }
            payType = -1
        }
        mViewModel.episodeStatus.observeInFragment(this) { status ->
            updateEpisodes(status)
        }
    }

    /**
     * Runs after each details reply. If no player exists yet and sjStatus is "0", it shows the
     * removed screen and stops. Otherwise it picks freeEpisodes, fills in the start episode and
     * position where the arguments left them at -1, and continues to fetchEpisodeStatus.
     */
    private fun onRequestStartObserverEnd() {
        val current = drama
        if (current != null) {
            if (!widgetLoaded && StringUtils.equals(current.sjStatus, "0")) {
                bindDramaInfo()
                return
            }
            // The free count is chosen in this order: ysFreeDrama, then a positive
            // shortUnlock.freeDrama, then a nonzero drama freeDrama. The last one that applies
            // wins.
            var freeEpisodes2 = current.ysFreeDrama
            val unlockBean = appViewModel.shortUnlock
            if (unlockBean != null && unlockBean.freeDrama > 0) {
                freeEpisodes2 = unlockBean.freeDrama
            }
            if (current.freeDrama != 0) {
                freeEpisodes2 = current.freeDrama
            }
            // A count is capped at 20% of the total only if it is also above 20. Example: a total
            // of 80 with 30 free gives 30 > 20 and 30 > 16, so the count becomes 16. A total of
            // 200 with 30 free keeps 30, because 30 < 40. A count of 15 is never capped.
            if (freeEpisodes2 > 20 && freeEpisodes2 > current.total * 0.2) {
                freeEpisodes2 = (current.total * 0.2).roundToInt()
            }
            freeEpisodes = freeEpisodes2
            if (episodeIndex == -1) {
                episodeIndex = current.episodeNumber
            }
            if (watchSchedule == -1L) {
                // The details give the position in seconds and the player takes ms, so 75 becomes
                // 75000.
                watchSchedule = current.watchSchedule * 1000L
            }
            requireView().findViewById<ImageView>(R.id.iv_no_sj_image).visibility = View.GONE
            bindCollectState()
            bindLikeState()
            fetchEpisodeStatus()
        }
    }

    private fun fetchEpisodeStatus() {
        if (StringUtils.equals(drama?.copyright, "1")) {
            mViewModel.getShortUserIsLocked(drama?.id.toString())
            return
        }
        if (DJXSdk.isStartSuccess() && drama != null) {
            DJXSdk.service().getEpisodesStatus(
                drama!!.dpdId,
                freeEpisodes,
                object : IDJXService.IDJXCallback<List<DJXEpisodeStatus>> {
                    override fun onSuccess(
                        data: List<DJXEpisodeStatus>?,
                        others: DJXOthers?
                    ) {
                        updateEpisodes(data)
                    }
                    override fun onError(code: Int, message: String?) {
                        // A failure is only logged, and no player is created from this call.
                        LogUtils.d("获取解锁数据 code == $code message == $message")
                    }
                })
        }
    }

    /**
     * Stores the new lock states (null keeps the old ones), creates the player while none exists,
     * and refreshes an open selector.
     */
    private fun updateEpisodes(data: List<DJXEpisodeStatus>?) {
        if (data != null) {
            episodeStatuses.clear()
            episodeStatuses.addAll(data)
        }
        // Runs only until a player builder has set widgetLoaded, which both builders do.
        if (!widgetLoaded) {
            // Index of the last free episode before the first locked one
            var firstLockedIndex = -1
            if (data != null) {
                for (i in data.indices) {
                    // i starts above 0, so a list whose first episode is locked causes no
                    // clamping.
                    if (i > 0 && data[i].isLocked) {
                        firstLockedIndex = data[i - 1].index
                        break
                    }
                }
            }
            // A start beyond the free run is moved back to the last free episode and played from
            // position 0. Example: with episodes 1-10 and 6 as the first locked one, the limit is
            // 5, so a start at 8 becomes 5.
            if (firstLockedIndex != -1 && episodeIndex > firstLockedIndex) {
                episodeIndex = firstLockedIndex
                watchSchedule = 0
            }
            if (StringUtils.equals(drama?.copyright, "1")) {
                playSelfListDrama()
            } else {
                playLocalDrama()
            }
        }
        if (bottomSheetDialog != null && bottomSheetDialog!!.isShowing) {
            bottomSheetDialog?.showSelections(
                episodeStatuses, computeCurrentIndex(), drama!!, freeEpisodes
            )
        }
    }

    /**
     * Builds the selector dialog once and reuses it afterwards. Each call refreshes its content
     * and stretches it to the display width. Before the details load, it does nothing.
     */
    private fun showEpisodeSelector() {
        if (drama == null) return
        if (bottomSheetDialog == null) {
            bottomSheetDialog = SelectionsDialog(
                this,
                R.style.DialogTheme,
                object : EpisodeClickListener {
                    override fun onEpisodeClick(index: Int) {
                        bottomSheetDialog?.dismiss()
                        // On the self-list path, it pages directly. With a pending SDK unlock, it
                        // stores the target for the USER_CANCEL branch and confirms through the
                        // unlock callback. Otherwise, it moves the widget to the episode.
                        if (selfListPlayer) {
                            selfListFragment?.setPageIndex(resolveEpisodeIndex(index))
                        } else if (sdkUnlockCallback != null) {
                            savedIndex = resolveEpisodeIndex(index)
                            sdkUnlockCallback!!.onConfirm(
                                DJXDramaUnlockInfo(
                                    drama?.dpdId ?: -1L, 1, DJXDramaUnlockMethod.METHOD_AD, false, "", true
                                )
                            )
                        } else {
                            dramaWidget?.setCurrentDramaIndex(resolveEpisodeIndex(index))
                        }
                    }
                },
                { view -> onBlockViewClick(view) },
                { view -> onBuyClick(view) },
                { view -> onVipClick(view) },
                { view -> onCollectAction(view) }
            )
            // Restarts the block countdown on dismiss if an unlock is still pending.
            bottomSheetDialog!!.setOnDismissListener { dialog -> onDialogDismiss(dialog) }
        }
        bottomSheetDialog!!.showSelections(
            episodeStatuses, computeCurrentIndex(), drama!!, freeEpisodes
        )
        // The width is taken from the default display, so the sheet spans the screen.
        val windowManager = requireActivity().windowManager
        val defaultDisplay = windowManager.defaultDisplay
        val attributes = bottomSheetDialog!!.window!!.attributes
        attributes.width = defaultDisplay.width
        bottomSheetDialog!!.window!!.attributes = attributes
    }

    /**
     * Shows the removed-drama state: the header from the stored details, the cover image over the
     * player area, and a toast.
     */
    fun bindDramaInfo() {
        requireView().findViewById<TextView>(R.id.tv_chosen_total).text =
            String.format("共%s集", drama?.total)
        requireView().findViewById<ExpandTextView>(R.id.etv_chosen_desc).text =
            String.format("第 %d 集  |  %s", drama?.index, drama?.desc)
        requireView().findViewById<TextView>(R.id.tv_chosen_name).text = drama?.title
        requireView().findViewById<ImageView>(R.id.iv_no_sj_image).visibility = View.VISIBLE
        ToastHelper.show("很遗憾,短剧已下架")
        val ivNoSjImage = requireView().findViewById<ImageView>(R.id.iv_no_sj_image)
        Glide.with(requireContext()).load(drama?.coverImage).into(ivNoSjImage)
    }

    /**
     * The icon and count follow collectSign and collectNum. Any value other than "1" shows the
     * unselected icon.
     */
    fun bindCollectState() {
        val ivChosenCollect = requireView().findViewById<ImageView>(R.id.iv_chosen_collect)
        if (StringUtils.equals("1", drama?.collectSign)) {
            ivChosenCollect.setImageResource(R.mipmap.play_collect_icon_select)
        } else {
            ivChosenCollect.setImageResource(R.mipmap.play_collect_icon_unselect)
        }
        requireView().findViewById<TextView>(R.id.tv_chosen_collect).text =
            drama?.collectNum.toString()
    }

    fun bindLikeState() {
        val ivChosenLike = requireView().findViewById<ImageView>(R.id.iv_chosen_like)
        if (StringUtils.equals("1", drama?.likeSign)) {
            ivChosenLike.setImageResource(R.mipmap.play_like_icon_select)
        } else {
            ivChosenLike.setImageResource(R.mipmap.play_like_icon_unselect)
        }
        requireView().findViewById<TextView>(R.id.tv_chosen_like).text =
            drama?.likeNum.toString()
    }

    /**
     * The SDK path requests the pay protocols, builds the widget, and places its fragment in
     * fl_container. widgetLoaded is set even when no widget was made, so updateEpisodes does not
     * try again.
     */
    fun playLocalDrama() {
        selfListPlayer = false
        fetchPayProtocol()
        attachDramaWidget()
        if (dramaWidget != null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.fl_container, dramaWidget!!.fragment)
                .commit()
        }
        widgetLoaded = true
    }

    /**
     * Sends the ids gathered so far. The results are ignored.
     */
    private fun signPayProtocol() {
        if (DJXSdk.isStartSuccess()) {
            DJXSdk.service().signedPayProtocol(
                signedProtocolIds,
                object : IDJXService.IDJXCallback<List<DJXSignedProtocol>> {
                    override fun onSuccess(
                        signedProtocols: List<DJXSignedProtocol>?,
                        others: DJXOthers?
                    ) {
                    }
                    override fun onError(code: Int, message: String?) {}
                }
            )
        }
    }

    fun playSelfListDrama() {
        if (widgetLoaded) return
        selfListPlayer = true
        selfListFragment = SelfListVideoFragment(
            drama!!,
            episodeIndex,
            watchSchedule,
            dramaListenerSelf,
            dramaListener
        )
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_container, selfListFragment!!)
            .commit()
        widgetLoaded = true
    }

    /**
     * Collects protocol ids and then signs them on a new thread, so signing runs after the fetch
     * reply. Each call appends its ids to signedProtocolIds.
     */
    fun fetchPayProtocol() {
        DJXSdk.service().getPayProtocol(object : IDJXService.IDJXCallback<List<DJXProtocol>> {
            override fun onSuccess(protocols: List<DJXProtocol>?, others: DJXOthers?) {
                if (protocols != null) {
                    for (protocol in protocols) {
                        signedProtocolIds.add(protocol.id.toString())
                    }
                }
                object : Thread() {
                    override fun run() {
                        signPayProtocol()
                    }
                }.start()
            }
            override fun onError(code: Int, message: String?) {}
        })
    }

    /**
     * Counts consecutive locked episodes starting at the current one, stopping at the first
     * unlocked episode or once the count reaches videoUnlocking. The block view shows this number
     * and it is reported with ad results. Example: current episode 4, episodes 4-6 locked and 7
     * open, videoUnlocking 3 gives 3; videoUnlocking 2 gives 2; an open episode 4 gives 0.
     */
    private fun countUnlockedEpisodes(): Int {
        var unlocked = 0
        for (i in episodeStatuses.indices) {
            if (episodeStatuses[i].index >= computeCurrentIndex()) {
                if (!episodeStatuses[i].isLocked) break
                unlocked++
                if (unlocked == videoUnlocking) break
            }
        }
        return unlocked
    }

    /**
     * Builds the SDK drama widget with an unlock listener, a detail config and optional draw ads.
     * dramaWidget stays null when no details are loaded.
     */
    fun attachDramaWidget() {
        val unlockListener = object : IDJXDramaUnlockListener {
            override fun unlockFlowStart(
                dramaTemp: DJXDrama,
                callback: IDJXDramaUnlockListener.UnlockCallback,
                extras: Map<String, Any>?
            ) {
                // unlocking is set even without details, but the callback is stored and the block
                // view shown only once drama is loaded.
                unlocking = true
                if (drama != null) {
                    sdkUnlockCallback = callback
                    showBlockView()
                }
            }

            override fun unlockFlowEnd(
                dramaTemp: DJXDrama,
                errCode: IDJXDramaUnlockListener.UnlockErrorStatus?,
                extras: Map<String, Any>?
            ) {
                // On cancel, playback moves to the episode stored before confirming, or else to
                // the one before the current episode.
                if (errCode == IDJXDramaUnlockListener.UnlockErrorStatus.USER_CANCEL) {
                    if (savedIndex != -1) {
                        dramaWidget?.setCurrentDramaIndex(savedIndex)
                    } else {
                        dramaWidget?.setCurrentDramaIndex(computeCurrentIndex() - 1)
                    }
                } else if (errCode == IDJXDramaUnlockListener.UnlockErrorStatus.ERROR_PAY) {
                    // A payment error hides the block view and stops its countdown, without
                    // clearing unlocking.
                    view?.findViewById<DramaPlayBlockView>(R.id.custom_block_view)?.visibility = View.GONE
                    requireView().findViewById<DramaPlayBlockView>(R.id.custom_block_view).cancelCountdown()
                } else if (errCode == null) {
                    // A null code means success. A pending onPayUnlock result marks the drama
                    // paid, the lock states reload, and timing restarts.
                    unlocking = false
                    if (payResult != null) {
                        drama?.paySign = "1"
                        vipUnlocked = true
                        payResult = null
                    }
                    view?.findViewById<DramaPlayBlockView>(R.id.custom_block_view)?.visibility = View.GONE
                    fetchEpisodeStatus()
                    requireView().findViewById<DramaPlayBlockView>(R.id.custom_block_view).cancelCountdown()
                    playStartTime = System.currentTimeMillis()
                }
            }

            override fun showCustomAd(
                dramaTemp: DJXDrama,
                callback: IDJXDramaUnlockListener.CustomAdCallback
            ) {
                customAdCallback = callback
                showRewardAd(adId)
            }
        }
        // Uses MODE_SPECIFIC with freeEpisodes, so freeEpisodes must be computed before this is
        // built.
        val unlockConfig = DJXDramaDetailConfig.obtain(
            DJXDramaUnlockAdMode.MODE_SPECIFIC, freeEpisodes, unlockListener
        ).apply {
            listener(dramaListener)
            adListener(adListener)
            // The SDK's own controls are hidden, and this fragment draws the header, like, collect
            // and back controls itself.
            hideRewardDialog(true)
            infiniteScrollEnabled(infiniteScrollEnabled)
            hideMore(true)
            hideBack(true) { view -> nav().navigateUp() }
            hideTopInfo(true)
            hideFavorButton(true)
            hideLikeButton(true)
            hideBottomInfo(true)
            hideCellularToast(true)
            // 48dp is turned into px using AutoSize's scaling and back into dp with SizeUtils, so
            // the offset matches the app's scaled layout.
            setBottomOffset(SizeUtils.px2dp(AutoSizeUtils.dp2px(appContext, 48f).toFloat()))
            setScriptTipsTopMargin(scriptTipsTopMargin)
            if (appViewModel.shouldShowVideoAd("1")) {
                adCustomProvider(object : IDJXDramaAdCustomProvider {
                    override fun getDetailAdDrawView(): IDJXCustomView? {
                        // Returns no ad view once the fragment is detached, since requireActivity
                        // would throw.
                        if (!isAdded) return null
                        return DrawAdView(requireActivity())
                    }
                    // Draw ads go after each episode number below total that divides evenly by
                    // intervalNum. Example: a total of 10 with an interval of 3 gives 3, 6 and 9.
                    // Returns null when no ad config exists.
                    override fun getDetailDrawAdPositions(): MutableList<Int>? {
                        if (appViewModel.getAdvertBean("1", "7") != null) {
                            val positions: MutableList<Int> = ArrayList()
                            for (i in 1 until drama!!.total) {
                                if (i % appViewModel.getAdvertBean("1", "7")!!.intervalNum == 0) {
                                    positions.add(i)
                                }
                            }
                            return positions
                        }
                        return null
                    }
                })
            }
        }
        if (drama != null) {
            dramaWidget = DJXSdk.factory().createDramaDetail(
                DJXWidgetDramaDetailParams.obtain(
                    drama!!.dpdId, episodeIndex, unlockConfig
                ).apply {
                    // watchSchedule is in ms and narrowed to Int.
                    currentDuration(watchSchedule.toInt())
                    fromGid(fromGid.toString())
                    from(enterFrom)
                }
            )
        }
    }

    private fun handleRequestSuccess(data: List<Map<String, Any>>?) {
    }

    private fun handleRequestFail(data: Map<String, Any>?) {
    }

    private fun onRequestStart(data: Map<String, Any>?) {
    }

    /**
     * An empty map shows the empty-list layout with the feed ad area. Otherwise the normal header
     * shows and the details reload. The previous stretch is flushed before playStartTime restarts,
     * and timing restarts only when nothing blocks playback.
     */
    private fun onPageChange(map: Map<String, Any>?) {
        val activity = requireActivity()
        // Hides the system navigation bar on every page change.
        com.blankj.utilcode.util.BarUtils.setNavBarVisibility(activity, false)
        emptyDramaList = map != null && map.isEmpty()
        if (emptyDramaList) {
            requireView().findViewById<ImageView>(R.id.iv_back).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.rl_chosen_view).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.rl_draw_feed_ad).visibility = View.VISIBLE
            Glide.with(this).load(
                2131231240
            ).into(requireView().findViewById<ImageView>(R.id.iv_up_slide_gif_img))
        } else {
            requireView().findViewById<ImageView>(R.id.iv_back).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.rl_chosen_view).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.rl_draw_feed_ad).visibility = View.GONE
            mViewModel.getShortDetails(drama?.id.toString())
        }
        saveWatchRecord()
        playStartTime = if (!unlocking && !paused && !emptyDramaList) System.currentTimeMillis() else 0L
        LogUtils.dTag("ChosenPlayFragment", "切换短剧 开始时间 === $playStartTime + index ==  ${computeCurrentIndex()}")
        val index = map?.get("index") as? Int
        val model = appViewModel
        // Counts page changes in the app view model.
        model.dramaSwitchCount = model.dramaSwitchCount + 1
        requireView().findViewById<TextView>(R.id.tv_chosen_total).text =
            String.format("共%s集", drama!!.total)
        requireView().findViewById<ExpandTextView>(R.id.etv_chosen_desc).text =
            String.format("第 %d 集 | %s", index, drama?.desc)
        requireView().findViewById<TextView>(R.id.tv_chosen_name).text = drama!!.title
        // Refreshes an open selector so it shows the new episode.
        if (bottomSheetDialog != null && bottomSheetDialog!!.isShowing) {
            showEpisodeSelector()
        }
    }

    private fun onPlayerClose() {
        Log.d("ChosenPlayFragment", "onDPClose")
    }

    private fun logVideoCompletion(data: Map<String, Any>?) {
        Log.d("ChosenPlayFragment", "onDPVideoCompletion:" + data.toString())
    }

    /**
     * Playback has resumed, so timing restarts and the block view is cleared.
     */
    private fun handleVideoContinue(data: Map<String, Any>?) {
        playStartTime = System.currentTimeMillis()
        unlocking = false
        requireView().findViewById<DramaPlayBlockView>(R.id.custom_block_view).cancelCountdown()
        requireView().findViewById<DramaPlayBlockView>(R.id.custom_block_view).visibility = View.GONE
        LogUtils.dTag("ChosenPlayFragment", "继续播放 开始时间 == $playStartTime")
    }

    /**
     * A pause counts as a stop only when suppressPlayback is false, the fragment is visible and
     * the selector is closed. In that case a full-screen ad is offered and the stretch is added.
     * Example: a start at 10000 ms and a pause at 25500 ms add 15 s.
     */
    private fun handleVideoPause(data: Map<String, Any>?) {
        if (!suppressPlayback && isVisible
            && (bottomSheetDialog == null || !bottomSheetDialog!!.isShowing)
        ) {
            // AdCloseListener records the close time in lastAdTime.
            appViewModel.showFullScreenAd(
                requireActivity(),
                "播放详情",
                "1",
                AdCloseListener()
            )
            // Adds elapsed seconds since the last start, only while playStartTime is nonzero.
            if (playStartTime != 0L) {
                watchedSeconds += ((System.currentTimeMillis() - playStartTime) / 1000).toInt()
            }
            playStartTime = 0
            LogUtils.dTag("ChosenPlayFragment", "暂停 观看时间 == $watchedSeconds 秒")
            Log.d("ChosenPlayFragment", "onDPVideoPause:" + data.toString())
        }
    }

    /**
     * Every play clears the unlock state and stores a look record for the current episode.
     */
    private fun handleVideoPlay(data: Map<String, Any>?) {
        Log.d("ChosenPlayFragment", "onDPVideoPlay:" + data.toString())
        unlocking = false
        requireView().findViewById<DramaPlayBlockView>(R.id.custom_block_view).cancelCountdown()
        requireView().findViewById<DramaPlayBlockView>(R.id.custom_block_view).visibility = View.GONE
        val current = drama
        if (current != null) {
            mViewModel.saveLookRecord(current, computeCurrentIndex().toString(), current.id)
        }
    }

    private fun logVideoOver(data: Map<String, Any>?) {
        Log.d("ChosenPlayFragment", "onDPVideoOver:" + data.toString())
    }

    private fun logSeekTo(data: Long, position: Int) {
        Log.d("ChosenPlayFragment", "onDPSeekTo:position == $position****time == $data")
    }

    /**
     * Adds the running stretch and reports the total. It is skipped when the index is 0 or an
     * unlock is pending. Totals of one second or less are kept unreported, and the counters reset
     * only after a report.
     */
    fun saveWatchRecord() {
        if (computeCurrentIndex() == 0 || unlocking) return
        if (playStartTime != 0L) {
            watchedSeconds += ((System.currentTimeMillis() - playStartTime) / 1000).toInt()
        }
        LogUtils.d("addWatchRecord lookTime == ${watchedSeconds}watchSchedule == $watchSchedule")
        if (watchedSeconds > 1) {
            BuryingPointUtils.instance.reportShortPlay(
                drama?.id.toString(),
                drama?.title ?: "",
                drama?.type ?: "",
                watchedSeconds.toString()
            )
            mViewModel.addWatchRecord(
                computeCurrentIndex().toString(),
                drama?.id,
                watchedSeconds.toString(),
                watchSchedule
            )
            watchedSeconds = 0
            playStartTime = 0
        }
    }

    /**
     * Touching the block view restarts its countdown while an unlock is pending.
     */
    private fun onBlockViewClick(v: View) {
        if (unlocking) {
            requireView().findViewById<DramaPlayBlockView>(R.id.custom_block_view)
                .startCountdown()
        }
    }

    private fun onBuyClick(view: View) {
        if (StringUtils.equals("1", drama?.copyright)) {
            payType = 3
            if (cashierDialog == null) {
                cashierDialog = CashierBottomSheetDialog(this, R.style.DialogTheme)
            }
            cashierDialog?.bindData(null, drama)
        } else {
            payType = 1
            mViewModel.gotoCsjPayByShort(drama!!.id.toString())
        }
    }

    /**
     * vipNavigating makes onResume reopen the selector on return.
     */
    private fun onVipClick(view: View) {
        vipNavigating = true
        val bundle = Bundle()
        bundle.putString("jump_url_key", DeviceInfo.buildAgreementUrl(7))
        nav().navigateAction(R.id.action_chosenPlayFragment_to_webViewFragment, bundle)
    }

    /**
     * collectClicked lets the dramaDetail observer push new details into the selector.
     */
    private fun onCollectAction(view: View) {
        collectClicked = true
        if (StringUtils.equals(drama?.collectSign, "1")) {
            MessageDialog(requireContext()).showMessage(
                "确认取消收藏么"
            ) { v -> cancelCollectRecord(v) }
        } else {
            appViewModel.updateCollect(drama?.id.toString(), "播放页", true,
                "选集弹框按钮", drama?.title ?: "", drama?.type ?: "")
        }
    }

    private fun cancelCollectRecord(v: View) {
        appViewModel.updateCollect(drama?.id.toString(), "播放页", false,
            "选集弹框按钮", drama?.title ?: "", drama?.type ?: "")
    }

    private fun onDialogDismiss(dialog: DialogInterface) {
        if (unlocking) {
            requireView().findViewById<DramaPlayBlockView>(R.id.custom_block_view)
                .startCountdown()
        }
    }

    /**
     * Shows the block view for the current locked episode and wires its six actions in this order:
     * step back, watch an ad, open the purchase page, pay to unlock, open the VIP page, open the
     * selector.
     */
    private fun showBlockView() {
        requireView().findViewById<DramaPlayBlockView>(R.id.custom_block_view).visibility = View.VISIBLE
        requireView().findViewById<DramaPlayBlockView>(R.id.custom_block_view).bindDrama(
            drama, countUnlockedEpisodes(), computeCurrentIndex(), advertisingPlayback,
            {
                unlocking = false
                if (StringUtils.equals("1", drama?.copyright)) {
                    selfListFragment?.setPageIndex(computeCurrentIndex() - 1)
                } else {
                    savedIndex = computeCurrentIndex() - 1
                    sdkUnlockCallback?.onConfirm(
                        DJXDramaUnlockInfo(
                            drama?.dpdId ?: -1L, 1, DJXDramaUnlockMethod.METHOD_AD, false, "", true
                        )
                    )
                }
            },
            { slot: String ->
                adId = slot
                // Ad: the slot is stored for showCustomAd, and an ad unlock of videoUnlocking
                // episodes is confirmed through the callback of the active path.
                if (StringUtils.equals("1", drama?.copyright)) {
                    val info = DramaUnlockInfo(drama?.id ?: -1L, videoUnlocking, 1, false)
                    dramaUnlockCallback?.onConfirm(info)
                } else {
                    val info = DJXDramaUnlockInfo(
                        drama?.dpdId ?: -1L, videoUnlocking, DJXDramaUnlockMethod.METHOD_AD, false
                    )
                    sdkUnlockCallback?.onConfirm(info)
                }
            },
            {
                val bundle = Bundle()
                bundle.putString("jump_url_key", ApiService.SERVER_H5_URL + "/#/CSJBuy?fromType=2")
                nav().navigateAction(R.id.action_chosenPlayFragment_to_webViewFragment, bundle)
            },
            {
                if (StringUtils.equals("1", drama?.copyright)) {
                    payType = 4
                    if (cashierDialog == null) {
                        cashierDialog = CashierBottomSheetDialog(this, R.style.DialogTheme)
                    }
                    cashierDialog!!.bindData(null, drama)
                } else {
                    payType = 2
                    mViewModel.gotoCsjPayByShort(drama!!.id.toString())
                }
            },
            {
                val bundle = Bundle()
                bundle.putString("jump_url_key", DeviceInfo.buildAgreementUrl(7))
                nav().navigateAction(R.id.action_chosenPlayFragment_to_webViewFragment, bundle)
            },
            {
                showEpisodeSelector()
            }
        )
    }

    /**
     * Passes a verified reward to whichever player asked for the ad.
     */
    private fun deliverReward() {
        if (selfListPlayer) {
            rewardAdCallback?.onRewardVerify(DramaRewardAdResult(true))
        } else {
            customAdCallback?.onRewardVerify(DJXRewardAdResult(true))
        }
    }

    /**
     * Plays a reward ad with the countdown stopped, and only a verified reward unlocks. A load
     * error or an unfinished view restarts the countdown and leaves the unlock pending. Each
     * outcome is reported with the count from countUnlockedEpisodes.
     */
    private fun showRewardAd(slot: String) {
        requireView().findViewById<DramaPlayBlockView>(R.id.custom_block_view).cancelCountdown()
        RewardAds.requestReward(requireActivity(), object : RewardListener {
            override fun onResult(
                adId: String?,
                isAdClose: Boolean,
                isAdRewardVerify: Boolean,
                isAdError: Boolean,
                isClick: Boolean
            ) {
                if (isAdError) {
                    BuryingPointUtils.instance.reportShortUnlock(
                        drama?.id.toString(), drama?.title ?: "", slot, "失败", "广告加载失败",
                        countUnlockedEpisodes().toString(), "0"
                    )
                    ToastHelper.show("广告加载失败")
                    requireView().findViewById<DramaPlayBlockView>(R.id.custom_block_view).startCountdown()
                    return
                }
                if (isAdRewardVerify) {
                    BuryingPointUtils.instance.reportShortUnlock(
                        drama?.id.toString(), drama?.title ?: "", slot, "成功", "",
                        countUnlockedEpisodes().toString(), "0"
                    )
                    deliverReward()
                } else {
                    BuryingPointUtils.instance.reportShortUnlock(
                        drama?.id.toString(), drama?.title ?: "", slot, "广告播放中断", "",
                        countUnlockedEpisodes().toString(), "0"
                    )
                    ToastHelper.show("未完整观看广告，解锁失败")
                    requireView().findViewById<DramaPlayBlockView>(R.id.custom_block_view).startCountdown()
                }
            }

            // When the ad shows, the eCPM is forwarded to the active player's callback.
            override fun onShow(ecpm: String) {
                LogUtils.d("onShow ecpm == $ecpm")
                if (selfListPlayer) {
                    rewardAdCallback?.onShow(ecpm)
                } else {
                    customAdCallback?.onShow(ecpm)
                }
            }
        }, slot, "4")
    }


/**
 * Only logs the outcome of an agree request.
 */
class AgreeCallback : IDJXService.IDJXCallback<Boolean> {
    override fun onSuccess(data: Boolean?, others: DJXOthers?) {
        LogUtils.d("同意成功" + data)
    }

    override fun onError(code: Int, msg: String?) {
        LogUtils.d("同意失败 code == " + code + " msg == " + msg)
    }
}

/**
 * Only onClose does anything: it stores the close time in the app view model's lastAdTime.
 */
class AdCloseListener: AdShowListener {
    override fun onVideoComplete() {
    }

    override fun onClick() {
    }

    override fun onSkippedVideo() {
    }

    override fun onShow() {
    }

    override fun onClose() {
        getAppViewModel().lastAdTime = System.currentTimeMillis()
    }
}

/**
 * An empty listener type with no overrides.
 */
class AdListenerStub: IDJXAdListener()

/**
 * Calls fetchPayProtocol after 2 seconds, and its one-second ticks do nothing. It runs only once
 * start() is called.
 */
class FinishCountdownTimer(private val fragment: ChosenPlayFragment): CountDownTimer(2000,1000){
    override fun onFinish() {
        fragment.fetchPayProtocol()
    }

    override fun onTick(millisUntilFinished: Long) {
    }

}

/**
 * The pay callback used for payType 1, which forwards to onPayResult.
 */
class PayResultObserver(private val fragment: ChosenPlayFragment) : Function1<PayResultCallbackBean,Unit>{
    override fun invoke(payResult: PayResultCallbackBean) {
        fragment.onPayResult(payResult)
    }
}

/**
 * For a whole-drama purchase on the SDK path, code 0 marks the drama paid for later details
 * replies and reloads the lock states. Other codes do nothing.
 */
fun onPayResult(payResult: PayResultCallbackBean) {
    if (payResult.code == 0) {
        vipUnlocked = true
        drama?.paySign = "1"
        fetchEpisodeStatus()
    }
}

/**
 * The pay callback used for payType 2, which forwards to onPayUnlock.
 */
class PayUnlockObserver(private val fragment: ChosenPlayFragment) : Function1<PayResultCallbackBean,Unit>{
    override fun invoke(payResult: PayResultCallbackBean) {
        fragment.onPayUnlock(payResult)
    }
}

/**
 * Keeps the result for unlockFlowEnd. Then, on code 0, it confirms the pending SDK unlock with
 * METHOD_PAY_SKIT and the order params.
 */
fun onPayUnlock(payResult: PayResultCallbackBean) {
    this.payResult = payResult
    if (payResult.code == 0) {
        val params = DJXDramaUnlockInfo(
            drama!!.dpdId,
            videoUnlocking,
            DJXDramaUnlockMethod.METHOD_PAY_SKIT,
            false,
            payResult.orderParams
        )
        sdkUnlockCallback?.onConfirm(
            params
        )
    }
}
}
