/*
 * Typed lookups of the views in layout fragment_book_collect_edit. Each getter calls requireView
 * and searches the tree on every read.
 */
package kotlinx.android.synthetic.main.fragment_book_collect_edit

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import android.widget.TextView
import com.renviza.ads.R

/** Views of layout fragment_book_collect_edit that its fragment reaches by id (kotlinx synthetic accessors). */
val Fragment.collect_book_edit_refreshLayout: SmartRefreshLayout get() = requireView().findViewById(R.id.collect_book_edit_refreshLayout)
/**
 * Nothing is cached, so after the fragment's view is recreated a read returns the new
 * RecyclerView, not the old one.
 */
val Fragment.rlv_book_collect_edit_list: RecyclerView get() = requireView().findViewById(R.id.rlv_book_collect_edit_list)
val Fragment.tv_book_collect_delete: TextView get() = requireView().findViewById(R.id.tv_book_collect_delete)
val Fragment.tv_book_edit_finish: TextView get() = requireView().findViewById(R.id.tv_book_edit_finish)
val Fragment.tv_book_select_all: TextView get() = requireView().findViewById(R.id.tv_book_select_all)
val Fragment.tv_book_select_num: TextView get() = requireView().findViewById(R.id.tv_book_select_num)
