/*
 * Wraps one mutable success flag for a drama reward ad result.
 */
package com.renviza.ads.app.bean

data class DramaRewardAdResult(var isSuccess: Boolean)
