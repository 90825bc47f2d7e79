package app.ext

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import me.hgj.jetpackmvvm.base.appContext
import me.jessyan.autosize.utils.AutoSizeUtils

/**dp 转 px*/
val Float.dp: Float
  get() = AutoSizeUtils.dp2px(appContext, this).toFloat()

/**dp 转 px, 并去掉小数点*/
val Int.dp: Int
  get() = this.toFloat().dp.toInt()

/**
 * dp 与 px 的换算, 以及屏幕宽度。Int 版本与 [Int.dp] 相同（四舍五入到整数像素）;
 * Float 版本保留小数, 供绘制时使用。
 */
object DensityUtils {

  fun dpToPx(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, appContext.resources.displayMetrics)

  fun dpToPx(dp: Int): Int = dp.dp

  fun dpToPxInt(dp: Int): Int = dp.dp

  fun dp2px(dp: Int): Int = dp.dp

  fun dp2px(context: Context, dp: Float): Int = AutoSizeUtils.dp2px(context, dp)

  /** 屏幕宽度, 单位 px */
  fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

  fun getScreenWidth(context: Context): Int = screenWidth(context)

  /** 从父布局中移除 */
  fun removeFromParent(view: View?) {
    (view?.parent as? ViewGroup)?.removeView(view)
  }
}
