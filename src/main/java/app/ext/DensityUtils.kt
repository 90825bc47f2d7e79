package app.ext

import me.hgj.jetpackmvvm.base.appContext
import me.jessyan.autosize.utils.AutoSizeUtils

/**dp 转 px*/
val Float.dp: Float
  get() = AutoSizeUtils.dp2px(appContext, this).toFloat()

/**dp 转 px, 并去掉小数点*/
val Int.dp: Int
  get() = this.toFloat().dp.toInt()
