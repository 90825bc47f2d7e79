/*
 * Function object that calls unlockCacheByRewardAd on its ReadFragment when invoked.
 */
package com.renviza.ads.ui.fragment

class RewardAdLaunchAction(private val fragment: ReadFragment) : () -> Unit {
    override fun invoke() {
        fragment.unlockCacheByRewardAd()
    }
}
