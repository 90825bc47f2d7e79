/*
 * Typed lookups of the views in layout fragment_book_flex. Each read calls requireView and
 * searches afresh.
 */
package kotlinx.android.synthetic.main.fragment_book_flex

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.renviza.ads.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

val Fragment.book_flex: RecyclerView get() = requireView().findViewById(R.id.book_flex)
/**
 * This is typed as plain View, so only View methods are reachable without a cast.
 */
val Fragment.lay_book_flex: View get() = requireView().findViewById(R.id.lay_book_flex)
val Fragment.refresh_book_module: SmartRefreshLayout get() = requireView().findViewById(R.id.refresh_book_module)
val Fragment.view_book_flex: View get() = requireView().findViewById(R.id.view_book_flex)
