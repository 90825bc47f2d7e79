/*
 * Supplies the layout that LoadSir shows as this empty-state view.
 */
package com.renviza.ads.app.weight

import com.renviza.ads.R
import com.kingja.loadsir.callback.Callback

class BaseEmptyCallback: Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_empty
    }
}
