package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * FadeAnimation 类实现了透明度渐变动画。
 *
 * 该类实现 AnimatorFactory，提供了将视图的透明度从起始值渐变到完全不透明的功能。
 *
 * @property duration 动画持续时间（以毫秒为单位，默认为 300 毫秒）。
 * @property startAlpha 动画开始时视图的透明度值（默认为 0.0f，表示完全透明）。
 */
class FadeAnimation(private val duration: Long = 300L, private val startAlpha: Float = 0.0f) :
    AnimatorFactory {
    // 用于控制动画速度的线性插值器
    private val interpolator =
        LinearInterpolator()

    /**
     * 创建透明度渐变动画。
     *
     * 该方法会生成一个 ObjectAnimator，将视图的透明度从 startAlpha 渐变到 1.0f。
     *
     * @param view 要应用透明度渐变动画的视图。
     * @return 返回一个透明度动画对象，表示该动画效果。
     */
    override fun createAnimator(view: View): Animator {
        // Animates the "alpha" property by reflection from startAlpha up to fully opaque. The view
        // jumps to startAlpha when the animator starts, whatever its current alpha is.
        return ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1.0f).apply {
            setDuration(this@FadeAnimation.duration)
            // Every animator from this factory shares one LinearInterpolator instance, so playback
            // runs at constant speed.
            interpolator = this@FadeAnimation.interpolator
        }
    }

    companion object
}
