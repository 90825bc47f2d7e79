/*
 * Typed lookups of the views in layout fragment_book_collect, including its SmartRefreshLayout and
 * two RecyclerViews. Each read calls requireView and searches the current tree again, so it fails
 * outside the fragment's view lifetime.
 */
package kotlinx.android.synthetic.main.fragment_book_collect

import androidx.fragment.app.Fragment
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import android.widget.TextView
import com.renviza.ads.R

/** Views of layout fragment_book_collect that its fragment reaches by id (kotlinx synthetic accessors). */
val Fragment.book_collect_refreshLayout: SmartRefreshLayout get() = requireView().findViewById(R.id.book_collect_refreshLayout)
val Fragment.book_collect_rlv_grid: RecyclerView get() = requireView().findViewById(R.id.book_collect_rlv_grid)
val Fragment.book_collect_rlv_list: RecyclerView get() = requireView().findViewById(R.id.book_collect_rlv_list)
val Fragment.iv_book_collect_switch: ImageView get() = requireView().findViewById(R.id.iv_book_collect_switch)
val Fragment.ll_read_welfare_view: LinearLayout get() = requireView().findViewById(R.id.ll_read_welfare_view)
/**
 * This is typed LinearLayout whatever its name suggests. The view with this id in the tree must be
 * a LinearLayout or a subclass, or using the result throws ClassCastException.
 */
val Fragment.rl_book_collect_edit: LinearLayout get() = requireView().findViewById(R.id.rl_book_collect_edit)
val Fragment.rl_book_collect_switch_list: LinearLayout get() = requireView().findViewById(R.id.rl_book_collect_switch_list)
val Fragment.tv_book_list_or_grid: TextView get() = requireView().findViewById(R.id.tv_book_list_or_grid)
val Fragment.tv_read_time: TextView get() = requireView().findViewById(R.id.tv_read_time)
