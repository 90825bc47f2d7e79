/*
 * Shows a fixed list of news headlines and opens the selected one in a web view screen. initView
 * attaches a vertical RecyclerView to a NewsListAdapter, parses an embedded JSON array into
 * NewsDetailBean items with Gson, and submits them. A click writes a per-position address into the
 * tapped bean's uri, then passes that bean through a Bundle to the navigation action.
 */
package com.renviza.ads.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renviza.ads.R
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.app.bean.NewsDetailBean
import com.renviza.ads.databinding.FragmentReviewHomePageBinding
import com.renviza.ads.ui.adapter.NewsListAdapter
import com.google.gson.Gson
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import com.google.gson.reflect.TypeToken

//首页资讯列表
class HomePageReviewFragment:
    BaseDbFragment<BaseViewModel, FragmentReviewHomePageBinding>() {
    /**
     * Created in initView; the click listener reads it with ?. so a null adapter just skips the
     * lookup.
     */
    private var adapter: NewsListAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        val newsList = requireView().findViewById<RecyclerView>(R.id.rlv_news_list)
        newsList.layoutManager = LinearLayoutManager(requireActivity())
        adapter = NewsListAdapter(requireActivity())
        newsList.adapter = adapter

        // The element type is taken from a subclass of TypeToken, so Gson can build a list
        // of NewsDetailBean rather than a list of untyped maps.
        val listType = NewsListTypeToken().type
        // Parses the eight hard-coded entries into a mutable list in array order, so adapter
        // position n maps to the n-th entry; malformed JSON here would make fromJson throw during
        // initView.
        val newsListData: MutableList<NewsDetailBean> = Gson().fromJson(
            "[\n" +
                    "    {\n" +
                    "      \"uri\": \"\",\n" +
                    "      \"title\": \"小程序里卖剧，8天赚1亿？\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"uri\": \"\",\n" +
                    "      \"title\": \"广告回暖，拯救大厂\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"uri\": \"\",\n" +
                    "      \"title\": \"2分钟一集的短剧，年轻人和中年人一起上头\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"uri\": \"\",\n" +
                    "      \"title\": \"抖快短剧，如何破圈？\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"uri\": \"\",\n" +
                    "      \"title\": \"风口再起，小程序短剧充值接连破亿，行业监管已逐渐透明！\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"uri\": \"\",\n" +
                    "      \"title\": \"6.34亿流量洼地，美区短剧最全内容攻略\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"uri\": \"\",\n" +
                    "      \"title\": \"短剧在海外有多火？爆发前夕看短剧出海 - 平台篇\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"uri\": \"\",\n" +
                    "      \"title\": \"“小程序短剧”狂飙：一周拍完、一月上线、一部财富自由\"\n" +
                    "    }\n" +
                    "  ]", listType
        )
        adapter?.submitList(newsListData)
        adapter?.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            // Overwrites the clicked bean's uri in place with an address whose index query is the
            // position, so tapping item 2 yields index=2; the same object stays in the adapter's
            // list.
            adapter?.getItem(position)?.uri =
                "http://app.news.example/playlet100_2.0_20231008/#/article?index=$position"
            // The bean travels as a Serializable under the key "newDetail", carrying the uri just
            // set.
            bundle.putSerializable("newDetail", adapter?.getItem(position))
            nav().navigateAction(R.id.action_homePageReview_to_webViewReview, bundle)
        }
    }

    class NewsListTypeToken : TypeToken<MutableList<NewsDetailBean>>()
}
