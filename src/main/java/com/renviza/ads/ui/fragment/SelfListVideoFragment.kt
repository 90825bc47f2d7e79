/*
 * Shows one drama's episodes as vertical pages in a ViewPager2 and moves a single shared VideoView
 * into whichever page is playing. initView gets the DramaPlayerManager and builds the pager and
 * player, lazyLoadData requests the episode list, and the list observer either starts page 0 or
 * jumps to the initial page. Selecting a page asks the view model whether that episode is locked,
 * and its answer either plays the page or runs the unlock flow through DramaInteractor. Player
 * state changes reach IDJXDramaListener with the episode's index, and the paused and
 * playbackStopped flags are shared by the state listener, lifecycle callbacks and unlock
 * observers.
 */
package com.renviza.ads.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
import com.renviza.ads.R
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.app.bean.DramaRewardAdResult
import com.renviza.ads.app.bean.DramaUnlockInfo
import com.renviza.ads.app.bean.FengMaDPDramaBean
import com.renviza.ads.app.weight.controller.ShortPlayController
import com.renviza.ads.databinding.FragmentSelfListVideoBinding
import com.renviza.ads.ui.adapter.SelfItemPlayerAdapter
import com.renviza.ads.viewmodel.SelfListVideoViewModel
import com.renviza.ads.app.utils.DramaPlayerManager
import app.util.PlayUrlHelper
import xyz.doikki.videoplayer.render.TextureRenderViewFactory
import xyz.doikki.videoplayer.ijk.IjkPlayerFactory
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.L

/**
 * mIndex is a 1-based episode number, and mCurrentWatchSchedule is the position sought once when
 * the first episode starts.
 */
