/*
 * Pairs a news title with its URI as a Serializable value.
 */
package com.renviza.ads.app.bean

import java.io.Serializable

data class NewsDetailBean(var title: String, var uri: String) : Serializable
