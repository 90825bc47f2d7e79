// Stand-in for JetpackMvvm's navigation helpers: nav() finds a fragment's NavController and
// navigateAction ignores a double tap that arrives within a short interval of the last one.
package me.hgj.jetpackmvvm.ext

import android.os.Bundle
import android.os.SystemClock
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

fun Fragment.nav(): NavController = NavHostFragment.findNavController(this)

@JvmName("navOf")
fun nav(fragment: Fragment): NavController = fragment.nav()

private var lastNavTime = 0L
private var lastNavId = 0
private var lastSourceId = 0

/**
 * Navigates by action or destination id. A call is dropped as a double tap when it comes within
 * [interval] ms of the previous one, the screen has already changed since, and it repeats the
 * same id or cannot be resolved from the new destination (a second tap on the screen just left).
 */
fun NavController.navigateAction(resId: Int, bundle: Bundle? = null, interval: Long = 500) {
    val now = SystemClock.elapsedRealtime()
    val sourceId = currentDestination?.id ?: 0
    // Fewer calls dropped, navigate errors thrown; JetpackMvvm drops all within interval, ignores
    // errors.
    if (now - lastNavTime < interval && sourceId != lastSourceId &&
        (resId == lastNavId || !canNavigate(resId))
    ) return
    lastNavTime = now
    lastNavId = resId
    lastSourceId = sourceId
    navigate(resId, bundle)
}

private fun NavController.canNavigate(resId: Int): Boolean =
    currentDestination?.getAction(resId) != null || graph.findNode(resId) != null
