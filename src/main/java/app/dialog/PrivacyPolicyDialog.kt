/*
 * A non-cancelable consent dialog for the privacy notice. onCreate blocks back presses and outside
 * taps, inflates the layout and fills the screen. showPrivacyText needs the dialog to have been
 * shown first, since the views are only found in onCreate. It fills the notice with two tappable
 * links and wires the agree and disagree buttons. Agreeing, either directly or from the follow-up
 * ConfirmDialog, stores isFirst as false, posts privacyAgreed and then calls agreeListener, while
 * refusing there finishes the host activity.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ads.DeviceInfo
import com.blankj.utilcode.util.SPUtils
import com.renviza.ads.R
import com.renviza.ads.app.eventViewModel
import com.renviza.ads.app.utils.BuryingPointUtils
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class PrivacyPolicyDialog constructor(
    context: Context, themeResId: Int, val agreeListener: View.OnClickListener
) : Dialog(context, themeResId) {
    var rootView: View? = null
    var textView: TextView? = null
    var agreeView: TextView? = null
    var disagreeView: TextView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        initData()
        initViews()
        rootView?.let { setContentView(it) }
        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    fun initViews() {
        rootView = View.inflate(context, R.layout.layout_privacy_policy, null)

        textView = rootView?.findViewById(R.id.tv_content)
        agreeView = rootView?.findViewById(R.id.tv_agree)
        disagreeView = rootView?.findViewById(R.id.tv_disagree)
    }

    fun initData() {
        // Back presses and outside taps must not dismiss the notice, so only the buttons and links
        // close it.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    fun showPrivacyText(fragment: Fragment): Unit {
        val spannableString: SpannableStringBuilder = SpannableStringBuilder("以下是个人信息保护指引：" + "\n" + "1、您可以查看完整版《用户协议》和《隐私政策》" + " 以便于了解我们收集、使用、共享、存储信息的情况，以及对信息的保护措施。" + "\n" + "2、为实现服务安全及保证服务稳定，我们可能需要收集设备信息（AndroidID、IMEI、Mac地址、手机序列号、设备唯一识别码、系统版本、网络类型）、日志信息及其他必要信息；当您注册、登录时，我们将收集您的手机号或第三方账号（微信/QQ/抖音/Apple ID）信息；我们仅会根据产品或服务的的具体功能要求、收集必要的用户信息。" + "\n" + "3、为满足为您提供服务的必要，我们需要向我们的关联公司、供应商、合作伙伴及其他第三方以委托或共享的方式提供您的部分信息。")
        val clickableSpan_userAgreement = object : ClickableSpan() {

            override fun onClick(widget: View) {

                dismiss()
                val bundle = Bundle()

                // Each link passes its own agreement URL under jump_url_key. The fragment must be
                // on the welcome destination for this navigation action to resolve.
                bundle.putSerializable("jump_url_key", DeviceInfo.helper.buildAgreementUrl(1))
                fragment.nav().navigateAction(
                    R.id.action_welcomeFragment_to_webviewFragment,
                    bundle
                )

            }
        }
        val clickableSpan_privacyPolicy = object : ClickableSpan() {

            override fun onClick(widget: View) {
                dismiss()
                val bundle = Bundle()

                bundle.putString("jump_url_key", DeviceInfo.helper.buildAgreementUrl(2))
                fragment.nav().navigateAction(
                    R.id.action_welcomeFragment_to_webviewFragment,
                    bundle
                )
            }
        }

        // The span offsets are character indices into the text above, with the end index
        // exclusive, so editing that text shifts what the links cover.
        spannableString.setSpan(
            clickableSpan_userAgreement, 23, 29, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        spannableString.setSpan(
            clickableSpan_privacyPolicy, 30, 36, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        textView?.text = spannableString
        // LinkMovementMethod is what makes the ClickableSpans respond to taps.
        textView?.movementMethod = LinkMovementMethod.getInstance()

        disagreeView?.setOnClickListener { v ->

            dismiss()
            // The notice is dismissed before the question is asked again, so the follow-up dialog
            // stands alone. Its left button quits and its right button agrees.
            val confirmDialog = ConfirmDialog(fragment.requireContext())
            confirmDialog.showConfirm(
                "不同意将无法使用我们的产品和服务并会退出APP", "不同意并退出", "同意并使用",
                { v ->
                    BuryingPointUtils.getInstance().reportVerifyResult("不同意")
                    fragment.requireActivity().finish()
                }) { v ->

                SPUtils.getInstance().put("isFirst", false)
                eventViewModel.privacyAgreed.postValue(true)
                // The confirm dialog must be dismissed explicitly here, since ConfirmDialog
                // buttons do not close it themselves.
                confirmDialog.dismiss()
                agreeListener.onClick(v)
            }
        }

        agreeView?.setOnClickListener { v ->

            SPUtils.getInstance().put("isFirst", false)
            eventViewModel.privacyAgreed.postValue(true)


            // Dismissing runs before agreeListener, so the callback sees the dialog already
            // closed.
            dismiss()
            agreeListener.onClick(v)
        }
    }


}
