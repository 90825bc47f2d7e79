/*
 * Shows a dialog anchored to the bottom of the screen that lists a drama's episodes in tabs, with
 * one ViewPager2 page per group. onCreate sets up the window, inflates the layout and builds the
 * tabs and pages from dataList. updateData replaces the list contents and builds them again. Each
 * page is a SelectionsDetailFragment that gets its group's episodes and the shared click listener.
 * The pager adapter is hosted by the fragment passed in. tabTitles and fragments are parallel
 * lists indexed by tab position and are refilled together on every bind.
 */
package com.renviza.ads.ui.dialog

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
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.renviza.ads.R
import com.renviza.ads.app.bean.FengMaDPDramaBean
import com.renviza.ads.app.bean.SelectionsListBean
import com.renviza.ads.ui.fragment.SelectionsDetailFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.listener.EpisodeClickListener

/**
 * dataList is the caller's own mutable list. updateData clears and refills that same object, so
 * the caller sees the new contents too.
 */
class SelectionsBottomSheetDialog(
    private val fragment: Fragment,
    themeResId: Int,
    private val dpDrama: FengMaDPDramaBean,
    private val dataList: MutableList<SelectionsListBean>,
    private val clickListener: EpisodeClickListener
) : Dialog(fragment.requireActivity(), themeResId) {
    private var contentView: View? = null
    private lateinit var closeImg: ImageView
    private lateinit var tabLayout: TabLayout
    private lateinit var viewPage: ViewPager2
    private lateinit var tvName: TextView
    private lateinit var tvTotal: TextView
    private val fragments: MutableList<Fragment> = mutableListOf()
    private val tabTitles: MutableList<String> = mutableListOf()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window is set to full width and wrapped height, with bottom gravity and a
        // transparent background. The inflated layout therefore sits along the bottom edge and
        // draws its own background shape.
        setupWindow()// 设置窗口属性
        initViews()
        contentView?.let {
            setContentView(it)
        }
    }

    private fun setupWindow() {
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.main_menu_animstyle)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)
    }

    private fun initViews() {
        // The layout is inflated with no parent and is only attached later, when onCreate passes
        // it to setContentView.
        contentView = View.inflate(context, R.layout.lay_dp_selections, null)
        closeImg = contentView!!.findViewById<ImageView>(R.id.close)
        tabLayout = contentView!!.findViewById<TabLayout>(R.id.tab_selections_indicator)
        viewPage = contentView!!.findViewById<ViewPager2>(R.id.vp_selections_detail)
        tvName = contentView!!.findViewById<TextView>(R.id.tv_selections_name)
        tvTotal = contentView!!.findViewById<TextView>(R.id.tv_selections_total)
        // 设置关闭按钮点击事件
        closeImg.setOnClickListener { dismiss() }
        // 初始化ViewPager
        bindContent()
    }

    /**
     * This must be called after onCreate. bindContent reads the lateinit views that initViews
     * assigns, so an earlier call throws UninitializedPropertyAccessException.
     */
    fun updateData(list:List<SelectionsListBean>) {
        this.dataList.clear()
        this.dataList.addAll(list)
        bindContent()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun bindContent() {
        tvName.text = dpDrama.title
        // A status of 0 shows the completed label, and any other value shows the ongoing label.
        // total is formatted with %d, so it must be an integral number.
        tvTotal.text = String.format("%s I 共%d集", if(dpDrama.status == 0) "已完结" else "连载中",dpDrama.total)
        tabTitles.clear()
        fragments.clear()

        //2 动态添加Tab
        for (item:SelectionsListBean in dataList) {
            tabTitles.add(item.title)
            tabLayout.addTab(tabLayout.newTab().setText(item.title))

            //3 创建Fragments
            val list = item.list
            // Each group's episode list becomes one page. Every page shares clickListener, so a
            // tap on any episode reports back to the same caller.
            fragments.add(SelectionsDetailFragment(list,clickListener))
        }

        //4 设置ViewPager适配器
        viewPage.adapter = object : FragmentStateAdapter(fragment) {
            // The adapter returns the prebuilt instance at that index instead of creating a new
            // one. Positions run from 0 to fragments.size minus one, as getItemCount reports.
            override fun createFragment(position: Int): Fragment = fragments[position]
            override fun getItemCount(): Int = fragments.size
        }

        //5 连接TabLayout和ViewPager2
        TabLayoutMediator(tabLayout, viewPage){ tab, position ->
            tab.text = tabTitles[position]
            // Long press is consumed and the tooltip is cleared, so no tooltip pops up over the
            // tab. tooltipText exists only from API 26, so it is cleared there alone.
            tab.view.setOnLongClickListener { true }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) tab.view.tooltipText = null
        }.attach()
    }
}
