package com.renviza.ads.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** Pages of a ViewPager, one fixed fragment each; only the shown page is resumed. */
class TabFragmentAdapter(fragmentManager: FragmentManager, private val fragments: List<Fragment>) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = fragments.size

    /**
     * Returns the listed instance. The adapter calls this only for a position that has no fragment
     * in the manager yet.
     */
    override fun getItem(position: Int): Fragment = fragments[position]
}
