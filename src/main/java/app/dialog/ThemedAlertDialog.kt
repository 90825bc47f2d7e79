/*
 * A themed alert with a message, a cancel button that only closes it, and a confirm button.
 * onCreate inflates the layout, finds the container, texts and dividers, and stretches the
 * transparent window over the screen. showMessage shows the dialog first so that those views
 * exist. It then picks dark colours when ReadBookConfig.themeName is "night" and light ones
 * otherwise, and sets the message and the confirm action.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.renviza.ads.R
import com.renviza.ads.reader.config.ReadBookConfig

class ThemedAlertDialog constructor(context: Context) : Dialog(context) {
    var rootView: View? = null
    var container: LinearLayout? = null
    var messageView: TextView? = null
    var cancelView: TextView? = null
    var confirmView: TextView? = null
    var dividerTop: View? = null
    var dividerBottom: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        rootView?.let { setContentView(it) }
        applyWindowLayout()
    }

    fun initViews(): Unit {
        rootView = View.inflate(context, R.layout.view_custom_alert_dialog, null)

        container = rootView!!.findViewById(R.id.container)
        messageView = rootView!!.findViewById(R.id.tv_message)
        cancelView = rootView!!.findViewById(R.id.tv_cancel)
        confirmView = rootView!!.findViewById(R.id.tv_confirm)
        dividerTop = rootView!!.findViewById(R.id.divider_top)
        dividerBottom = rootView!!.findViewById(R.id.divider_bottom)

        // Cancel is wired once here, while the confirm listener is set anew on every showMessage
        // call.
        cancelView?.setOnClickListener { this.dismiss() }
    }

    fun applyWindowLayout() {
        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)
    }

    public fun showMessage(message: String, click: View.OnClickListener): Unit {
        this.show()

        // Any theme name other than "night", including unknown ones, gets the light palette.
        if (StringUtils.equals("night", ReadBookConfig.themeName)) {

            // mutate() gives this dialog its own copy of the background, so the tint stays local.
            container?.background?.mutate()
                ?.setTint(Color.parseColor("#2F2F2F"))
            messageView?.setTextColor(Color.parseColor("#888A89"))
            cancelView?.setTextColor(Color.parseColor("#888A89"))
            dividerTop?.setBackgroundColor(Color.parseColor("#404040"))
            dividerBottom?.setBackgroundColor(Color.parseColor("#404040"))

        } else {
            container?.background?.mutate()
                ?.setTint(Color.parseColor("#FFFFFF"))
            messageView?.setTextColor(Color.parseColor("#23242F"))
            cancelView?.setTextColor(Color.parseColor("#4D4F5E"))
            dividerTop?.setBackgroundColor(Color.parseColor("#F5F5F5"))
            dividerBottom?.setBackgroundColor(Color.parseColor("#F5F5F5"))

        }

        messageView?.text = message

        confirmView?.setOnClickListener {
            // Dismissing before the callback means click runs with the dialog already closed.
            this.dismiss()
            click.onClick(it)
        }
    }
}
