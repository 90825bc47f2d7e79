/*
 * Plays one drama episode in a VideoView built in code, starting from a saved position, and
 * reports playback events to the app-wide view model. newInstance puts the drama and start
 * position into the arguments, and initView reads them back. initView then calls initVideoView
 * before setupPlayer, because setupPlayer uses the videoView and playController that initVideoView
 * creates. A state listener posts a numeric code for each state change, and the controller's
 * callback posts progress and updates the ShortPlayView in the layout.
 */
package com.renviza.ads.ui.fragment

import android.os.Bundle
import android.widget.FrameLayout
import com.renviza.ads.R
import com.renviza.ads.app.base.BaseVideoFragment
import com.renviza.ads.app.bean.FengMaDPDramaBean
import com.renviza.ads.app.getAppViewModel
import com.renviza.ads.app.weight.ShortPlayView
import com.renviza.ads.app.weight.controller.ShortPlayController
import com.renviza.ads.databinding.FragmentSelfChosenPlayBinding
import com.renviza.ads.viewmodel.SelfChosenPlayViewModel
import app.util.PlayUrlHelper
import xyz.doikki.videoplayer.render.TextureRenderViewFactory
import xyz.doikki.videoplayer.ijk.IjkPlayerFactory
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.L

/**
 * 自选剧集播放页
 */
class SelfChosenPlayFragment : BaseVideoFragment<SelfChosenPlayViewModel, FragmentSelfChosenPlayBinding, VideoView>() {

    /**
     * Position to seek to on the first STATE_PLAYING. It is reset to 0 afterwards, so later starts
     * seek to 0 rather than back to the saved point.
     */
    private var watchSchedule = 0L

    /**
     * Set on STATE_PAUSED so the next STATE_PLAYING counts as a resume. A resume posts code 3 and
     * does not seek.
     */
    private var wasPaused = false

    private lateinit var drama: FengMaDPDramaBean

    private lateinit var playController: ShortPlayController

    companion object {
        /**
         * The keys here must match the ones initView reads. For example, newInstance(drama, 30000)
         * makes the first playback seek to 30000.
         */
        fun newInstance(mDrama: FengMaDPDramaBean, currentWatchSchedule: Long): SelfChosenPlayFragment {
            return SelfChosenPlayFragment().apply {
                arguments = Bundle(2).apply {
                    putSerializable("drama_bean", mDrama)
                    putLong("current_watch_schedule", currentWatchSchedule)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The cast throws if no drama was passed, so this fragment has to be created through
        // newInstance.
        drama = arguments?.getSerializable("drama_bean") as FengMaDPDramaBean
        watchSchedule = arguments?.getLong("current_watch_schedule", 0L) ?: 0L
        // initVideoView must run first, because setupPlayer uses playController and videoView,
        // which only initVideoView creates.
        initVideoView()
        setupPlayer()
    }

    fun initVideoView() {
        videoView = VideoView(requireContext())
        videoView!!.setLooping(false)
        videoView!!.setRenderViewFactory(TextureRenderViewFactory.create())
        videoView!!.setOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
            override fun onPlayStateChanged(playState: Int) {
                when (playState) {
                    BaseVideoView.STATE_PLAYING -> {
                        val map = hashMapOf<String, String>()
                        map["index"] = drama.index.toString()
                        // 开始播放
                        if (wasPaused) {
                            wasPaused = false
                            getAppViewModel().postSelfListener(3, -1, -1)
                        } else {
                            getAppViewModel().postSelfListener(1, -1, -1)
                            videoView?.seekTo(watchSchedule)
                            watchSchedule = 0L
                        }
                    }

                    BaseVideoView.STATE_PLAYBACK_COMPLETED -> {
                        val map = hashMapOf<String, String>()
                        map["index"] = drama.index.toString()
                        getAppViewModel().postSelfListener(4, -1, -1)
                    }

                    BaseVideoView.STATE_PREPARED -> {
                        L.e("STATE_PREPARED " + hashCode())
                    }

                    BaseVideoView.STATE_PAUSED -> {
                        wasPaused = true
                        val map = hashMapOf<String, String>()
                        map["index"] = drama.index.toString()
                        getAppViewModel().postSelfListener(2, -1, -1)
                    }
                }
            }

            override fun onPlayerStateChanged(playerState: Int) {}
        })

        // 初始化控制器
        val context = requireContext()
        // The view is looked up on every tick through view?, so after the fragment's view is gone
        // the progress bar is skipped but code 8 is still posted.
        playController = ShortPlayController(context) { position, duration ->
            val chosenShortPlayView = view?.findViewById<ShortPlayView>(R.id.chosen_short_play_view)
            chosenShortPlayView?.setProgress(position, duration)
            getAppViewModel().postSelfListener(8, position, duration)
        }
        videoView?.setVideoController(playController)
    }

    fun setupPlayer() {
        videoView?.setLooping(false)
        videoView?.setPlayerFactory(IjkPlayerFactory.create())

        // The drama's url goes through PlayUrlHelper before it is handed to the player.
        val vodUrl = PlayUrlHelper.toPlayUrl(drama.url)
        videoView?.setUrl(vodUrl)

        // requireView throws if the fragment's view does not exist yet, so this must run after
        // view creation.
        playController.addControlComponent(requireView().findViewById<ShortPlayView>(R.id.chosen_short_play_view), true)
        // Index 0 places the video beneath any other children of the container.
        requireView().findViewById<FrameLayout>(R.id.chosen_player_container).addView(videoView, 0)
        videoView?.start()
    }

    fun resumeVideo() {
        videoView?.resume()
    }

    /**
     * The listener sets wasPaused when the player reports STATE_PAUSED, so the next resumeVideo is
     * reported as code 3.
     */
    fun pauseVideo() {
        videoView?.pause()
    }
}
