/*
 * Typed lookups of the views in layout fragment_account_cancellation. Each read calls requireView
 * and searches the tree again, so a read is valid only while the fragment's view exists.
 */
package kotlinx.android.synthetic.main.fragment_account_cancellation

import androidx.fragment.app.Fragment
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.renviza.ads.R

/** Views of layout fragment_account_cancellation that its fragment reaches by id (kotlinx synthetic accessors). */
val Fragment.iv_agree_cancellation_icon: ImageView get() = requireView().findViewById(R.id.iv_agree_cancellation_icon)
/**
 * This has the same name and type as the one in fragment_about's package, and both resolve the
 * same id.
 */
val Fragment.iv_head_back: ImageView get() = requireView().findViewById(R.id.iv_head_back)
val Fragment.ll_agree_cancellation: LinearLayout get() = requireView().findViewById(R.id.ll_agree_cancellation)
val Fragment.tv_cancellation_policy: TextView get() = requireView().findViewById(R.id.tv_cancellation_policy)
val Fragment.tv_cancellation_text: TextView get() = requireView().findViewById(R.id.tv_cancellation_text)
val Fragment.tv_confirm_cancellation: TextView get() = requireView().findViewById(R.id.tv_confirm_cancellation)
val Fragment.tv_head_title: TextView get() = requireView().findViewById(R.id.tv_head_title)
