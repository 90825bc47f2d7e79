/*
 * Shows a full-screen message dialog with a transparent background. Its left button only
 * dismisses, and its right button dismisses and then runs the caller's listener. The views are
 * created in onCreate during the first show(), so both show methods call show() before writing the
 * message, button text and listener. If the views were still null, the safe calls would skip those
 * writes.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.renviza.ads.R

class MessageDialog(context: Context) : Dialog(context) {
    private var contentView: View? = null
    private var messageText: TextView? = null
    private var cancelButton: TextView? = null
    private var confirmButton: TextView? = null

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    private fun dismissAndClick(click: View.OnClickListener, view: View) {
        dismiss()
        click.onClick(view)
    }

    private fun dismissAndConfirm(click: View.OnClickListener, view: View) {
        dismiss()
        click.onClick(view)
    }

    private fun initViews() {
        contentView = View.inflate(getContext(), R.layout.content_message, null)
        messageText = contentView!!.findViewById(R.id.mText)
        cancelButton = contentView!!.findViewById(R.id.mLeft)
        confirmButton = contentView!!.findViewById(R.id.mRight)

        cancelButton?.setOnClickListener(this::dismissOnClick)
    }

    private fun adjustWindow() {
        // -1 is MATCH_PARENT for both the width and the height.
        window?.attributes?.width = -1
        window?.attributes?.height = -1
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)
    }

    fun showMessage(message: String, click: View.OnClickListener) {
        show()
        messageText?.text = message
        confirmButton?.setOnClickListener { view -> dismissAndClick(click, view) }
    }

    /**
     * Unlike showMessage, this also relabels the right button. showMessage never resets that
     * label, so a later showMessage call keeps the text set here.
     */
    fun showMessageWithButton(message: String, rightText: String, click: View.OnClickListener) {
        show()
        messageText?.text = message
        confirmButton?.text = rightText
        confirmButton?.setOnClickListener { view -> dismissAndConfirm(click, view) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        if (contentView != null) {
            setContentView(contentView!!)
        }
        adjustWindow()
    }
}
