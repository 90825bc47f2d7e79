/*
 * When invoked, ignores its argument and refreshes user info through model.getUserInfo.
 */
package com.renviza.ads.app.event

class YoungModeDoneHandler(private  val model: AppViewModel) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        onCheckDone(p1)
    }

    fun onCheckDone(it: Any?) {
        model.getUserInfo()
    }
}
