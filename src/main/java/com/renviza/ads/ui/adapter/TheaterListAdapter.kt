package com.renviza.ads.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXElement
import com.bytedance.sdk.djx.IDJXWidgetFactory
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
import com.bytedance.sdk.djx.params.DJXWidgetDramaCardParams
import com.chad.library.adapter.base.BaseQuickAdapter
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.app.bean.FengMaDPDramaBean
import com.renviza.ads.databinding.ItemTheaterListBinding
import me.hgj.jetpackmvvm.base.appContext
import me.jessyan.autosize.utils.AutoSizeUtils
import com.renviza.ads.R

/**
 * Rows of the theater second page (one module's dramas), drawn like the list rows of
 * TheaterFlexAdapter: cover, title, tag, episode count, synopsis and the collect button
 * (R.id.collect_icon). Dramas not hosted by the app (copyright != "1") play in a drama card;
 * the loaded cards are kept by dpdId and the one at the play position plays.
 */
class TheaterListAdapter(var fragment: BaseDbFragment<*, *>) :
    BaseQuickAdapter<FengMaDPDramaBean, TheaterListAdapter.VH>() {

    /** Loaded drama cards by dpdId; a later load of the same drama replaces the earlier one. */
    private val elements: MutableMap<Int, IDJXElement> = mutableMapOf()

    /** -1 until a row first plays. */
    private var playingPosition = -1
    /**
     * When the playing card started, used for the shown time reported on pause.
     */
    private var playStartTime = 0L

    /**
     * The live map, so later loads and replacements show through it.
     */
    fun getDramaElementMap(): Map<Int, IDJXElement> = elements

    /**
     * Pauses the card that played (reporting how long it was shown) and starts the one at
     * [position]; positions outside the list are ignored.
     */
    fun setPlayPosition(position: Int) {
        // Repeating the playing position neither restarts the card nor reports its time twice.
        if (position < 0 || position >= items.size || position == playingPosition) return
        // The old position may lie outside the list if the items shrank.
        if (playingPosition in items.indices) {
            elements[items[playingPosition].dpdId.toInt()]?.let {
                it.pause()
                it.reportShow(System.currentTimeMillis() - playStartTime)
            }
        }
        // A card that is still loading is not started now. The position still counts as playing,
        // and the timer restarts.
        elements[items[position].dpdId.toInt()]?.start()
        playStartTime = System.currentTimeMillis()
        playingPosition = position
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(ItemTheaterListBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: FengMaDPDramaBean?) {
        if (item == null) return
        val binding = holder.viewBinding
        binding.durationView.text = item.title
        if (StringUtils.isEmpty(item.type)) {
            binding.tagView.visibility = View.GONE
        } else {
            binding.tagView.visibility = View.VISIBLE
            binding.tagView.text = item.type
        }
        binding.countView.text = String.format("%s集", item.total)
        binding.subtitleView.text = item.desc

        // collectSign "1" is the collected state; the text and the background both follow it.
        binding.titleView.text =
            if (StringUtils.equals("1", item.collectSign)) "已加收藏" else "加入收藏"
        binding.linearLayout.background =
            context.resources.getDrawable(if (StringUtils.equals("1", item.collectSign)) R.drawable.shape_rectangle_50_fac09e else R.drawable.shape_rectangle_soild_50_fd5f02)

        val options = RequestOptions.bitmapTransform(
            MultiTransformation(CenterCrop(), RoundedCorners(AutoSizeUtils.dp2px(appContext, 8f)))
        )
        // The cover shows until the card plays, and again when it ends.
        binding.ivDpEmptyImg.visibility = View.VISIBLE
        Glide.with(context).load(item.coverImage).apply(options).into(binding.ivDpEmptyImg)

        binding.ivTheaterListFlContainer.clipToOutline = true
        binding.ivTheaterListFlContainer.outlineProvider = ListOutlineProvider()
        // A recycled holder may still show the card of its earlier row. The tag marks which item
        // this bind is for and is checked when the card arrives.
        binding.ivTheaterListFlContainer.removeAllViews()
        binding.ivTheaterListFlContainer.tag = item
        // The app's own dramas have no card: the cover stays and a tap opens the row's click.
        if (StringUtils.equals("1", item.copyright)) return

        val params = DJXWidgetDramaCardParams.obtain()
        params.width(SizeUtils.px2dp(AutoSizeUtils.dp2px(appContext, 120f).toFloat()))
        params.hideSoundButton(false)
        params.hideReplayButton(false)
        // Muted, not looping and not autoplaying, so only setPlayPosition starts a card.
        params.muteDefault(true)
        params.looping(false)
        params.autoPlay(false)
        // A tap on the card is a tap on the row, which the page handles.
        params.clickListener { holder.itemView.performClick() }
        params.listener(object : IDJXDramaListener() {
            override fun onDJXVideoPlay(map: Map<String, Any>?) {
                binding.ivDpEmptyImg.visibility = View.GONE
            }

            override fun onDJXVideoOver(map: Map<String, Any>?) {
                binding.ivDpEmptyImg.visibility = View.VISIBLE
            }
        })
        DJXSdk.factory().loadDramaCard(params, item.dpdId.toInt(), object : IDJXWidgetFactory.Callback {
            override fun onError(code: Int, msg: String?) {
                // A failed load only logs, and the cover stays.
                LogUtils.eTag("TheaterListAdapter", "load drama card failed code = $code, msg = $msg")
            }

            override fun onSuccess(data: IDJXElement?) {
                // The holder was bound to another item while loading, so this card is destroyed
                // instead of kept.
                if (binding.ivTheaterListFlContainer.tag !== item) {
                    data?.destroy()
                    return
                }
                // Without a card, the cover stays.
                if (data == null) {
                    binding.ivTheaterListFlContainer.visibility = View.GONE
                    binding.ivDpEmptyImg.visibility = View.VISIBLE
                    return
                }
                binding.ivTheaterListFlContainer.visibility = View.VISIBLE
                data.view?.let {
                    binding.ivTheaterListFlContainer.removeAllViews()
                    binding.ivTheaterListFlContainer.addView(it)
                }
                // put returns the card it replaces. That card is destroyed unless it is this same
                // one.
                elements.put(item.dpdId.toInt(), data)?.takeIf { it !== data }?.destroy()
            }
        })
    }

    class VH(val viewBinding: ItemTheaterListBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
