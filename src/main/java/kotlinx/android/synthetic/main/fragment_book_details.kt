/*
 * Typed lookups of the views in layout fragment_book_details. Each getter calls requireView and
 * searches the current tree by id on every read. A read is therefore valid only while the fragment
 * has a view, and it repeats the search each time.
 */
package kotlinx.android.synthetic.main.fragment_book_details

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.renviza.ads.R
import com.renviza.ads.app.weight.ExpandTextView

/**
 * This is typed as plain View, so a view of any class with this id satisfies it, and callers reach
 * only View methods without a cast.
 */
val Fragment.ibtn_head_back: View get() = requireView().findViewById(R.id.ibtn_head_back)
/**
 * This is typed as the app's ExpandTextView, so the view with this id must be of that class or a
 * subclass.
 */
val Fragment.etv_chosen_desc: ExpandTextView get() = requireView().findViewById(R.id.etv_chosen_desc)
val Fragment.tv_read_first: TextView get() = requireView().findViewById(R.id.tv_read_first)
val Fragment.tv_chapter_content: TextView get() = requireView().findViewById(R.id.tv_chapter_content)
val Fragment.btn_read: View get() = requireView().findViewById(R.id.btn_read)
val Fragment.tv_offline_cache: TextView get() = requireView().findViewById(R.id.tv_offline_cache)
val Fragment.nsv: NestedScrollView get() = requireView().findViewById(R.id.nsv)
val Fragment.tv_novel_name: TextView get() = requireView().findViewById(R.id.tv_novel_name)
val Fragment.ifv_cover: ImageView get() = requireView().findViewById(R.id.ifv_cover)
val Fragment.iv_bg: ImageView get() = requireView().findViewById(R.id.iv_bg)
val Fragment.tv_name: TextView get() = requireView().findViewById(R.id.tv_name)
val Fragment.tv_author: TextView get() = requireView().findViewById(R.id.tv_author)
val Fragment.tv_status: TextView get() = requireView().findViewById(R.id.tv_status)
val Fragment.tv_add_shelf: TextView get() = requireView().findViewById(R.id.tv_add_shelf)
val Fragment.ll_chapter: View get() = requireView().findViewById(R.id.ll_chapter)
val Fragment.tv_update_chapter: TextView get() = requireView().findViewById(R.id.tv_update_chapter)
val Fragment.tv_chapter_name: TextView get() = requireView().findViewById(R.id.tv_chapter_name)
