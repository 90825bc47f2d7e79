/*
 * Typed lookup of the RecyclerView in layout fragment_selections_detail, searched again on every
 * read.
 */
package kotlinx.android.synthetic.main.fragment_selections_detail

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.renviza.ads.R

val Fragment.rlv_selections_detail: RecyclerView get() = requireView().findViewById(R.id.rlv_selections_detail)
