/*
 * Typed lookups of the refresh layout and RecyclerView in layout fragment_theater_flex. Each read
 * calls requireView and searches afresh.
 */
package kotlinx.android.synthetic.main.fragment_theater_flex

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.renviza.ads.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

val Fragment.refresh_theater_module: SmartRefreshLayout get() = requireView().findViewById(R.id.refresh_theater_module)
val Fragment.theater_flex: RecyclerView get() = requireView().findViewById(R.id.theater_flex)
