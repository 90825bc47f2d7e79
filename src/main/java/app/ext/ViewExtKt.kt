/*
 * Extension helpers for views: applying a theme color, mapping RadioGroup indexes to ids, finding
 * the host AppCompatActivity, snapshotting a view into a bitmap, scaling bitmaps, and loading a
 * bitmap from a string with Glide. The activity property delegates to getActivity, which unwraps
 * theme wrappers until it reaches an activity. Bitmap loading goes through the application
 * context, so the request is not tied to any screen's lifecycle.
 */
package app.ext

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.View
import android.widget.RadioGroup
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.get
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import me.hgj.jetpackmvvm.base.appContext
import com.renviza.ads.reader.config.AppConfig
import theme.ViewThemeHelper

fun View.applyThemeColor(@ColorInt color: Int, isDark: Boolean = AppConfig.isNightTheme(context)) {
  ViewThemeHelper.applyColor(this, color, false, isDark)
}

/**
 * 根据 radio index 设置中选中当前项
 */
fun RadioGroup.checkByIndex(index: Int) {
  // The core-ktx get throws IndexOutOfBoundsException when the index is out of range.
  check(get(index).id)
}

/**
 * 从 Context 向上查找所在的 AppCompatActivity
 */
tailrec fun getActivity(context: Context?): AppCompatActivity? = when (context) {
  is AppCompatActivity -> context
  is ContextThemeWrapper -> getActivity(context.baseContext)
  is android.view.ContextThemeWrapper -> getActivity(context.baseContext)
  else -> null
}

/**
 * 根据 id 获取子项的 index, 找不到时返回 0
 */
fun RadioGroup.getIndexById(id: Int): Int {
  for (i in 0 until childCount) {
    if (id == get(i).id) return i
  }
  // Zero also means the first child, so a miss cannot be told apart from index 0.
  return 0
}

/**
 * 获取当前ui所在的 Activity
 */
val View.activity: AppCompatActivity?
  get() = getActivity(context)

fun View.drawToBitmap(): Bitmap? {
  // A view that has not been laid out yet has zero size, and createBitmap would reject that.
  if (width <= 0 || height <= 0) return null

  // RGB_565 has no alpha channel, so transparent areas do not stay transparent.
  val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
  val canvas = Canvas(bitmap).apply {
    // Shifting by the scroll offset puts the currently visible content at the bitmap's origin.
    translate(-scrollX.toFloat(), -scrollY.toFloat())
  }

  // Errors while drawing are swallowed, so the bitmap may come back partly or wholly blank.
  kotlin.runCatching { draw(canvas) }

  // Detaches the bitmap from the canvas before it is returned.
  canvas.setBitmap(null)

  return bitmap
}

fun Bitmap.scaleBitmap(newWidth: Float, newHeight: Float): Bitmap {
  // A 200 px wide bitmap scaled to 100 gives a factor of 0.5.
  val scaleWidth = newWidth / width
  val scaleHeight = newHeight / height
  val matrix = Matrix().apply {
    postScale(scaleWidth, scaleHeight)
  }
  setDensity(DisplayMetrics().densityDpi)

  // Filtering is enabled, so the resampled pixels are smoothed.
  return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}

/**
 * Only a successful load calls success; failures reach no callback.
 */
fun String.loadBitmap(success: (Bitmap) -> Unit) {
  Glide.with(appContext)
    .asBitmap()
    .load(this)
    .into(object : CustomTarget<Bitmap>() {

      // Nothing is done on clear, so the caller must not keep drawing the bitmap after Glide
      // recycles it.
      override fun onLoadCleared(placeholder: Drawable?) = Unit

      override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        success(resource)
      }
    }
    )
}
