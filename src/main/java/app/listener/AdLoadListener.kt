package app.listener

/** Told when a banner or feed ad could not be loaded. */
fun interface AdLoadListener {
    fun onLoadFail()
}
