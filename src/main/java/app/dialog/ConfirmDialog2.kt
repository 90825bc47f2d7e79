/*
 * Shows a full-screen confirm dialog with a transparent background, a message and two buttons. The
 * left button only closes the dialog. The right button and the message text each close it and then
 * run a listener the caller supplies. The views are built in onCreate, which runs on the first
 * show(), so showConfirm shows the dialog first and only then attaches its two listeners.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.renviza.ads.R

class ConfirmDialog2(context: Context) : Dialog(context) {
    private var contentView: View? = null
    private var messageText: TextView? = null
    private var cancelButton: TextView? = null
    private var confirmButton: TextView? = null

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    private fun dismissAndConfirm(click: View.OnClickListener, view: View) {
        dismiss()
        click.onClick(view)
    }

    private fun dismissAndMessageClick(messageClick: View.OnClickListener, view: View) {
        dismiss()
        messageClick.onClick(view)
    }

    private fun initViews() {
        contentView = View.inflate(getContext(), R.layout.content_confirm2, null)
        messageText = contentView!!.findViewById(R.id.mText)
        cancelButton = contentView!!.findViewById(R.id.mLeft)
        confirmButton = contentView!!.findViewById(R.id.mRight)

        cancelButton?.setOnClickListener(this::dismissOnClick)
    }

    private fun adjustWindow() {
        // -1 is MATCH_PARENT, so the window fills the screen in both directions.
        window?.attributes?.width = -1
        window?.attributes?.height = -1
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)
    }

    /**
     * Listeners set here replace those from any earlier call. Calling show() again without
     * showConfirm keeps the last pair.
     */
    fun showConfirm(click: View.OnClickListener, messageClick: View.OnClickListener) {
        show()
        confirmButton?.setOnClickListener { view -> dismissAndConfirm(click, view) }
        messageText?.setOnClickListener { view -> dismissAndMessageClick(messageClick, view) }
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
