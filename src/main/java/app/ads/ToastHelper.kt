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

        fun show(message: String?) = showToast(message ?: "")

        fun showToast(message: String) {
            // Style is set on the shared ToastUtils instance. Every method reapplies it so that a
            // previous call's settings do not leak into this toast.
            ToastUtils.m().q(2131231880)
            // Shown near the top and horizontally centred, with a 240dp y offset converted to
            // pixels.
            ToastUtils.m().r(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, AutoSizeUtils.dp2px(appContext, 240f))
            ToastUtils.m().s(appContext.resources.getColor(R.color.white))
            ToastUtils.w(message)

        }

        fun showActivityToast(activity: Activity, message: String) {
            ToastUtils.m().q(2131231880)
            ToastUtils.m().r(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, AutoSizeUtils.dp2px(appContext, 240f))
            ToastUtils.m().s(activity.resources.getColor(R.color.white))
            ToastUtils.w(message)
        }

        fun showCollectSuccessToast() {
            ToastUtils.m().q(2131231880)
            ToastUtils.m().r(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, AutoSizeUtils.dp2px(appContext, 240f))
            val msg = "收藏成功，可在<font color='#FD5F02'>「收藏-短剧」</font>中查看"
            // The <font> tag colours only the section name. The rest of the text takes the white
            // set below.
            val span: Spanned = Html.fromHtml(msg)
            ToastUtils.m().s(appContext.resources.getColor(R.color.white))
            ToastUtils.v(span)
        }

        fun showCollectSuccessToastAlt() {
            ToastUtils.m().q(2131231880)
            ToastUtils.m().r(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, AutoSizeUtils.dp2px(appContext, 240f))
            val msg = "收藏成功，可在<font color='#FD5F02'>「收藏-短剧」</font>中查看"
            val span: Spanned = Html.fromHtml(msg)
            ToastUtils.m().s(appContext.resources.getColor(R.color.white))
            ToastUtils.v(span)
        }
    }
}
