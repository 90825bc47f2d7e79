/*
 * Shows the gate over a locked drama episode. It offers either a single paid-purchase panel, or a
 * panel with ad unlock, optional VIP unlock and optional single-drama purchase. bindDrama must run
 * first: it sets visibility, texts and background, wires every button and may start a countdown.
 * When the countdown ends it calls showAd on its own, unless a button click has cleared
 * isCountdownActive. A downward drag calls the stored prePageClick. The host can pause and resume
 * the timer through cancelCountdown and startCountdown.
 */
package com.renviza.ads.app.weight

import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.StringUtils
import com.renviza.ads.R
import com.renviza.ads.app.appViewModel
import com.renviza.ads.app.bean.FengMaDPDramaBean

class DramaPlayBlockView : LinearLayout {


    private var backgroundLayout: RelativeLayout? = null

    private var normalUnlockLayout: RelativeLayout? = null
    private var adCountText: TextView? = null
    private var adUnlockText: TextView? = null
    private var countdownText: TextView? = null
    private var adUnlockButton: TextView? = null

    private var payLayout: RelativeLayout? = null
    private var priceText: TextView? = null
    private var buyDramaButton: TextView? = null
    private var expandIcon: ImageView? = null
    /**
     * Reset to false by every bindDrama and toggled by expandIcon. buyDramaButton runs the
     * purchase callback only while this is true.
     */
    private var isExpanded = false
    private var agreementText: TextView? = null
    private var hiddenPanel: TextView? = null

    private var gotoVipLayout: RelativeLayout? = null
    private var vipUnlockButton: TextView? = null
    private var episodeCountText: TextView? = null
    private var selectionsButton: TextView? = null

    /**
     * Set true by bindDrama and startCountdown. The ad, VIP and purchase clicks clear it so a
     * finishing timer does not also call showAd. The selections and agreement clicks only cancel
     * the timer.
     */
    private var isCountdownActive = false



    /**
     * A new timer is built on each bind. It stays null when payType is 1 or countdownTime is not
     * positive.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Kept from bindDrama so onTouchEvent can call it after a swipe.
     */
    private var prePageClick: (() -> Unit)? = null

    /**
     * Y positions in this view's pixel coordinates, recorded on down and up.
     */
    private var touchStartY = 0f
    private var touchEndY = 0f


    var state = 1;


    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        // attachToRoot is true, so the layout's views become children of this LinearLayout.
        LayoutInflater.from(context)
            .inflate(R.layout.drama_paly_block, this, true)

        // The view is not yet in a hierarchy here, so rootView is this view and the lookups
        // resolve inside the inflated layout.
        backgroundLayout = rootView?.findViewById(R.id.background_layout);

        normalUnlockLayout = rootView?.findViewById(R.id.rl_normal_unlock)
        adCountText = rootView?.findViewById(R.id.tv_ad_count)
        adUnlockText = rootView?.findViewById(R.id.tv_ad_unlock_episodes)
        countdownText = rootView?.findViewById(R.id.tv_countdown_timer)
        adUnlockButton = rootView?.findViewById(R.id.tv_watch_ad_to_unlock)

        payLayout = rootView?.findViewById(R.id.rl_pay)
        priceText = rootView?.findViewById(R.id.tv_price)
        buyDramaButton = rootView?.findViewById(R.id.tv_purchase_drama)
        expandIcon = rootView?.findViewById(R.id.iv_expand)
        agreementText = rootView?.findViewById(R.id.tv_agreement)
        hiddenPanel = rootView?.findViewById(R.id.tv_hidden_panel)

        gotoVipLayout = rootView?.findViewById(R.id.rl_goto_vip_unlock)
        vipUnlockButton = rootView?.findViewById(R.id.tv_vip_unlock)
        episodeCountText = rootView?.findViewById(R.id.tv_episode_count)
        selectionsButton = rootView?.findViewById(R.id.tv_selections)


