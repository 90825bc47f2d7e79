package app.util

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

object ImageLoader {

    /** The drawable at its own size as a bitmap; null when it cannot be had or drawn. */
    fun getBitmap(context: Context, @DrawableRes resId: Int): Bitmap? =
        runCatching { ContextCompat.getDrawable(context, resId)?.toBitmap() }.getOrNull()
}
