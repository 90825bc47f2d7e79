package app.ext

import android.text.TextPaint

/**获取给定 TextPaint 的文本高度*/
val TextPaint.textHeight: Float
  get() = fontMetrics.descent - fontMetrics.ascent + fontMetrics.leading
