/*
 * Typed lookups of the views in layout fragment_book_page. Each getter searches the fragment's
 * current view on every read.
 */
package kotlinx.android.synthetic.main.fragment_book_page

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.renviza.ads.R

val Fragment.book_page_img: ImageView get() = requireView().findViewById(R.id.book_page_img)
val Fragment.book_search_ibn: View get() = requireView().findViewById(R.id.book_search_ibn)
val Fragment.book_tab_layout: TabLayout get() = requireView().findViewById(R.id.book_tab_layout)
/**
 * This is typed as androidx.viewpager's ViewPager, not ViewPager2, and the view with this id must
 * be of that class.
 */
val Fragment.book_viewpage: ViewPager get() = requireView().findViewById(R.id.book_viewpage)
val Fragment.rl_book_page_banner: View get() = requireView().findViewById(R.id.rl_book_page_banner)
val Fragment.rl_book_page_tab: View get() = requireView().findViewById(R.id.rl_book_page_tab)
