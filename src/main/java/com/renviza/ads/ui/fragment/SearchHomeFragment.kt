/*
 * Drives a search page where typing a keyword shows matching results and clearing the box shows
 * saved history tags. Each non-empty text change asks SearchHomeViewModel for results, and the
 * observed result list decides which of three panels is shown: results, empty state or history.
 * Confirming a search writes the keyword to a comma-separated SPUtils string under
 * "search_result_key_words". loadHistory rebuilds the history tags from that string. Tapping a
 * result item or a history tag goes through search(), so both are saved and rerun. A result item
 * then also navigates to the player or the reader.
 */
package com.renviza.ads.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.renviza.ads.R
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.databinding.FragmentSearchHomePageBinding
import com.renviza.ads.ui.adapter.SearchResultAdapter
import com.renviza.ads.viewmodel.SearchHomeViewModel

import app.ads.ToastHelper

import kotlinx.android.synthetic.main.fragment_search_home_page.*

import com.selnenex.tagflowlayout.TagAdapter

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class SearchHomeFragment : BaseDbFragment<SearchHomeViewModel, FragmentSearchHomePageBinding>() {

    /**
     * Set by the editor-action listener and read only there; it flips on each handled action, so a
     * search is started only when the previous action did not start one.
     */
    private var searching: Boolean = false
    /**
     * Reassigned from storage by loadHistory; its indexes match the tag positions in
     * tag_flow_layout, which the tag click handler relies on.
     */
    private var searchHistory = mutableListOf<String>()
    private var keyword = ""
    private var searchAdapter: SearchResultAdapter? = null

    override fun createObserver() {
        super.createObserver()
        // An empty list shows only the empty panel. Any other list shows only the results list and
        // replaces the adapter's items.
        mViewModel.searchResults.observeInFragment(this, Observer {
            when {
                it.isEmpty() -> {
                    showEmptyState()
                }
                else -> {
                    rlv_search_result_list.isVisible = true
                    ll_search_history.isVisible = false
                    ll_search_empty.isVisible = false
                    searchAdapter?.submitList(it)
                }
            }
        })
    }


    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setNavBarColor(requireActivity(), resources.getColor(com.alralin.empay.R.color.white))
        // Focus and the soft keyboard are requested in a task posted to the decor view 100 ms
        // later, not directly while initView runs.
        requireActivity().window.decorView.postDelayed({
            val manager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            et_search_text.requestFocus()
            manager.showSoftInput(et_search_text, 0)
        }, 100)
        rlv_search_result_list.layoutManager = LinearLayoutManager(activity)
        // With no item animator, resubmitted result lists appear without change animations.
        rlv_search_result_list.itemAnimator = null
        searchAdapter = SearchResultAdapter()
        rlv_search_result_list.adapter = searchAdapter

        // 初始化搜索历史
        loadHistory()

        et_search_text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                // Updated on every keystroke, so it always holds the full current text, including
                // surrounding spaces that search() trims away.
                keyword = p0.toString()

                // Empty text restores the history view and reloads the tags from storage, so a
                // keyword saved since the last load shows up.
                if (StringUtils.isEmpty(p0)) {
                    // 输入框内容为空时，显示搜索历史记录
                    ll_search_history.isVisible = true
                    rlv_search_result_list.isVisible = false
                    ll_search_empty.isVisible = false
                    iv_search_result_left.setImageResource(R.mipmap.search_home_icon_search)
                    iv_search_clear.isVisible = false
                    loadHistory()
                } else {
                    // 输入框内容不为空时，按关键字搜索
                    ll_search_history.isVisible = false
                    iv_search_clear.isVisible = true
                    iv_search_result_left.setImageResource(R.mipmap.icon_close)
                    // Each non-empty change starts a query. search() reaches this path too,
                    // because its setText call fires this listener.
                    mViewModel.getSearchResult(keyword)
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })

        // Both the IME search action and a hardware Enter key count as a request to search.
        et_search_text.setOnEditorActionListener { _, actionId, event ->
            searching = !searching && (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER))
            if (searching) {
                // 在这里处理搜索逻辑
                search(et_search_text.text.toString().trim())
            }
            // Returning true reports the action as consumed only when this event started a search.
            return@setOnEditorActionListener searching
        }

        iv_search_clear.setOnClickListener {
            et_search_text.text.clear()
        }

        iv_search_back.setOnClickListener {
            nav().navigateUp()
        }

        tv_search_text.setOnClickListener {
            // 在这里处理搜索逻辑
            search(et_search_text.text.toString().trim())
        }

        // The position indexes searchHistory, which loadHistory filled in the same order as the
        // tags.
        tag_flow_layout.setOnTagClickListener { _, position, _ ->
            search(searchHistory[position])
        }

        iv_search_delete.setOnClickListener {
            // An empty stored string makes loadHistory hide the history panel and return early.
            SPUtils.getInstance().put("search_result_key_words", "")
            searchHistory.clear()
            loadHistory()
        }

        // The position is used directly against the adapter's current items.
        searchAdapter!!.setOnItemClickListener { _, _, position ->
            val item = searchAdapter!!.items[position]
            // Type "0" opens the drama player with fixed entry arguments. Every other type opens
            // the reader at chapter 0 with a pending segment of -1.
            if (StringUtils.equals(item.type, "0")) {
                search(item.name)
                ChosenPlayFragment.lastDramaId = item.id
                ChosenPlayFragment.enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT
                val bundle = Bundle()
                bundle.putBoolean("is_from_card", false)
                bundle.putLong("from_gid", -1)
                nav().navigateAction(
                    R.id.action_searchHomeFragment_to_chosenPlayFragment,
                    bundle
                )
            } else {
                ReadFragment.stateHolder.setBookId(item.id)
                ReadFragment.stateHolder.setLastChapterId(0)
                ReadFragment.stateHolder.setPendingSegmentId(-1)
                nav().navigateAction(
                    R.id.action_searchHomeFragment_to_readFragment
                )
            }
        }
    }

    /**
     * Blank input only shows a toast. Otherwise the keyword is written into the box, which runs
     * the query through onTextChanged, and then it is saved and the keyboard is hidden.
     */
    fun search(searchKeyWord: String) {
        if (!StringUtils.isEmpty(searchKeyWord)) {
            // 执行搜索逻辑
            et_search_text.setText(searchKeyWord)
            iv_search_clear.isVisible = true
            iv_search_result_left.setImageResource(R.mipmap.icon_close)
            et_search_text.clearFocus()
            // Saving happens on every confirmed search, including taps on history tags and result
            // items, so each of these moves the keyword to the front.
            saveHistory(searchKeyWord)
            // 隐藏软键盘
            val imm =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(et_search_text.windowToken, 0)
        } else {
            ToastHelper.helper.showToast("请输入搜索的关键词")
        }
    }

    private fun showEmptyState() {
        ll_search_empty.isVisible = true
        rlv_search_result_list.isVisible = false
        ll_search_history.isVisible = false
    }

    /**
     * Puts the keyword first, then keeps the older entries in order, dropping blanks and any copy
     * of the keyword. With "a,b" stored, searching "b" builds "b,a," and saves "b,a".
     */
    private fun saveHistory(searchKeyWord: String) {
        val stringBuffer = StringBuffer()
        stringBuffer.append(searchKeyWord + ",")
        for (st in SPUtils.getInstance().getString("search_result_key_words", "").split(",")) {
            if (!StringUtils.equals(st, searchKeyWord) && !StringUtils.isEmpty(st)) {
                stringBuffer.append("$st,")
            }
        }
        var content = stringBuffer.toString()
        // Removes the trailing comma that every appended entry leaves.
        content = content.dropLast(1)
        LogUtils.d(content)
        SPUtils.getInstance().put("search_result_key_words", content);
    }

    /**
     * 加载搜索历史
     */
    private fun loadHistory() {
        // Nothing stored means the history panel is hidden and the current tags are left
        // unchanged.
        val content: String = SPUtils.getInstance().getString("search_result_key_words", "")
        if (StringUtils.isEmpty(content)) {
            ll_search_history.isVisible = false
            return
        }
        ll_search_history.isVisible = true
        searchHistory = content.split(",").toMutableList()
        tag_flow_layout.adapter = TagAdapter.Companion.create(searchHistory) {
            createView { parent, _, str ->
                val tvTag = TextView(parent.context)
                // Tags longer than 10 characters show their first 10 and "...". The full keyword
                // in searchHistory is still what a tap searches for.
                val result = if (str.length > 10) {
                    str.substring(0, 10) + "..."
                } else {
                    str
                }
                tvTag.text = result
                tvTag.setBackgroundResource(R.drawable.shape_tag_bg)
                tvTag.setTextColor(tvTag.resources.getColor(R.color.color_3C3868))
                tvTag.textSize = 14f
                tvTag
            }
        }
    }
}
