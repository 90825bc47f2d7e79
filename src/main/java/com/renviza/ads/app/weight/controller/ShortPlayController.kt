package com.renviza.ads.app.weight.controller

import android.content.Context
import android.util.AttributeSet
import xyz.doikki.videoplayer.controller.BaseVideoController

/**
 * Video controller of the self-hosted drama player. It has no layout of its own: its control
 * components (ShortPlayView) are added by the pages, and every progress tick is also handed to
 * [onProgress] as (duration, position) in milliseconds, in dkplayer's order.
 */
class ShortPlayController(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    private val onProgress: (duration: Int, position: Int) -> Unit
) : BaseVideoController(context, attrs, defStyleAttr) {

    /**
     * For controllers built in code: no XML attributes and a default style of 0, so only the
     * progress callback has to be supplied.
     */
    constructor(context: Context, onProgress: (duration: Int, position: Int) -> Unit) :
        this(context, null, 0, onProgress)

    override fun getLayoutId(): Int = 0

    override fun setProgress(duration: Int, position: Int) {
        // The base handling runs first, then the page's callback with the same pair.
        super.setProgress(duration, position)
        // Runs on every progress tick, so keep the callback short.
        onProgress(duration, position)
    }
}
