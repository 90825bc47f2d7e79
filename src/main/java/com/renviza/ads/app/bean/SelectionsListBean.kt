/*
 * Groups entries under a title; each instance gets its own new mutable list by default.
 */
package com.renviza.ads.app.bean

data class SelectionsListBean(var title:String, var list:MutableList<SelectionsDetailBean> = mutableListOf())
