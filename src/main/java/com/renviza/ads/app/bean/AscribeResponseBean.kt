/*
 * Carries an ascription result with channel, ad types, notice and user details.
 */
package com.renviza.ads.app.bean

/**
 * Only ifAscribe is a var, so it alone can change after construction.
 */
data class AscribeResponseBean(
        val a_channel: String,
        val adType: Int,
        val advertType: Int,
        val ascribe: Int,
        var ifAscribe: Boolean,
        val noticeId: Long,
        val userId: String,

        val noticeParams: String,
        /*是否新用户*/
        val isNewUser: Boolean,

)
