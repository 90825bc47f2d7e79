package permission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Runtime permissions: a check, and a request whose answer comes back to a [PermissionCallback].
 * The request runs in a view-less fragment added to the activity, which removes itself when the
 * answer is in.
 */
object PermissionUtils {

    /**
     * Returns true when no permissions are given, since all() on an empty array is true.
     */
    fun isGranted(context: Context, vararg permissions: String): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    fun with(fragment: Fragment): Request = Request(fragment.requireActivity())

    fun with(activity: Activity): Request = Request(activity)

    /**
     * Each request() adds a new fragment, so calling request() twice prompts twice.
     */
    class Request(private val activity: Activity) {
        private val permissions = ArrayList<String>()

        fun permission(vararg permissions: String): Request {
            // Duplicates are kept here. The RequestMultiplePermissions result is a map, so each
            // name comes back once.
            this.permissions.addAll(permissions)
            return this
        }

        fun request(callback: PermissionCallback) {
            val fragmentActivity = activity as? FragmentActivity
            // Only a FragmentActivity can host the request; anything else counts as refused.
            if (fragmentActivity == null) {
                callback.onDenied(permissions, false)
                return
            }
            val fragment = PermissionFragment()
            // The array is a copy, so permission() calls made after request() do not reach this
            // fragment.
            fragment.permissions = permissions.toTypedArray()
            fragment.callback = callback
            // The commit runs later on the main thread, so the prompt appears after request()
            // returns. If the commit happens after state save, a restore may recreate the fragment
            // without its callback, and onCreate handles that case.
            fragmentActivity.supportFragmentManager.beginTransaction()
                .add(fragment, PermissionFragment.TAG)
                .commitAllowingStateLoss()
        }
    }

    class PermissionFragment : Fragment() {
        var permissions: Array<String> = emptyArray()
        var callback: PermissionCallback? = null

        /**
         * Registered in the constructor, because registerForActivityResult must be called before
         * the fragment reaches the created state.
         */
        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val granted = result.filterValues { it }.keys.toList()
            val denied = result.filterValues { !it }.keys.toList()
            // A refused permission for which no rationale may be shown is one the system no longer
            // asks for.
            val doNotAskAgain = denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), it) }
            if (granted.isNotEmpty()) callback?.onGranted(granted, denied.isEmpty())
            if (denied.isNotEmpty()) callback?.onDenied(denied, doNotAskAgain)
            // An interrupted request answers with nothing; it counts as refused.
            if (result.isEmpty()) callback?.onDenied(permissions.toList(), false)
            // Cleared before removal, so no later result can answer the same callback again.
            callback = null
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Recreated by the system after the request was made: nobody waits for the answer.
            if (callback == null) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                return
            }
            launcher.launch(permissions)
        }

        companion object {
            const val TAG = "permission_request"
        }
    }
}
