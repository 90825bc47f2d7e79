/*
 * Typed lookup of the ViewPager2 in layout fragment_chosen_tab, searched again on every read.
 */
package kotlinx.android.synthetic.main.fragment_chosen_tab

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.renviza.ads.R

val Fragment.vp_chosen: ViewPager2 get() = requireView().findViewById(R.id.vp_chosen)
