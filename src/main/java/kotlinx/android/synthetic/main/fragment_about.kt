/*
 * Typed lookups of the views in layout fragment_about, for the fragment that shows it. Each getter
 * calls requireView(), so it can only be read while the fragment has a view: requireView throws
 * IllegalStateException before onCreateView returns and after onDestroyView. Each read then
 * searches that view tree for the id again, and no view is kept between reads.
 */
package kotlinx.android.synthetic.main.fragment_about

import androidx.fragment.app.Fragment
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.renviza.ads.R

/** Views of layout fragment_about that its fragment reaches by id (kotlinx synthetic accessors). */
val Fragment.iv_about_logo: ImageView get() = requireView().findViewById(R.id.iv_about_logo)
/**
 * This name is also declared in other layouts' packages, and the import decides which one a
 * fragment gets. All of them search for the same app-wide id and return the first view in the tree
 * that has it.
 */
val Fragment.iv_head_back: ImageView get() = requireView().findViewById(R.id.iv_head_back)
val Fragment.rl_about_child_rules: RelativeLayout get() = requireView().findViewById(R.id.rl_about_child_rules)
val Fragment.rl_about_collection_checklist: RelativeLayout get() = requireView().findViewById(R.id.rl_about_collection_checklist)
val Fragment.rl_about_privacy_policy: RelativeLayout get() = requireView().findViewById(R.id.rl_about_privacy_policy)
val Fragment.rl_about_shared_list: RelativeLayout get() = requireView().findViewById(R.id.rl_about_shared_list)
val Fragment.rl_about_synchronous_video: RelativeLayout get() = requireView().findViewById(R.id.rl_about_synchronous_video)
val Fragment.rl_about_system_inventory: RelativeLayout get() = requireView().findViewById(R.id.rl_about_system_inventory)
val Fragment.rl_about_user_agreement: RelativeLayout get() = requireView().findViewById(R.id.rl_about_user_agreement)
val Fragment.rl_about_version_update: RelativeLayout get() = requireView().findViewById(R.id.rl_about_version_update)
val Fragment.tv_app_version: TextView get() = requireView().findViewById(R.id.tv_app_version)
val Fragment.tv_head_title: TextView get() = requireView().findViewById(R.id.tv_head_title)
