/*
 * Holds app-wide values built from a fixed pattern and from resources.
 */
package com.renviza.ads.reader.constant

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import me.hgj.jetpackmvvm.R
import me.hgj.jetpackmvvm.base.appContext

@SuppressLint("SimpleDateFormat")
object AppConst {

    val timeFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("HH:mm")
    }

    /**
     * getDimension returns pixels as a float, and toInt drops the fraction, so 10.5 becomes 10.
     */
    @SuppressLint("PrivateResource")
    val appbarElevation = appContext.resources.getDimension(R.dimen.design_appbar_elevation).toInt()

}
