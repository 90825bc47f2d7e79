package theme

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorInt

object ViewThemeHelper {

    /**
     * Tints [view] with [color]: the button of a CompoundButton, the text of a TextView, the
     * image of an ImageView, the progress and thumb of a ProgressBar, otherwise the background.
     * With [includeChildren] a ViewGroup's children are tinted the same way. The colour is used as
     * given for both light and dark ([isDark] does not change it).
     */
    fun applyColor(view: View, @ColorInt color: Int, includeChildren: Boolean, isDark: Boolean) {
        val tint = ColorStateList.valueOf(color)
        // Order matters. CompoundButton extends TextView, so its case must come first; otherwise
        // it would only get a text colour.
        when (view) {
            is CompoundButton -> view.buttonTintList = tint
            is TextView -> view.setTextColor(color)
            is ImageView -> view.setColorFilter(color)
            is ProgressBar -> {
                view.progressTintList = tint
                view.indeterminateTintList = tint
            }
            else -> view.backgroundTintList = tint
        }
        if (includeChildren && view is ViewGroup) {
            for (i in 0 until view.childCount) {
                // Recursion goes as deep as the view tree. Children are tinted even when their
                // parent matched one of the cases above.
                applyColor(view.getChildAt(i), color, true, isDark)
            }
        }
    }
}
