/*
 * Function object that calls navigateToBookDetail on its ReadFragment when invoked.
 */
package com.renviza.ads.ui.fragment

class OpenBookDetailAction(private val fragment: ReadFragment) : () -> Unit {
    override fun invoke() {
        fragment.navigateToBookDetail()
    }
}
