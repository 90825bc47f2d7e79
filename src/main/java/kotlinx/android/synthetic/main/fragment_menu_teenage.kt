/*
 * Typed lookups of the views in layout fragment_menu_teenage. Each getter calls requireView and
 * searches the tree on every read.
 */
package kotlinx.android.synthetic.main.fragment_menu_teenage

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.renviza.ads.R
import com.renviza.ads.app.weight.SViewPager

/**
 * This is typed as the app's SViewPager, so the view with this id must be of that class.
 */
val Fragment.viewPager: SViewPager get() = requireView().findViewById(R.id.viewPager)
val Fragment.home_tab1_rl: View get() = requireView().findViewById(R.id.home_tab1_rl)
val Fragment.home_tab2_rl: View get() = requireView().findViewById(R.id.home_tab2_rl)
val Fragment.tv_tab1: TextView get() = requireView().findViewById(R.id.tv_tab1)
val Fragment.tv_tab2: TextView get() = requireView().findViewById(R.id.tv_tab2)
