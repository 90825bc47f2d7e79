/*
 * Holds unlock settings: two Int switches, an id, three display texts, a minimum version string
 * and an ad unlock time.
 */
package com.renviza.ads.app.bean

/**
 * Every field is a var with no default, so all must be given at construction.
 */
data class ShortUnlockBean(

    /**
     * 是否开启广告播放
     */
    var advertisingPlayback: Int,

    /**
     * 是否全免费
     */
    var freeDrama: Int,

    var id:Long,
    /**
     * 付费解锁描述
     */
    var memberUnlock: String,
    /**
     * 解锁按钮
     */
    var memberUnlockButton: String,
    /**
     * 再次解锁按钮
     */
    var memberUnlockButtonAgain: String,

    /**
     * 最小版本
     */
    var minimumVersion: String,
    /**
     * 广告解锁时间
     */
    var videoUnlocking: Int
)
