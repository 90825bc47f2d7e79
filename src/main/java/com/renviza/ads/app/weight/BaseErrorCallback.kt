/*
 * Supplies the layout that LoadSir shows as this error-state view.
 */
package com.renviza.ads.app.weight

import com.renviza.ads.R
import com.kingja.loadsir.callback.Callback

class BaseErrorCallback: Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_error
    }
}
