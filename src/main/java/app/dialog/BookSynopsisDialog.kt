/*
 * A bottom-sheet dialog that shows a book's synopsis text in the reader's current colours.
 * onCreate inflates the data-bound layout, sets it as the content, styles the window and makes a
 * tap on the title close the dialog. Callers use showSynopsis, which shows the dialog first so
 * that onCreate has run and the binding exists before colours and text are applied.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.renviza.ads.R
import com.renviza.ads.databinding.DialogBottomBookCoverSynopsisBinding
import com.renviza.ads.reader.config.ReadBookConfig

/**
 * requireActivity() throws if the fragment is not attached, so construct this only while it is.
 */
class BookSynopsisDialog(
    val fragment: Fragment,

    themeResId: Int
) : Dialog(fragment.requireActivity(), themeResId) {
    var binding: DialogBottomBookCoverSynopsisBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 1. 通过 DataBinding 加载布局
        binding = DataBindingUtil.inflate<DialogBottomBookCoverSynopsisBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_bottom_book_cover_synopsis,
            null,
            false
        )

        // 2. 设置对话框内容视图（通过 binding 获取根视图）
        binding?.root?.let { setContentView(it) }
        applyWindowLayout()
        binding?.titleText?.setOnClickListener { onCloseClicked(it) }

    }


    fun applyWindowLayout() {
        window!!.decorView.setPadding(0, 0, 0, 0)
        window?.setLayout(
            (WindowManager.LayoutParams.MATCH_PARENT),
            (WindowManager.LayoutParams.WRAP_CONTENT)
        )
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.main_menu_animStyle)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)
    }

    fun showSynopsis(contentTemp: String) {
        show()
        // mutate() keeps the tint from spreading to other views that share the same background
        // drawable.
        binding?.root?.background?.mutate()
            ?.setTint(ReadBookConfig.background)
        binding?.synopsisText?.setTextColor(ReadBookConfig.fontTitle)
        binding?.titleText?.setTextColor(ReadBookConfig.fontTitle)
        binding?.authorText?.setTextColor(ReadBookConfig.textColor)

        // Indents every line by four spaces, e.g. "ab\ncd" becomes "    ab\n    cd".
        val txt =  "    " + contentTemp.replace("\n", "\n    ")

        binding?.authorText?.text = txt

    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }
}
