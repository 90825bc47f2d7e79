/*
 * Shows short and long toasts through the library's default maker, styled with a fixed background
 * resource, white text and a top-centred position 240 dp from the top. Every method sets this
 * style on that maker right before showing, so each toast gets it whatever was set on the maker
 * before.
 */
package app.ads

import android.app.Activity
import android.text.Html
import android.text.Spanned
import android.view.Gravity

import com.blankj.utilcode.util.ToastUtils
import com.alralin.empay.R

import me.hgj.jetpackmvvm.base.appContext
import me.jessyan.autosize.utils.AutoSizeUtils

class ToastHelper {
    companion object {
        /** The spelling most callers use for this companion. */
        val helper get() = this

        /**
         * A null message is shown as an empty toast.
         */
        fun show(message: String?) = showToast(message ?: "")

        fun showToast(message: String) {
            ToastUtils.getDefaultMaker().setBgResource(2131231880)
            // The 240 dp offset is converted to pixels for the current screen by AutoSizeUtils.
            ToastUtils.getDefaultMaker().setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, AutoSizeUtils.dp2px(appContext, 240f))
            ToastUtils.getDefaultMaker().setTextColor(appContext.resources.getColor(R.color.white))
            ToastUtils.showShort(message)

        }

        fun showActivityToast(activity: Activity, message: String) {
            ToastUtils.getDefaultMaker().setBgResource(2131231880)
            ToastUtils.getDefaultMaker().setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, AutoSizeUtils.dp2px(appContext, 240f))
            // Text colour comes from the activity's resources; background and position match
            // showToast.
            ToastUtils.getDefaultMaker().setTextColor(activity.resources.getColor(R.color.white))
            ToastUtils.showShort(message)
        }

        fun showCollectSuccessToast() {
            ToastUtils.getDefaultMaker().setBgResource(2131231880)
            ToastUtils.getDefaultMaker().setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, AutoSizeUtils.dp2px(appContext, 240f))
            val msg = "收藏成功，可在<font color='#FD5F02'>「收藏-短剧」</font>中查看"
            // Html.fromHtml turns the font tag into a coloured span, so only the part naming the
            // collection tab is drawn in orange #FD5F02 while the rest stays white; the toast uses
            // the long duration.
            val span: Spanned = Html.fromHtml(msg)
            ToastUtils.getDefaultMaker().setTextColor(appContext.resources.getColor(R.color.white))
            ToastUtils.showLong(span)
        }

        fun showCollectSuccessToastAlt() {
            ToastUtils.getDefaultMaker().setBgResource(2131231880)
            ToastUtils.getDefaultMaker().setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, AutoSizeUtils.dp2px(appContext, 240f))
            val msg = "收藏成功，可在<font color='#FD5F02'>「收藏-短剧」</font>中查看"
            val span: Spanned = Html.fromHtml(msg)
            ToastUtils.getDefaultMaker().setTextColor(appContext.resources.getColor(R.color.white))
            ToastUtils.showLong(span)
        }
    }
}
