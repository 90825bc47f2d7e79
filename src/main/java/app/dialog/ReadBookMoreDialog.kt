/*
 * A bottom menu for the reader holds a bookmark row and a row that leads to the book's details,
 * styled to match the reader's day or night theme. onCreate inflates the binding, sets up the
 * window and wires the close text. bindOptions must be used to open the menu: it shows the dialog
 * so the binding exists, then recolours the views, sets the bookmark label and attaches the two
 * callbacks.
 */
package app.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.StringUtils
import com.renviza.ads.R
import com.renviza.ads.databinding.DialogBottomReadMoreBinding
import com.renviza.ads.reader.config.ReadBookConfig

/**
 * The fragment is used only to resolve colour resources and to supply the activity the dialog runs
 * in.
 */
class ReadBookMoreDialog(var fragment: Fragment, themeResId: Int) : Dialog(fragment.requireActivity(), themeResId) {

    private var binding: DialogBottomReadMoreBinding? = null

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    private fun setupWindow() {
        // The decor view's default padding is removed so the content reaches both screen edges and
        // the bottom. window!! asserts that a window exists at this point.
        window!!.decorView.setPadding(0, 0, 0, 0)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.main_menu_animStyle)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)
    }


    fun bindOptions(isAddMark: Boolean, jumpDetailClick: () -> Unit, addBookMarkClick: () -> Unit) {
        show()

        if (StringUtils.equals(ReadBookConfig.themeName, "night")) {
            // mutate() gives this background its own state, so the tint does not spread to other
            // views sharing the same drawable.
            binding?.root?.background?.mutate()?.setTint(Color.parseColor("#2f2f2f"))
            binding?.shareIcon?.setImageResource(R.mipmap.ic_night_share)
            binding?.closeIcon?.setImageResource(R.mipmap.ic_night_close)

            binding?.hintText?.setTextColor(fragment.resources.getColor(R.color.color_c6c6c6))
            binding?.titleText?.setTextColor(fragment.resources.getColor(R.color.color_c6c6c6))


            binding?.actionText?.setTextColor(fragment.resources.getColor(R.color.color_888888))
            binding?.divider?.setBackgroundColor(fragment.resources.getColor(R.color.color_49484a))
        } else {
            binding?.root?.background?.mutate()?.setTint(Color.parseColor("#f7f7f7"))

            binding?.shareIcon?.setImageResource(R.mipmap.ic_day_share)
            binding?.closeIcon?.setImageResource(R.mipmap.ic_day_close)

            binding?.hintText?.setTextColor(fragment.resources.getColor(R.color.color_777777))
            binding?.titleText?.setTextColor(fragment.resources.getColor(R.color.color_777777))

            binding?.actionText?.setTextColor(fragment.resources.getColor(R.color.color_474747))
            binding?.divider?.setBackgroundColor(fragment.resources.getColor(R.color.color_dbdbdb))

        }

        // true labels the row "添加书签" (add bookmark); false labels it "删除书签" (delete bookmark).
        if (isAddMark) {
            binding?.titleText?.text = "添加书签"
        } else {
            binding?.titleText?.text = "删除书签"
        }

        binding?.bottomLayout?.setOnClickListener {
            // The menu closes before jumpDetailClick runs, so leaving for the detail view does not
            // leave it on screen.
            dismiss()
            jumpDetailClick.invoke()
        }

        binding?.topLayout?.setOnClickListener {
            // The dialog stays open after the bookmark callback; it only closes from the close
            // text or a tap outside.
            addBookMarkClick.invoke()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate<DialogBottomReadMoreBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_bottom_read_more,
            null,
            false
        )
        binding?.root?.let { setContentView(it) }
        setupWindow()
        // Only actionText closes the menu directly; the two rows are wired later in bindOptions.
        binding?.actionText?.setOnClickListener {
            dismissOnClick(it)
        }
    }
}
