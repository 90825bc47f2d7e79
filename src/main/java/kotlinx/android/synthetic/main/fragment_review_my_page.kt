/*
 * Typed lookups of the views in layout fragment_review_my_page. Each read calls requireView and
 * searches the current tree again.
 */
package kotlinx.android.synthetic.main.fragment_review_my_page

import androidx.fragment.app.Fragment
import android.widget.RelativeLayout
import android.widget.TextView
import com.renviza.ads.R

/** Views of layout fragment_review_my_page that its fragment reaches by id (kotlinx synthetic accessors). */
val Fragment.rl_about_customer_service: RelativeLayout get() = requireView().findViewById(R.id.rl_about_customer_service)
/**
 * This has the same name as the one in fragment_about's package and resolves the same id.
 */
val Fragment.rl_about_privacy_policy: RelativeLayout get() = requireView().findViewById(R.id.rl_about_privacy_policy)
val Fragment.rl_about_user_agreement: RelativeLayout get() = requireView().findViewById(R.id.rl_about_user_agreement)
val Fragment.tv_user_id: TextView get() = requireView().findViewById(R.id.tv_user_id)
