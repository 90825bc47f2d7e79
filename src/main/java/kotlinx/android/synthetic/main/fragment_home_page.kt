/*
 * Typed lookups of the pager, tab layout and search icon in layout fragment_home_page. Each getter
 * calls requireView and searches by id on every read.
 */
package kotlinx.android.synthetic.main.fragment_home_page

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.renviza.ads.R

val Fragment.home_viewpage: ViewPager get() = requireView().findViewById(R.id.home_viewpage)
val Fragment.home_tab_layout: TabLayout get() = requireView().findViewById(R.id.home_tab_layout)
val Fragment.iv_homepage_search: ImageView get() = requireView().findViewById(R.id.iv_homepage_search)
