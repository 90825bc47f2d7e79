/*
 * A bottom-sheet dialog lists one novel's chapters and opens the reader at whichever chapter is
 * tapped. Nothing fills the list until updateChapters is called; it shows the dialog and then
 * loads the chapters. The sort label reverses whatever list the adapter already holds. A chapter
 * tap writes the chosen book and chapter into ReadFragment.stateHolder, navigates through the host
 * fragment's navigation, and then closes the dialog.
 */
package app.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.renviza.ads.R
import com.renviza.ads.app.bean.Chapter
import com.renviza.ads.ui.adapter.ChapterListAdapter
import com.renviza.ads.ui.fragment.ReadFragment
import app.ext.setCompoundDrawableRes
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

/**
 * The fragment supplies the activity for the dialog and the host for navigation. novelId goes both
 * to the adapter and to the reader state when a chapter is tapped.
 */
class ChapterListDialog(val fragment: Fragment, themeResId: Int,val novelId:Long) :
    Dialog(fragment.requireActivity(), themeResId) {

    private var contentView: View? = null
    private lateinit var closeImg: ImageView
    private lateinit var chapterRecyclver: RecyclerView
    private lateinit var tvChapterCount: TextView

    private var adapter: ChapterListAdapter? = null

    @RequiresApi(Build.VERSION_CODES.O)
    private fun initViews() {
        // The layout is inflated without a parent, so its size comes from the layout that
        // setupWindow gives the window.
        contentView = View.inflate(context, R.layout.dialog_chapter_bottom_sheet, null)
        closeImg = contentView!!.findViewById(R.id.iv_chapter_dialog_close)
        chapterRecyclver = contentView!!.findViewById(R.id.rlv_chapter_items)
        tvChapterCount = contentView!!.findViewById(R.id.tv_chapter_count)

        contentView!!.findViewById<TextView>(R.id.sort_tv).setOnClickListener {
            onSortClick(it)
        }

        chapterRecyclver.layoutManager = LinearLayoutManager(appContext)
        // With no item animator, replacing or reversing the whole list redraws at once instead of
        // animating each row.
        chapterRecyclver.itemAnimator = null
        adapter = ChapterListAdapter(novelId)

        chapterRecyclver.adapter = adapter

        closeImg.setOnClickListener {
            onCloseClick(it)
        }

        adapter?.setOnItemClickListener { adapter, view, position ->
            onChapterClick(adapter, view, position)
        }
    }

    private fun setupWindow() {
        // The sheet spans the full width at a fixed 300dp high, pinned to the bottom of the screen
        // by the gravity below.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            SizeUtils.dp2px(300f)
        )
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.main_menu_animStyle)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)
    }
    @SuppressLint("NotifyDataSetChanged")
    fun updateChapters(
        chapterList: List<Chapter>,
        finishedStatus: String
    ) {
        // show() comes first because the first show runs onCreate, which creates tvChapterCount
        // and the adapter. Setting the text before that would touch an uninitialised lateinit
        // field.
        this@ChapterListDialog.show()
        // For example, finishedStatus "0" with 120 chapters gives "已完结 共120章". Any other value,
        // such as "1", gives "连载至120章".
        tvChapterCount.text = "${if (finishedStatus == "0") "已完结 共" else "连载至"}${chapterList.size}章"
        adapter?.submitList(chapterList)
        // A full rebind is forced on top of submitList so every row refreshes.
        adapter?.notifyDataSetChanged()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow()
        initViews()
        if (contentView != null) {
            setContentView(contentView!!)
        }
    }

    private fun onSortClick(it: View) {
        if (it is TextView){
            // The label flips between the two strings. The icon is then picked from the new text,
            // so switching to "正序" shows icon_negative and switching to "倒序" shows icon_center.
            if (findViewById<TextView>(R.id.sort_tv).text == "正序") {
                it.text = "倒序"
            } else {
                it.text = "正序"
            }
            it.setCompoundDrawableRes(
                if (findViewById<TextView>(R.id.sort_tv).text == "正序") R.mipmap.icon_negative else R.mipmap.icon_center,
                0
            )
        }

        adapter?.apply {
            // The current items are reversed, not re-sorted, so each tap flips the order: [1,2,3]
            // becomes [3,2,1] and then returns to [1,2,3].
            submitList(items.reversed())
        }
    }

    private fun onCloseClick(it: View) {
        dismiss()
    }

    private fun onChapterClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View?,
        position: Int
    ) {
        with(ReadFragment.stateHolder){
            bookId = novelId
            // If the row holds no Chapter or its chapterId is null, the chapter id falls back to
            // 0L.
            lastChapterId = (adapter.getItem(position) as Chapter?)?.chapterId?.toLong()?:0L
            pendingSegmentId = -1
            needReload = true
        }
        // The holder is filled before navigating, so the values are already in place when the
        // reader destination opens. The dialog closes only after the navigation call.
        nav(fragment).navigateAction(R.id.action_bookDetailFragment_to_readFragment)
        dismiss()
    }
}
