package app.listener

/** Follows the dislike dialog of a feed ad. */
interface AdDislikeShowListener {
    fun onShow()
    fun onCancel()
}