        // Expanding also hides hiddenPanel through updateExpandIcon.
        expandIcon?.setOnClickListener {
            isExpanded = !isExpanded
            updateExpandIcon()
        }
    }


    /**
     * index is the first locked episode number and countdownTime is in seconds. Listeners are
     * replaced on each call, so only the latest callbacks fire.
     */
    fun bindDrama(
        drama: FengMaDPDramaBean?,
        lookAdUnLockNum: Int,
        index: Int,
        countdownTime: Int,
        prePageClick: () -> Unit,
        showAd: (String) -> Unit,
        buyVipCallback: () -> Unit,
        buyDramaCallback: () -> Unit,
        jumpToAgreementClick: () -> Unit,
        clickSelectionsDialog: () -> Unit,

        ) {

        //默认的初始状态，收起
        isExpanded = false;
        // Clears the collapsed state left by a previous bind so a reused view starts fresh.
        hiddenPanel?.visibility = View.GONE;
        //初始化计时器真
        isCountdownActive = true;
        //上一个页面
        this.prePageClick = prePageClick;
        //取消计时器
        countDownTimer?.cancel();
        // The old timer is cancelled before it is replaced; otherwise its onFinish could still
        // call showAd for the earlier binding.
        countDownTimer = null;
        //设置总集数
        episodeCountText?.text = String.format("共%s集", drama?.total.toString())

        // These flags only choose the background drawable.
        var hasUnLock = false;
        var existAd = false;
        var existVip = false;
        //剧本
        if (drama?.payType == 1) {
            payLayout?.visibility = VISIBLE
            normalUnlockLayout?.visibility = GONE
            gotoVipLayout?.visibility = GONE;

            payLayout?.visibility = VISIBLE

            priceText?.text = drama.price;

        } else {
            normalUnlockLayout?.visibility = VISIBLE;
            //会员解锁模块
            if (StringUtils.equals("0", appViewModel.shortUnlock?.memberUnlockButton)) {
                this.findViewById<RelativeLayout>(R.id.rl_goto_vip_unlock).visibility = View.VISIBLE;
                if (StringUtils.isEmpty(appViewModel.shortUnlock?.memberUnlock)) {
                    vipUnlockButton?.text = "开会员解锁更多短剧"
                } else {
                    vipUnlockButton?.text = appViewModel.shortUnlock?.memberUnlock
                }
                existVip = true;
            } else {
                this.findViewById<RelativeLayout>(R.id.rl_goto_vip_unlock).visibility = View.GONE;
            }
            //单剧解锁
            if (!StringUtils.isEmpty(drama?.payId)) {
                payLayout?.visibility = VISIBLE
                priceText?.text = drama?.price;
                updateExpandIcon();
                existAd = true;
            } else {
                existAd = false;
                payLayout?.visibility = GONE;
            }
            //广告解锁模块
            adCountText?.text = "$lookAdUnLockNum"
            // For index 5, a count of 1 gives "看广告解锁第5集" and a count of 3 gives "看广告解锁第5-7集".
            if (lookAdUnLockNum == 1) {
                adUnlockText?.text = String.format("看广告解锁第%d集", index)
            } else {
                adUnlockText?.text =
                    String.format("看广告解锁第%d-%d集", index, (index + lookAdUnLockNum - 1))
            }

            if (countdownTime > 0) {
                countdownText?.visibility = VISIBLE;
                // Seconds are turned into milliseconds, with one tick per second.
                countDownTimer = object : CountDownTimer(countdownTime * 1000L, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Adding 1 rounds up. With 9990 ms left, 9990/1000 = 9 and 9+1 shows 10,
                        // so a 10-second timer opens at 10.
                        countdownText?.text = String.format(
                            "倒计时%dS", (millisUntilFinished / 1000) + 1
                        )
                    }

                    override fun onFinish() {
                        this.cancel()
                        // A click that cleared the flag but whose cancel came too late still
                        // blocks the automatic ad here.
                        if (isCountdownActive) {
                            showAd("广告解锁-倒计时")
                        }
                    }
                }
                countDownTimer?.start()
            } else {
                countdownText?.visibility = GONE;
            };

            hasUnLock = true;
        }


        // Ad plus VIP, ad only, VIP only and neither each select their own drawable; the paid-only
        // path falls to background_pay.
        if (hasUnLock) {
            if (existAd && existVip) {
                backgroundLayout?.setBackgroundResource(R.drawable.background_ad_vip);
            } else if (existAd) {
                backgroundLayout?.setBackgroundResource(R.drawable.background_ad);
            } else if (existVip) {
                backgroundLayout?.setBackgroundResource(R.drawable.background_vip);
            } else {
                backgroundLayout?.setBackgroundResource(R.drawable.background);
            }
        } else {
            backgroundLayout?.setBackgroundResource(R.drawable.background_pay);
        }



        //广告解锁
        adUnlockButton?.setOnClickListener {
            // The flag is cleared so showAd runs once, from this click only.
            isCountdownActive = false;
            countDownTimer?.cancel();
            showAd("广告解锁-点击")
        }

        //购买vip对话框
        vipUnlockButton?.setOnClickListener {
            isCountdownActive = false;
            countDownTimer?.cancel();
            buyVipCallback();
        }

        //跳转购买
        buyDramaButton?.setOnClickListener {
            // While collapsed, the first tap only reveals hiddenPanel, and the purchase needs the
            // icon toggled first.
            if (isExpanded) {
                isCountdownActive = false;
                countDownTimer?.cancel();
                buyDramaCallback();
            } else {
                this.hiddenPanel?.visibility = View.VISIBLE;
            }
        }

        //选集
        selectionsButton?.setOnClickListener {
            // The flag stays true, so a later startCountdown can bring back the automatic ad.
            countDownTimer?.cancel()
            clickSelectionsDialog();
        }

        //跳转协议页
        agreementText?.setOnClickListener {
            countDownTimer?.cancel()
            jumpToAgreementClick();
        }
    }

    /**
     * Returning true on down makes this view receive the matching up. A drag that ends more than
     * 50 px lower than it began calls prePageClick. This only sees touches not consumed by child
     * views.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartY = event.y
                return true
            }

            MotionEvent.ACTION_UP -> {
                touchEndY = event.y
                val deltaY = touchEndY - touchStartY
                if (deltaY > 50) {
                    prePageClick?.invoke()
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Leaves isCountdownActive unchanged, so startCountdown can resume later.
     */
    fun cancelCountdown() {
        countDownTimer?.cancel()
    }

    /**
     * CountDownTimer.start restarts from the full duration. Nothing happens when no timer exists.
     */
    fun startCountdown() {
        isCountdownActive = true
        countDownTimer?.start()
    }

    /**
     * The expanded state shows icon_down and hides hiddenPanel. The collapsed state only swaps the
     * icon and leaves the panel as it is.
     */
    fun updateExpandIcon() {
        if (isExpanded) {
            expandIcon?.setImageResource(R.drawable.icon_down)
            hiddenPanel?.visibility = View.GONE
        } else {
            expandIcon?.setImageResource(R.drawable.icon_up)
        }
    }


}
