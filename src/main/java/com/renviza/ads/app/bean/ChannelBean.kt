/*
 * Pairs a channel's Long id with its name and a mutable channelType.
 */
package com.renviza.ads.app.bean

/**
 * channelType is "csj" unless the caller passes another value.
 */
data class ChannelBean(
    val id: Long,
    val name: String,
    var channelType: String = "csj",
)
