/*
 * A two-button confirmation dialog. onCreate inflates the layout, looks up the message and button
 * views, then stretches the transparent window over the screen. showConfirm calls show() first
 * because the views are only created in onCreate on the first show; texts and listeners set before
 * that would land on null fields and be skipped. The titled show overload builds on showConfirm.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renviza.ads.R

class ConfirmDialog constructor(context: Context) : Dialog(context) {
    var rootView: View? = null
    var messageView: TextView? = null
    var leftButton: TextView? = null
    var rightButton: TextView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        rootView?.let { setContentView(it) }
        applyWindowLayout()
    }

    fun initViews(): Unit {
        rootView =  View.inflate(context, R.layout.layout_confirm, null)

        messageView = rootView!!.findViewById(R.id.tv_message)
        leftButton = rootView!!.findViewById(R.id.bt_left)
        rightButton = rootView!!.findViewById(R.id.bt_right)
    }

    fun applyWindowLayout() {
        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)
    }

    public fun showConfirm(message: String, leftText: String, rightText: String,  leftClick: View.OnClickListener, rightClick: View.OnClickListener): Unit {

        show()
        messageView?.text = message
        leftButton?.text = leftText
        rightButton?.text = rightText
        // Listeners are replaced on each showConfirm call, so the latest callbacks win, and
        // neither button dismisses the dialog by itself.
        leftButton?.setOnClickListener {
            leftClick.onClick(it)
        }

        rightButton?.setOnClickListener {

            rightClick.onClick(it)


        }
    }

    /**
     * Title over subtitle; "确定" closes the dialog and runs [confirm], "取消" only closes it.
     */
    fun show(title: String, subtitle: String, confirm: () -> Unit) {
        // Title and subtitle are joined by a newline into one message.
        showConfirm("$title\n$subtitle", "取消", "确定", { dismiss() }, {
            dismiss()
            confirm()
        })
    }
}
