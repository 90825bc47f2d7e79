package com.renviza.ads.app.bean

/** The teenage-mode prompt from api/youngsters/getPopOutInfo; content is the text to show. */
data class TeenageDialogBean(val content: String? = null)
