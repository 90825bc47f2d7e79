package app.animation

import android.animation.Animator
import android.view.View

/**
 * AnimatorFactory 接口
 *
 * 该接口用于创建动画效果。实现类将根据提供的 View 生成相应的动画。
 *
 * 所有新的动画功能可以通过实现此接口来扩展。
 */
interface AnimatorFactory {
    /**
     * 创建一个动画效果，并将其应用到给定的视图上。
     *
     * @param view 要应用动画效果的目标视图。
     * @return 返回一个 Animator 对象，表示该动画效果。
     */
    fun createAnimator(view: View): Animator
}
