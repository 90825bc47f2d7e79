/*
 * Pairs an integer item id with a fragment whose two BaseDbFragment type arguments are left open.
 */
package com.renviza.ads.app.bean

import com.renviza.ads.app.base.BaseDbFragment

data class TabFragmentBean(val itemId:Int, val fragment: BaseDbFragment<*,*>)
