/*
 * Supplies the ad SDK's KsCustomController with the user's consent. All seven permission checks
 * return one flag, which is false until setAgreed(true) is called, so location, phone state,
 * package list, OAID, MAC address, network state and storage access stay denied before consent.
 */
package com.renviza.ads.app.utils

import com.kwad.sdk.api.KsCustomController

class UserDataObtainController : KsCustomController() {
    companion object {
        private val instance: Lazy<UserDataObtainController> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserDataObtainController() }
        fun getInstance(): UserDataObtainController {
            return instance.value
        }
    }
    private var agreed :Boolean = false

    /**
     * Returns this so the call can be chained after getInstance().
     */
    fun setAgreed(userAgree: Boolean): UserDataObtainController {
        this.agreed = userAgree
        return this
    }

    override fun canReadLocation(): Boolean {
        return agreed
    }

    override fun canUsePhoneState(): Boolean {
        return agreed
    }

    override fun canReadInstalledPackages(): Boolean {
        return agreed
    }

    override fun canUseOaid(): Boolean {
        return agreed
    }

    override fun canUseMacAddress(): Boolean {
        return agreed
    }

    override fun canUseNetworkState(): Boolean {
        return agreed
    }

    override fun canUseStoragePermission(): Boolean {
        return agreed
    }
}
