/*
 * Function object that calls toggleBookMark on its ReadFragment when invoked.
 */
package com.renviza.ads.ui.fragment

class ToggleBookMarkAction(private val fragment: ReadFragment) : () -> Unit {
    override fun invoke() {
        fragment.toggleBookMark()
    }
}
