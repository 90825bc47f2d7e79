/*
 * Sets the fragment's waitingPurchase flag first, then calls its onMemberClick.
 */
package com.renviza.ads.ui.fragment

class WaitingPurchaseAction(private val fragment: ReadFragment) : () -> Unit {
    override fun invoke() {
        fragment.waitingPurchase = true
        fragment.onMemberClick()
    }
}