class SelfListVideoFragment(
    private var drama: FengMaDPDramaBean,
    mIndex: Int,
    mCurrentWatchSchedule: Long,
    private val unlockListener: DramaInteractor,
    private val dramaListener: IDJXDramaListener
) : BaseDbFragment<SelfListVideoViewModel, FragmentSelfListVideoBinding>() {

    /**
     * Page that currently hosts the VideoView; only startPlay sets it, and the scroll callback
     * passes it to the proxy cache.
     */
    private var playingPosition = 0
    private var videoView: VideoView? = null
    private var playerAdapter: SelfItemPlayerAdapter? = null
    private var proxyCache: DramaPlayerManager? = null
    private var controller: ShortPlayController? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Last selected page; it starts at 0, so a first selection of page 0 returns early in
     * onPageSelected and createObserver must start page 0 itself.
     */
    private var currentPosition = 0
    /**
     * Lets STATE_PLAYING tell a resume after pause from a fresh start.
     */
    private var paused = false
    /**
     * Set while a locked episode has released the player, so onPause/onResume leave it alone;
     * startPlay clears it.
     */
    private var playbackStopped = false//是否停止播放了
    /**
     * Used once for the first fresh start, then zeroed so later episodes begin at the start.
     */
    private var currentWatchSchedule = 0L
    private var initialIndex = 0

    init {
        currentWatchSchedule = mCurrentWatchSchedule
        // Converts the 1-based episode to a 0-based page, e.g. episode 3 becomes page 2.
        initialIndex = mIndex - 1
    }

    /**
     * Episode index of the selected page, or 0 when there is no adapter or the list does not yet
     * reach currentPosition.
     */
    val currentVideoIndex: Int
        get() {
            if(playerAdapter == null) return 0
            val list = playerAdapter!!.items
            return if (list.size > currentPosition) {
                list.getOrNull(currentPosition)?.index ?: 1
            }else{
                0
            }
        }


    /**
     * One player is reused for every page; looping is off so completion fires and moves to the
     * next page.
     */
    private fun initVideoView() {
        videoView = VideoView(requireContext())
        videoView!!.setLooping(false)
        videoView!!.setRenderViewFactory(TextureRenderViewFactory.create())
        videoView!!.setOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
            override fun onPlayerStateChanged(playerState: Int) {

            }

            override fun onPlayStateChanged(playState: Int) {
                when (playState) {
                    VideoView.STATE_PREPARED -> {
                        L.e("STATE_PREPARED " + hashCode())
                    }

                    VideoView.STATE_PLAYING -> {
                        val map = mutableMapOf<String, Any>()
                        // The episode index is read from the pager's current item, not from
                        // playingPosition.
                        map["index"] = playerAdapter!!.items[requireView().findViewById<ViewPager2>(R.id.video_viewpage).currentItem].index
                        if (paused) {
                            paused = false
                            dramaListener.onDJXVideoContinue(map)
                        } else {
                            dramaListener.onDJXVideoPlay(map)
                            // Seek, then clear: a saved position of 30000 is applied to the first
                            // start only, and later fresh starts seek to 0.
                            videoView?.seekTo(currentWatchSchedule)
                            currentWatchSchedule = 0
                        }
                    }

                    VideoView.STATE_PAUSED -> {
                        paused = true
                        val map = mutableMapOf<String, Any>()
                        map["index"] = playerAdapter!!.items[requireView().findViewById<ViewPager2>(R.id.video_viewpage).currentItem].index
                        dramaListener.onDJXVideoPause(map)
                    }

                    VideoView.STATE_PLAYBACK_COMPLETED -> {
                        val map = mutableMapOf<String, Any>()
                        map["index"] = playerAdapter!!.items[requireView().findViewById<ViewPager2>(R.id.video_viewpage).currentItem].index
                        dramaListener.onDJXVideoCompletion(map)
                        // On completion the pager scrolls one page forward, which goes through
                        // onPageSelected and the unlock check before the next episode plays.
                        requireView().findViewById<ViewPager2>(R.id.video_viewpage).setCurrentItem(
                            requireView().findViewById<ViewPager2>(R.id.video_viewpage).currentItem + 1
                        )
                    }
                }
            }
        })
        // The controller's callback forwards each duration to the listener as a Long.
        controller = ShortPlayController(requireContext(), null, 0){_,duration->
            dramaListener.onDurationChange(duration.toLong())
        }
        videoView!!.setVideoController(controller)
    }

    private fun initViewPager() {
        val viewPager2 = requireView().findViewById<ViewPager2>(R.id.video_viewpage)
        // Keeping four pages on each side bound keeps their view holders attached, which startPlay
        // needs to find them.
        viewPager2.offscreenPageLimit = 4
        playerAdapter = SelfItemPlayerAdapter(drama.coverImage)
        viewPager2.adapter = playerAdapter
        viewPager2.overScrollMode = View.OVER_SCROLL_NEVER
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // lastPosition is captured when a drag begins; isBackward becomes true once the scroll
            // reaches a lower position than that.
            var lastPosition = 0
            private var isBackward = false // 是否向上滑动
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                if (position == lastPosition) return
                // 页面开始移动，记录方向
                isBackward = position < lastPosition
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    lastPosition = requireView().findViewById<ViewPager2>(R.id.video_viewpage).currentItem
                }
                // Idle passes the settled state to onPageSettled; dragging and settling both go to
                // onPageMoving.
                if (state == ViewPager2.SCROLL_STATE_IDLE) { // 页面静止，预加载
                    proxyCache!!.onPageSettled(this@SelfListVideoFragment.playingPosition, isBackward)
                } else { // 页面滚动时
                    proxyCache!!.onPageMoving(this@SelfListVideoFragment.playingPosition, isBackward)
                }
            }

            // Selection does not start playback; it triggers the lock check, and the
            // currentIndexUnlocked observer decides what happens next.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == currentPosition) return
                currentPosition = position
                val map = mutableMapOf<String, Any>()
                map["index"] = playerAdapter!!.items[position].index
                dramaListener.onDJXPageChange(position, map)
                mViewModel.isCurrentIndexUnLock(playerAdapter!!.items[position].index, drama.id.toString())
            }
        })
        // The pager's first child is its internal RecyclerView, whose attached children startPlay
        // scans.
        recyclerView = viewPager2.getChildAt(0) as RecyclerView
    }

    /**
     * Takes a 1-based episode number and jumps there without animation.
     */
    fun setPageIndex(index: Int) {
        requireView().findViewById<ViewPager2>(R.id.video_viewpage).setCurrentItem(index - 1, false)
    }

    //播放位置
    private fun startPlay(position: Int) {
        LogUtils.d("startPlay currentWatchSchedule == ${currentWatchSchedule}")
        playbackStopped = false
        paused = false
        for (i in 0 until recyclerView!!.childCount) {
            val itemView: View = recyclerView!!.getChildAt(i)
            val itemViewHolder: SelfItemPlayerAdapter.SelfItemVH =
                itemView.tag as SelfItemPlayerAdapter.SelfItemVH
            if (itemViewHolder.layoutPosition == position) {
                // Release and detach from the previous page before the view is reused here.
                videoView?.release()
                (videoView?.parent as? ViewGroup)?.removeView(videoView)
                val videoBean = playerAdapter!!.items[position]
                // The episode URL goes through PlayUrlHelper and then through the proxy cache
                // before playback.
                val proxyUrl: String = proxyCache!!.getProxyUrl(PlayUrlHelper.toPlayUrl(videoBean.url))
                videoView?.setPlayerFactory(IjkPlayerFactory.create())
                LogUtils.d("startPlay: position: $position  url: $proxyUrl")
                videoView?.setUrl(proxyUrl)
                // The page's own control component joins the controller, and its cover thumbnail
                // is hidden once video is added.
                controller!!.addControlComponent(itemViewHolder.binding.controlComponent, true)
                itemViewHolder.binding.controlComponent.findViewById<ImageView>(R.id.iv_thumb).visibility = View.GONE
                // Index 0 places the video beneath the other views in the container.
                itemViewHolder.binding.container.addView(videoView, 0)
                videoView?.start()
                playingPosition = position
                break
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.videoList.observeInFragment(this) {
            playerAdapter!!.submitList(it)
            // Posting waits for the pager to lay out the new items, so startPlay can find their
            // view holders.
            requireView().findViewById<ViewPager2>(R.id.video_viewpage).post {
                // Page 0 is played and reported here directly, with index 1, because selecting it
                // would return early in onPageSelected.
                if (initialIndex == 0) {
                    startPlay(0)
                    val map = mutableMapOf<String, Any>()
                    map["index"] = 1
                    dramaListener.onDJXPageChange(0, map)
                } else {
                    // Any other start page goes through onPageSelected, so the lock check runs
                    // before playback.
                    requireView().findViewById<ViewPager2>(R.id.video_viewpage).setCurrentItem(initialIndex, false)
                }
            }
        }

        mViewModel.currentIndexUnlocked.observeInFragment(this) {
            // True means the episode must be unlocked: playback stops and the player is released
            // before the unlock flow starts.
            if (it) {
                playbackStopped = true
                videoView?.release()
                unlockListener.unlockFlowStart(drama, object : DramaInteractor.UnlockCallback {
                    override fun onConfirm(unlockInfo: DramaUnlockInfo) {
                        // 解锁方式：1 = 激励广告解锁
                        if (unlockInfo.dramaUnlockMethod == 1) {
                            unlockListener.showCustomAd(drama, object : DramaInteractor.AdCallback {
                                override fun onRewardVerify(result: DramaRewardAdResult) {
                                    if (result.isSuccess) {
                                        // Builds lockSet consecutive indexes from the current one,
                                        // e.g. current 5 and lockSet 3 give "5,6,7"; a lockSet of
                                        // 0 gives an empty string.
                                        val currentIndex = playerAdapter!!.items[requireView().findViewById<ViewPager2>(R.id.video_viewpage).currentItem].index
                                        val stringBuffer = StringBuffer()
                                        for (i in 0 until unlockInfo.lockSet) {
                                            if (i == unlockInfo.lockSet - 1) {
                                                stringBuffer.append((currentIndex + i).toString())
                                            } else {
                                                stringBuffer.append((currentIndex + i).toString() + ",")
                                            }
                                        }
                                        mViewModel.advertUnlock(drama.id.toString(), stringBuffer.toString())
                                    }
                                }

                                override fun onShow(ecpm: String) {

                                }

                            })
                        } else {
                            // Any other method unlocks just the current episode through the view
                            // model.
                            mViewModel.unlockCurrentIndex(playerAdapter!!.items[requireView().findViewById<ViewPager2>(R.id.video_viewpage).currentItem].index, drama.id.toString())
                        }
                    }
                })
            } else {
                // False means the episode can play, so the current page starts after layout.
                requireView().findViewById<ViewPager2>(R.id.video_viewpage).post {
                    startPlay(currentPosition)
                }
            }
        }
        mViewModel.unlockResult.observeInFragment(this) {
            // A false result ends the flow with 0 and replays the current page, while a true
            // result ends it with 1 without starting playback here.
            if (!it) {
                unlockListener.unlockFlowEnd(drama, 0)
                requireView().findViewById<ViewPager2>(R.id.video_viewpage).post {
                    startPlay(currentPosition)
                }
            }else{
                unlockListener.unlockFlowEnd(drama, 1)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupEdgeToEdge()

        // Fetched before initViewPager because the scroll callback uses it.
        proxyCache = DramaPlayerManager.getInstance(requireContext())
        initViewPager()
        // Both steps call requireView or requireContext, so they must run after the view exists;
        // the pager is built first.
        initVideoView()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The loaded list arrives through the videoList observer.
        mViewModel.getVideoList(drama.id.toString())
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared player is released when the fragment is destroyed.
        videoView?.release()
    }

    override fun onPause() {
        super.onPause()
        // Skipped while a locked episode has released the player.
        if (!playbackStopped) {
            videoView?.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!playbackStopped) {
            // Same guard as onPause, so a released player is not resumed.
            videoView?.resume()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
