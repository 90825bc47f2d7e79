/*
 * Shows a centered dialog sized to its content, with a text body, a confirm button, a cancel
 * button and a close icon. The cancel button and the close icon only dismiss the dialog. The
 * confirm button runs the constructor's listener and then dismisses. The body text is read once,
 * in onCreate on the first show, so setContent must be called before that first show to take
 * effect.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.renviza.ads.R

class ContentDialog(
    context: Context,
    themeResId: Int,
    private val onClickListener: View.OnClickListener
) : Dialog(context, themeResId) {
    private var contentView: View? = null
    private var contentText: TextView? = null
    private var confirmButton: TextView? = null
    private var cancelButton: TextView? = null
    private var closeIcon: ImageView? = null
    /**
     * Starts empty. An empty or null value leaves the layout's own text in place, because
     * initViews sets the text only when this is non-empty.
     */
    private var content: String? = ""

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    private fun dismissOnIconClick(view: View) {
        dismiss()
    }

    private fun confirmAndDismiss(view: View) {
        onClickListener.onClick(view)
        dismiss()
    }

    private fun initViews() {
        contentView = View.inflate(context, R.layout.content_dialog, null)
        contentText = contentView?.findViewById(R.id.tvContent)
        confirmButton = contentView?.findViewById(R.id.tvConfirm)
        cancelButton = contentView?.findViewById(R.id.tvCancel)
        closeIcon = contentView?.findViewById(R.id.ivClose)

        cancelButton?.setOnClickListener(this::dismissOnClick)
        closeIcon?.setOnClickListener(this::dismissOnIconClick)
        confirmButton?.setOnClickListener(this::confirmAndDismiss)
        if (!StringUtils.isEmpty(content)) {
            contentText?.text = content
        }
    }

    private fun configureDialog() {
        setCanceledOnTouchOutside(true)
        setCancelable(true)
    }

    fun setContent(content: String?) {
        this.content = content
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        configureDialog()
        initViews()
        if (contentView != null) {
            setContentView(contentView!!)
        }
        // 17 is Gravity.CENTER and -2 is WRAP_CONTENT, so the window sits in the middle of the
        // screen, sized to its content.
        window?.attributes?.gravity = 17
        window?.attributes?.width = -2
        window?.attributes?.height = -2
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

}
