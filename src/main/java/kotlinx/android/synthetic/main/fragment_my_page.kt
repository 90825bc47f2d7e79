/*
 * Typed lookups of the views in layout fragment_my_page. Each getter calls requireView, which
 * throws IllegalStateException while the fragment has no view, and searches the tree for the id on
 * every read. No view is kept, so repeated reads repeat the search.
 */
package kotlinx.android.synthetic.main.fragment_my_page

import androidx.fragment.app.Fragment
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.renviza.ads.R

/** Views of layout fragment_my_page that its fragment reaches by id (kotlinx synthetic accessors). */
val Fragment.iv_my_browsing_preferences: ImageView get() = requireView().findViewById(R.id.iv_my_browsing_preferences)
val Fragment.iv_vip_logo: ImageView get() = requireView().findViewById(R.id.iv_vip_logo)
/**
 * These are RelativeLayout lookups, so the views with these ids must be RelativeLayouts or
 * subclasses. Callers get the RelativeLayout API without casting.
 */
val Fragment.rl_my_about: RelativeLayout get() = requireView().findViewById(R.id.rl_my_about)
val Fragment.rl_my_account_security: RelativeLayout get() = requireView().findViewById(R.id.rl_my_account_security)
val Fragment.rl_my_browsing_preferences: RelativeLayout get() = requireView().findViewById(R.id.rl_my_browsing_preferences)
val Fragment.rl_my_customer_service: RelativeLayout get() = requireView().findViewById(R.id.rl_my_customer_service)
val Fragment.rl_my_look_record: RelativeLayout get() = requireView().findViewById(R.id.rl_my_look_record)
val Fragment.rl_my_teenage: RelativeLayout get() = requireView().findViewById(R.id.rl_my_teenage)
val Fragment.tv_book_member_time: TextView get() = requireView().findViewById(R.id.tv_book_member_time)
val Fragment.tv_drama_member_time: TextView get() = requireView().findViewById(R.id.tv_drama_member_time)
val Fragment.tv_my_name: TextView get() = requireView().findViewById(R.id.tv_my_name)
val Fragment.tv_my_page_pay: TextView get() = requireView().findViewById(R.id.tv_my_page_pay)
val Fragment.tv_preferences: TextView get() = requireView().findViewById(R.id.tv_preferences)
/**
 * This is the only name here without a type prefix, but it is still an ImageView lookup like the
 * rest.
 */
val Fragment.user_head: ImageView get() = requireView().findViewById(R.id.user_head)
