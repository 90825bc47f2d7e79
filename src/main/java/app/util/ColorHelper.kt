/*
 * Color arithmetic on packed ARGB ints: scaling alpha, judging lightness by luminance, scaling the
 * HSV value while keeping alpha, and forcing full opacity.
 */
package app.util

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.core.graphics.ColorUtils
import kotlin.math.roundToInt

object ColorHelper {

    /**
     * 给定原始颜色和乘数，输出Alpha通道按乘数缩放后的颜色。
     */
    @ColorInt
    fun withAlphaFactor(
        @ColorInt color: Int,
        @FloatRange(from = 0.0, to = 1.0) factor: Float
    ): Int {
        // Only alpha changes; for example, alpha 200 with factor 0.5 becomes 100 and RGB stays the
        // same.
        return Color.argb(
            (Color.alpha(color) * factor).roundToInt(),
            Color.red(color),
            Color.green(color),
            Color.blue(color)
        )
    }

    fun isLightColor(@ColorInt color: Int): Boolean {
        // calculateLuminance returns a value from 0 to 1, so 0.5 is the midpoint threshold.
        return ColorUtils.calculateLuminance(color) >= 0.5
    }

    /**
     * 减淡或加深颜色。
     *
     * @param by 亮度调节因子，0..1使颜色变暗，1则不变，大于1则使颜色变亮
     */
    @ColorInt
    fun adjustBrightness(
        @ColorInt color: Int,
        @FloatRange(
            from = 0.0,
            /** A value of 0 produces pure black, 1 uses the specified color as-is, and values above 1 increasingly lighten it. */
            to = 2.0
        ) by: Float
    ): Int {
        // A factor of exactly 1 returns the input untouched and skips the HSV round trip.
        return if (by == 1f) {
            color
        } else {
            val alpha = Color.alpha(color)
            val hsv = FloatArray(3)
            Color.colorToHSV(color, hsv)
            // Only brightness is scaled; for example, a value of 0.8 with by 0.5 becomes 0.4. The
            // HSV conversion carries no alpha, so its alpha bits are masked off and the original
            // alpha is put back.
            hsv[2] *= by // value的取值范围在0~1
            0x00FFFFFF and Color.HSVToColor(hsv) or (alpha shl 24)
        }
    }

    /**
     * 给指定的颜色设置完全不透明
     */
    fun makeOpaque(@ColorInt color: Int): Int {
        // Color.BLACK is 0xFF000000, so the OR sets alpha to 255 and leaves RGB as it is.
        return Color.BLACK or color
    }
}
