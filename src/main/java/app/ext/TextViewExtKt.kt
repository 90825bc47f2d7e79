package app.ext

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * 为 textview 添加一个指定方向的 icon
 * @param id 一个 drawable 的 ID, 0 - 代表移除这个方向上的 icon
 * @param location 需要设置的方向 (0 - left, 1 - top, 2 - right, 3 - bottom)
 * @param colorRes 可选项: 可以对放那个设置的 icon 着色 (color value int)
 */
fun TextView.setCompoundDrawableRes(
  @DrawableRes id: Int,
  location: Int,
  @ColorInt colorRes: Int = 0
) {
  // An id of 0 clears the slot instead of looking up a resource.
  setCompoundDrawable(if (id == 0) null else resources.getDrawable(id), location, colorRes)
}

/**
 * 为 textview 添加一个指定方向的 icon
 * Set a drawable to the given bounds of a textview using an index of (0 - left, 1 - top, 2 - right, 3 - bottom)
 * @param drawable drawable 为空则表示移除改方向的 icon
 * @param location 需要设置icon的方向 (0 - left, 1 - top, 2 - right, 3 - bottom)
 * @param colorRes 可选: 可以对放那个设置的 icon 着色 (color value int)
 */
fun TextView.setCompoundDrawable(drawable: Drawable?, location: Int, @ColorInt colorRes: Int) {
  // A colour of 0 means no tint, so fully transparent cannot be applied this way.
  if(drawable != null && colorRes != 0) drawable.mutate().setTint(colorRes)
  // The other three slots are passed back from compoundDrawables, so only the chosen side changes;
  // a location outside 0..3 does nothing.
  when (location) {
    0 -> setCompoundDrawablesWithIntrinsicBounds(
      drawable,
      compoundDrawables[1],
      compoundDrawables[2],
      compoundDrawables[3]
    )
    1 -> setCompoundDrawablesWithIntrinsicBounds(
      compoundDrawables[0],
      drawable,
      compoundDrawables[2],
      compoundDrawables[3]
    )
    2 -> setCompoundDrawablesWithIntrinsicBounds(
      compoundDrawables[0],
      compoundDrawables[1],
      drawable,
      compoundDrawables[3]
    )
    3 -> setCompoundDrawablesWithIntrinsicBounds(
      compoundDrawables[0],
      compoundDrawables[1],
      compoundDrawables[2],
      drawable
    )
  }
}

/**
 * 为 view 设置外边距
 */
fun View.setMargins(
  left: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
  top: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
  right: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
  bottom: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
) {
  (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
    // Default arguments read the current margins, so sides that are not passed keep their values;
    // views without MarginLayoutParams are left untouched.
    it.setMargins(left, top, right, bottom)
    // Assigning layoutParams again requests a new layout. Changing the margins alone does not.
    layoutParams = it
  }
}
