package app.listener

/** The outcome of a reward video: closed, reward verified, failed, clicked; and its eCPM when shown. */
interface RewardListener {
    fun onResult(adId: String?, isAdClose: Boolean, isAdRewardVerify: Boolean, isAdError: Boolean, isClick: Boolean)

    fun onShow(ecpm: String) {}
}
