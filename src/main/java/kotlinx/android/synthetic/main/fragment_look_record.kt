/*
 * Typed lookups of the views in layout fragment_look_record. Each getter calls requireView, so it
 * throws IllegalStateException outside the fragment's view lifetime, and searches the tree on
 * every read.
 */
package kotlinx.android.synthetic.main.fragment_look_record

import androidx.fragment.app.Fragment
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import android.widget.TextView
import com.renviza.ads.R

/** Views of layout fragment_look_record that its fragment reaches by id (kotlinx synthetic accessors). */
val Fragment.iv_head_back: ImageView get() = requireView().findViewById(R.id.iv_head_back)
/**
 * The view with this id must be a LinearLayout or a subclass, or using the result throws
 * ClassCastException.
 */
val Fragment.ll_record_empty_page: LinearLayout get() = requireView().findViewById(R.id.ll_record_empty_page)
val Fragment.refresh_look_record: SmartRefreshLayout get() = requireView().findViewById(R.id.refresh_look_record)
val Fragment.rlv_look_record: RecyclerView get() = requireView().findViewById(R.id.rlv_look_record)
val Fragment.tv_head_right: TextView get() = requireView().findViewById(R.id.tv_head_right)
val Fragment.tv_head_title: TextView get() = requireView().findViewById(R.id.tv_head_title)
val Fragment.tv_record_go_look: TextView get() = requireView().findViewById(R.id.tv_record_go_look)
