/*
 * Typed lookups of the views in layout fragment_search_home_page: its input field, icons, history
 * and empty sections, result list and tag layout. Each getter calls requireView and searches the
 * tree on every read, so it is valid only while the fragment's view exists.
 */
package kotlinx.android.synthetic.main.fragment_search_home_page

import androidx.fragment.app.Fragment
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.selnenex.tagflowlayout.TagFlowLayout
import android.widget.TextView
import com.renviza.ads.R

/** Views of layout fragment_search_home_page that its fragment reaches by id (kotlinx synthetic accessors). */
val Fragment.et_search_text: EditText get() = requireView().findViewById(R.id.et_search_text)
val Fragment.iv_search_back: ImageView get() = requireView().findViewById(R.id.iv_search_back)
val Fragment.iv_search_clear: ImageView get() = requireView().findViewById(R.id.iv_search_clear)
val Fragment.iv_search_delete: ImageView get() = requireView().findViewById(R.id.iv_search_delete)
val Fragment.iv_search_result_left: ImageView get() = requireView().findViewById(R.id.iv_search_result_left)
val Fragment.ll_search_empty: LinearLayout get() = requireView().findViewById(R.id.ll_search_empty)
val Fragment.ll_search_history: LinearLayout get() = requireView().findViewById(R.id.ll_search_history)
/**
 * Nothing is cached, so each read returns whatever RecyclerView currently has this id in the
 * fragment's tree.
 */
val Fragment.rlv_search_result_list: RecyclerView get() = requireView().findViewById(R.id.rlv_search_result_list)
/**
 * This is typed as the library's TagFlowLayout, so the view with this id must be of that class or
 * a subclass.
 */
val Fragment.tag_flow_layout: TagFlowLayout get() = requireView().findViewById(R.id.tag_flow_layout)
val Fragment.tv_search_text: TextView get() = requireView().findViewById(R.id.tv_search_text)
