package app.listener

/** What an ad that is shown tells its caller (interstitial, full-screen, banner and feed ads). */
interface AdShowListener {
    fun onShow()
    fun onClick()
    fun onClose()
    fun onSkippedVideo()
    fun onVideoComplete()
}
