/*
 * Typed lookups of the views in layout fragment_browsing_preferences. Each getter calls
 * requireView and searches afresh on every read.
 */
package kotlinx.android.synthetic.main.fragment_browsing_preferences

import androidx.fragment.app.Fragment
import android.widget.ImageView
import android.widget.TextView
import com.renviza.ads.R

/** Views of layout fragment_browsing_preferences that its fragment reaches by id (kotlinx synthetic accessors). */
val Fragment.iv_browsing_man: ImageView get() = requireView().findViewById(R.id.iv_browsing_man)
val Fragment.iv_browsing_woman: ImageView get() = requireView().findViewById(R.id.iv_browsing_woman)
/**
 * Other layouts' packages share this name, and all of them look up the same id.
 */
val Fragment.iv_head_back: ImageView get() = requireView().findViewById(R.id.iv_head_back)
val Fragment.tv_confirm_select: TextView get() = requireView().findViewById(R.id.tv_confirm_select)
val Fragment.tv_head_title: TextView get() = requireView().findViewById(R.id.tv_head_title)
