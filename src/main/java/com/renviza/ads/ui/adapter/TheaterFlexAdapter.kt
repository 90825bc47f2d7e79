package com.renviza.ads.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Outline
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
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
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.renviza.ads.R
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.app.bean.ChannelModuleBean
import com.renviza.ads.app.bean.FengMaDPDramaBean
import com.renviza.ads.app.bean.TheaterFlexBean
import com.renviza.ads.app.utils.BuryingPointUtils
import com.renviza.ads.databinding.ItemTheaterFlexCardBinding
import com.renviza.ads.databinding.ItemTheaterFlexNormalBinding
import com.renviza.ads.databinding.ItemTheaterListBinding
import com.renviza.ads.databinding.ItemTheaterModuleHeadBinding
import com.renviza.ads.ui.fragment.ChosenPlayFragment
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.jessyan.autosize.utils.AutoSizeUtils
import me.jessyan.autosize.utils.ScreenUtils

class TheaterFlexAdapter(mFragment: BaseDbFragment<*, *>) : BaseMultiItemAdapter<TheaterFlexBean>() {
    /**
     * Hosting fragment, used only for nav() when a header button or a drama is tapped.
     */
    private var fragment: BaseDbFragment<*, *> = mFragment

    /**
     * Card width in dp, recomputed on every bindCardView call; it starts at 100 only until the
     * first type 1 row is bound.
     */
    private var cardWidth = 100
    /**
     * Loaded player elements keyed by dpdId as Int. An entry is added only by a successful,
     * non-stale load, so a drama whose load failed or is still pending has no entry, and taps that
     * need it do nothing.
     */
    val elements: MutableMap<Int, IDJXElement> = mutableMapOf()
    /**
     * Adapter position last passed to switchPlayback, or -1 before the first switch.
     */
    private var playingPosition = -1
    /**
     * Element started by the last switchPlayback call; it is null if that row's element was not
     * loaded yet.
     */
    private var playingElement: IDJXElement? = null
    /**
     * Wall-clock time in ms of the last switch, used to compute the show duration reported when
     * playback moves on.
     */
    private var playStartTime = 0L

    /**
     * Tag for the load success and failure logs in loadCard and loadCardWithFallback.
     */
    private var logTag: String = TheaterFlexAdapter::class.java.simpleName

    companion object {}


    /**
     * Registers one listener per item type: 1 card, 2 normal, 3 list, 4 head. Each listener
     * inflates its binding without attaching it to the parent, and skips binding when the item is
     * null.
     */
    init {
        addItemType(1, object : OnMultiItemAdapterListener<TheaterFlexBean, CardVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): CardVH {
                val binding: ItemTheaterFlexCardBinding =
                    ItemTheaterFlexCardBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                return CardVH(binding)
            }

            override fun onBind(
                holder: CardVH,
                position: Int,
                item: TheaterFlexBean?
            ) {
                if (item != null) {
                    bindCardView(holder, item)
                }
            }
        })


        addItemType(2, object : OnMultiItemAdapterListener<TheaterFlexBean, NormalVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): NormalVH {
                val binding: ItemTheaterFlexNormalBinding =
                    ItemTheaterFlexNormalBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                return NormalVH(binding)
            }

            override fun onBind(
                holder: NormalVH,
                position: Int,
                item: TheaterFlexBean?
            ) {
                if (item != null) {
                    bindNormalView(holder, item)
                }
            }
        })

        addItemType(3, object : OnMultiItemAdapterListener<TheaterFlexBean, ListVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ListVH {
                val binding: ItemTheaterListBinding =
                    ItemTheaterListBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                return ListVH(binding)
            }

            override fun onBind(
                holder: ListVH,
                position: Int,
                item: TheaterFlexBean?
            ) {
                if (item != null) {
                    bindListView(holder, item)
                }
            }

        })

        addItemType(4, object : OnMultiItemAdapterListener<TheaterFlexBean, HeadVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): HeadVH {
                val binding: ItemTheaterModuleHeadBinding =
                    ItemTheaterModuleHeadBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                return HeadVH(binding)
            }

            override fun onBind(
                holder: HeadVH,
                position: Int,
                item: TheaterFlexBean?
            ) {
                if (item != null) {
                    // Header rows read only channelModuleBean; mDataList is not used for type 4.
                    bindHeadView(holder, item.channelModuleBean)
                }
            }
        })

        //布局类型选择，根据position
        onItemViewType { position, list ->
            list[position].itemType
        }

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun bindCardView(holder: CardVH, item: TheaterFlexBean) {
        // The card fills the screen width minus 36dp of margins. It is stored converted back to dp
        // by SizeUtils.px2dp, because DJXWidgetDramaCardParams.width takes that unit. The layout
        // sizes below convert it to px again with SizeUtils.dp2px.
        cardWidth =
            SizeUtils.px2dp(ScreenUtils.getScreenSize(appContext)[0].toFloat() - AutoSizeUtils.dp2px(
                appContext,
                36f
            ))

        //短剧名字
        holder.viewBinding.textFirst.text = item.mDataList[0].title
        //短剧集数
        holder.viewBinding.textFourth.text = String.format("%d集", item.mDataList[0].total)

        //短剧标签
        if (StringUtils.isEmpty(item.mDataList[0].type)) {
            // With no type, both the tag text and its companion view are hidden, so no empty tag
            // remains.
            holder.viewBinding.textFifth.visibility = View.GONE
            holder.viewBinding.textThird.visibility = View.GONE
        } else {
            holder.viewBinding.textFifth.visibility = View.VISIBLE
            holder.viewBinding.textThird.visibility = View.VISIBLE
            holder.viewBinding.textFifth.text = "${item.mDataList[0].type}"
        }


        //音量播放控制
        holder.viewBinding.imageThird.setImageResource(
            if (item.isMute) R.mipmap.theater_no_volume_icon else R.mipmap.theater_volume_icon
        )

        //短剧封面
        holder.viewBinding.ivDpOneEmptyImg.visibility = View.VISIBLE
        // The cover and the play button are shown again on each bind because a recycled holder may
        // still carry the hidden state set by CardListener for another drama.
        holder.viewBinding.imageSecond.visibility = View.VISIBLE
        // Clears any player view left by the drama this recycled holder showed before.
        holder.viewBinding.flContainer.removeAllViews()
        // The tag records which drama this container now expects; loadCard compares it in its
        // callback and drops results for a drama the holder no longer shows.
        holder.viewBinding.flContainer.tag = item.mDataList[0].dpdId
        // Height is width times 1.3333334, a 3:4 box. For example, at 1080px screen width and 3px
        // per dp, cardWidth is (1080-108)/3 = 324dp, so the cover is 972 x 1296px.
        holder.viewBinding.ivDpOneEmptyImg.layoutParams.width = SizeUtils.dp2px(cardWidth.toFloat())
        holder.viewBinding.ivDpOneEmptyImg.layoutParams.height = SizeUtils.dp2px(cardWidth * 1.3333334f)

        val options = RequestOptions.bitmapTransform(
            MultiTransformation(CenterCrop(), RoundedCorners(AutoSizeUtils.dp2px(appContext, 10f)))
        )
        Glide.with(this.context).load(item.mDataList[0].coverImage)
            .apply(options)
            .into(holder.viewBinding.ivDpOneEmptyImg)

        // The collect label and background follow collectSign of the first drama.
        bindCardCollectState(holder.viewBinding, item.mDataList[0])

        if (!StringUtils.equals("1", item.mDataList[0].copyright)) {
            //handle mute clicked
            holder.viewBinding.imageThird.setOnClickListener {
                // The element is looked up at tap time, not captured at bind time, so a tap before
                // the load finishes is ignored.
                val dramaCardCallback = elements[item.mDataList[0].dpdId.toInt()]
                if (dramaCardCallback != null) {
                    // The mute state is stored on the item, so a later rebind shows the same icon
                    // and passes it to muteDefault.
                    item.isMute = !item.isMute
                    dramaCardCallback.setMute(item.isMute)
                    holder.viewBinding.imageThird.setImageResource(
                        if (item.isMute) R.mipmap.theater_no_volume_icon else R.mipmap.theater_volume_icon
                    )
                }
            }
            // The play button shows again through CardListener on pause or finish; tapping it
            // hides it and restarts the stored element.
            holder.viewBinding.imageSecond.setOnClickListener {
                val dramaCardCallback = elements[item.mDataList[0].dpdId.toInt()]
                if (dramaCardCallback != null) {
                    holder.viewBinding.imageSecond.visibility = View.GONE
                    dramaCardCallback.start()
                }
            }

            val params = DJXWidgetDramaCardParams.obtain()
            // cardWidth is in dp here; the layout sizes below use the same value converted to px.
            params.width(cardWidth)
            params.hideSoundButton(false)
            params.hideReplayButton(true)
            params.muteDefault(item.isMute)
            //dono't looping
            params.looping(false)
            //auto play
            params.autoPlay(true)
            //resolve drama detail page when click
            params.clickListener {
                val dramaCardCallback = elements[item.mDataList[0].dpdId.toInt()]
                if (dramaCardCallback != null) {
                    openDramaDetail(item.mDataList[0], item)
                }
            }
            // CardListener hides and shows the play button and cover as playback events arrive for
            // this holder.
            params.listener(CardListener(holder))

            holder.viewBinding.flContainer.layoutParams.width = SizeUtils.dp2px(cardWidth.toFloat())
            holder.viewBinding.flContainer.layoutParams.height = SizeUtils.dp2px(cardWidth * 1.3333334f)
            // clipToOutline makes the player view inside follow the rounded outline of
            // CardOutlineProvider.
            holder.viewBinding.flContainer.clipToOutline = true
            holder.viewBinding.flContainer.outlineProvider = CardOutlineProvider()
            // The element is requested after the container has its size and tag, so the tag check
            // in the callback sees this drama's dpdId.
            loadCard(
                params,
                item.mDataList[0],
                holder.viewBinding.flContainer,
                holder.viewBinding.ivDpOneEmptyImg
            )
        } else {
            // Without a player, the container keeps the same 3:4 size so both card forms take up
            // the same space.
            holder.viewBinding.flContainer.layoutParams.width = SizeUtils.dp2px(cardWidth.toFloat())
            holder.viewBinding.flContainer.layoutParams.height = SizeUtils.dp2px(cardWidth * 1.3333334f)
            holder.viewBinding.flContainer.clipToOutline = true
            holder.viewBinding.flContainer.outlineProvider = EmptyCardOutlineProvider()
        }

    }

    /**
     * Binds a module header. The whole header hides when both name and button text are empty;
     * otherwise the title and the button each show only when their own text is present.
     */
    private fun bindHeadView(holder: HeadVH, channelModuleBean: ChannelModuleBean) {
        if (StringUtils.isEmpty(channelModuleBean.mkName) && StringUtils.isEmpty(channelModuleBean.button)) {
            holder.viewBinding.contentContainer.visibility = View.GONE
        } else {
            holder.viewBinding.contentContainer.visibility = View.VISIBLE

            if (StringUtils.isEmpty(channelModuleBean.mkName)) {
                holder.viewBinding.titleView.visibility = View.GONE
            } else {
                holder.viewBinding.titleView.visibility = View.VISIBLE
                holder.viewBinding.titleView.text = channelModuleBean.mkName
            }

            if (StringUtils.isEmpty(channelModuleBean.button)) {
                holder.viewBinding.buttonContainer.visibility = View.GONE
            } else {
                holder.viewBinding.buttonContainer.visibility = View.VISIBLE
                holder.viewBinding.buttonView.visibility = View.VISIBLE
                holder.viewBinding.buttonView.text = channelModuleBean.button
            }
        }

        // The listener is set in every case, even when the container is hidden. The tap is
        // reported first, then it opens either the module's second page or the button link in a
        // web view.
        holder.viewBinding.buttonContainer.setOnClickListener {
            BuryingPointUtils.instanceLazy.reportMoreButtonClick(
                channelModuleBean.mkName, channelModuleBean.buttonLink
            )
            // An empty buttonLink means the module has no external page, so the module id and name
            // are passed to the theater second page.
            if (StringUtils.isEmpty(channelModuleBean.buttonLink)) {
                val bundle = Bundle()
                bundle.putString("channel_module_bean_id", channelModuleBean.id.toString())
                bundle.putString("channel_module_bean_name", channelModuleBean.mkName)
                fragment.nav().navigateAction(R.id.action_theaterPage_to_theaterSecondPageFragment, bundle)
            } else {
                //open in web
                val bundle = Bundle()
                bundle.putString("jump_url_key", channelModuleBean.buttonLink)
                fragment.nav().navigateAction(R.id.action_welfareFragment_to_webViewFragment, bundle)
            }
        }
    }

    private fun bindListView(
        holder: ListVH,
        flexBean: TheaterFlexBean
    ) {

        val item = flexBean.mDataList[0]
        holder.viewBinding.durationView.text = item.title
        if (StringUtils.isEmpty(item.type)) {
            holder.viewBinding.tagView.visibility = View.GONE
        } else {
            holder.viewBinding.tagView.visibility = View.VISIBLE
            holder.viewBinding.tagView.text = item.type
        }

        val options = RequestOptions
            .bitmapTransform(
                MultiTransformation(CenterCrop(), RoundedCorners(AutoSizeUtils.dp2px(appContext, 8f)))
            )
        // The cover is shown again on each bind; ListCardListener hides it once this row's player
        // starts.
        holder.viewBinding.ivDpEmptyImg.visibility = View.VISIBLE
        Glide.with(this.context).load(item.coverImage)
            .apply(options).into(holder.viewBinding.ivDpEmptyImg)


        holder.viewBinding.countView.text = String.format("%s集", item.total)
        // The description is shown after toHalfWidth, so characters in the 65281 to 65374 range
        // appear as their shifted counterparts.
        holder.viewBinding.subtitleView.text = toHalfWidth(item.desc)


        bindListCollectState(holder.viewBinding, item)

        holder.viewBinding.ivTheaterListFlContainer.removeAllViews()
        holder.viewBinding.ivTheaterListFlContainer.tag = item.dpdId
        if (StringUtils.equals(item.copyright, "1")) {
            holder.viewBinding.ivDpEmptyImg.setOnClickListener {
                openDramaDetail(item, flexBean)
            }
            holder.viewBinding.ivTheaterListFlContainer.clipToOutline = true
            holder.viewBinding.ivTheaterListFlContainer.outlineProvider = ListCoverOutlineProvider()
        } else {
            val params =
                DJXWidgetDramaCardParams.obtain()

            // A 120dp width, converted to px and back to dp by SizeUtils.px2dp, so the widget
            // receives dp.
            params.width(SizeUtils.px2dp(AutoSizeUtils.dp2px(appContext, 120f).toFloat()))
            params.hideSoundButton(false)
            //# 是否隐藏重播按钮
            params.hideReplayButton(false)
            //# 是否默认静音
            params.muteDefault(true)
            //# 在卡片位置上是否循环播放
            params.looping(false)

            //# 是否自动播放
            params.autoPlay(false)

            // A tap on a list player opens the card detail, which passes the element's gid, and
            // only once the element is stored.
            params.clickListener {
                val element = elements[item.dpdId.toInt()]
                if (element != null) {
                    openDramaCardDetail(element, item, flexBean)
                }
            }
            params.listener(ListCardListener(holder))

            holder.viewBinding.ivTheaterListFlContainer.clipToOutline = true
            holder.viewBinding.ivTheaterListFlContainer.outlineProvider = ListOutlineProvider()
            // Called only after the container has its tag and outline, for the same stale-result
            // check as in bindCardView.
            loadCardWithFallback(
                params,
                item,
                holder.viewBinding.ivTheaterListFlContainer,
                holder.viewBinding.ivDpEmptyImg
            )
        }

    }

    /**
     * Binds up to three dramas side by side. Each cell is a third of the screen width less 72dp,
     * in a 3:4 box. For example, at 1080px and 3px per dp, (1080-216)/3 = 288px wide and 384px
     * tall. Unused cells are made INVISIBLE rather than GONE, so the visible cells keep their
     * width and position.
     */
    private fun bindNormalView(holder: NormalVH, item: TheaterFlexBean) {
        val layoutOne = holder.viewBinding.llTheaterOne
        val layoutTwo = holder.viewBinding.llTheaterTwo
        val layoutThree = holder.viewBinding.llTheaterThree
        val totalWidth =
            (ScreenUtils.getScreenSize(appContext)[0] - AutoSizeUtils.dp2px(appContext, 72f)).toFloat()
        // The width is left as a Float until the toInt calls below, so each height is computed
        // from the unrounded width.
        val itemWidthAndHeight = (totalWidth / 3)
        holder.viewBinding.imageOne.layoutParams.width = itemWidthAndHeight.toInt()
        holder.viewBinding.imageOne.layoutParams.height = (itemWidthAndHeight * 1.3333334f).toInt()
        holder.viewBinding.imageTwo.layoutParams.width = itemWidthAndHeight.toInt()
        holder.viewBinding.imageTwo.layoutParams.height = (itemWidthAndHeight * 1.3333334f).toInt()
        holder.viewBinding.imageThree.layoutParams.width = itemWidthAndHeight.toInt()
        holder.viewBinding.imageThree.layoutParams.height = (itemWidthAndHeight * 1.3333334f).toInt()

        val options = RequestOptions
            .bitmapTransform(
                MultiTransformation(CenterCrop(), RoundedCorners(AutoSizeUtils.dp2px(appContext, 8f)))
            )

        // The number of dramas in mDataList picks how many cells are filled: one, two or three.
        when (item.mDataList.size) {
            1 -> {
                layoutOne.visibility = View.VISIBLE
                layoutTwo.visibility = View.INVISIBLE
                layoutThree.visibility = View.INVISIBLE

                Glide.with(this.context).load(item.mDataList[0].coverImage)
                    .apply(options).into(holder.viewBinding.imageOne)

                holder.viewBinding.titleOne.text = item.mDataList[0].title
                holder.viewBinding.countOne.text = String.format("%d集", item.mDataList[0].total)
                if (StringUtils.isEmpty(item.mDataList[0].type)) {
                    holder.viewBinding.tagOne.visibility = View.GONE
                    holder.viewBinding.tagOneContainer.visibility = View.GONE
                } else {
                    holder.viewBinding.tagOne.visibility = View.VISIBLE
                    holder.viewBinding.tagOneContainer.visibility = View.VISIBLE
                    holder.viewBinding.tagOne.text = "${item.mDataList[0].type}"
                }
            }

            2 -> {
                layoutOne.visibility = View.VISIBLE
                layoutTwo.visibility = View.VISIBLE
                layoutThree.visibility = View.INVISIBLE


                Glide.with(this.context).load(item.mDataList[0].coverImage)
                    .apply(options).into(holder.viewBinding.imageOne)

                Glide.with(this.context).load(item.mDataList[1].coverImage)
                    .apply(options).into(holder.viewBinding.imageTwo)


                holder.viewBinding.titleOne.text = item.mDataList[0].title
                holder.viewBinding.countOne.text = String.format("%d集", item.mDataList[0].total)
                if (StringUtils.isEmpty(item.mDataList[0].type)) {
                    holder.viewBinding.tagOne.visibility = View.GONE
                    holder.viewBinding.tagOneContainer.visibility = View.GONE
                } else {
                    holder.viewBinding.tagOne.visibility = View.VISIBLE
                    holder.viewBinding.tagOneContainer.visibility = View.VISIBLE
                    holder.viewBinding.tagOne.text = "${item.mDataList[0].type}"
                }

                holder.viewBinding.titleTwo.text = item.mDataList[1].title
                holder.viewBinding.countTwo.text = String.format("%d集", item.mDataList[1].total)
                if (StringUtils.isEmpty(item.mDataList[1].type)) {
                    holder.viewBinding.tagTwo.visibility = View.GONE
                    holder.viewBinding.tagTwoContainer.visibility = View.GONE
                } else {
                    holder.viewBinding.tagTwo.visibility = View.VISIBLE
                    holder.viewBinding.tagTwoContainer.visibility = View.VISIBLE
                    holder.viewBinding.tagTwo.text = "${item.mDataList[1].type}"
                }

            }

            3 -> {
                layoutOne.visibility = View.VISIBLE
                layoutTwo.visibility = View.VISIBLE
                layoutThree.visibility = View.VISIBLE


                Glide.with(this.context).load(item.mDataList[0].coverImage)
                    .apply(options).into(holder.viewBinding.imageOne)

                Glide.with(this.context).load(item.mDataList[1].coverImage)
                    .apply(options).into(holder.viewBinding.imageTwo)

                Glide.with(this.context).load(item.mDataList[2].coverImage)
                    .apply(options).into(holder.viewBinding.imageThree)

                holder.viewBinding.titleOne.text = item.mDataList[0].title
                holder.viewBinding.countOne.text = String.format("%d集", item.mDataList[0].total)
                if (StringUtils.isEmpty(item.mDataList[0].type)) {
                    holder.viewBinding.tagOne.visibility = View.GONE
                    holder.viewBinding.tagOneContainer.visibility = View.GONE
                } else {
                    holder.viewBinding.tagOne.visibility = View.VISIBLE
                    holder.viewBinding.tagOneContainer.visibility = View.VISIBLE
                    holder.viewBinding.tagOne.text = "${item.mDataList[0].type}"
                }

                holder.viewBinding.titleTwo.text = item.mDataList[1].title
                holder.viewBinding.countTwo.text = String.format("%d集", item.mDataList[1].total)
                if (StringUtils.isEmpty(item.mDataList[1].type)) {
                    holder.viewBinding.tagTwo.visibility = View.GONE
                    holder.viewBinding.tagTwoContainer.visibility = View.GONE
                } else {
                    holder.viewBinding.tagTwo.visibility = View.VISIBLE
                    holder.viewBinding.tagTwoContainer.visibility = View.VISIBLE
                    holder.viewBinding.tagTwo.text = "${item.mDataList[1].type}"
                }

                holder.viewBinding.titleThree.text = item.mDataList[2].title
                holder.viewBinding.countThree.text = String.format("%d集", item.mDataList[2].total)
                if (StringUtils.isEmpty(item.mDataList[2].type)) {
                    holder.viewBinding.tagThree.visibility = View.GONE
                    holder.viewBinding.tagThreeContainer.visibility = View.GONE
                } else {
                    holder.viewBinding.tagThree.visibility = View.VISIBLE
                    holder.viewBinding.tagThreeContainer.visibility = View.VISIBLE
                    holder.viewBinding.tagThree.text = "${item.mDataList[2].type}"
                }


            }
        }

        // Each cell opens the drama at its own index in mDataList with the normal, non-card entry.
        layoutOne.setOnClickListener {
            openDramaDetail(item.mDataList[0], item)
        }

        layoutTwo.setOnClickListener {
            openDramaDetail(item.mDataList[1], item)
        }

        layoutThree.setOnClickListener {
            openDramaDetail(item.mDataList[2], item)
        }

    }


    /**
     * Moves playback to the list row at position. It returns at once for -1 and for any row that
     * is not type 3, leaving the current player running. Otherwise it pauses and reports the
     * previous element, starts this row's element if loaded, and records the new position and
     * start time. position must be -1 or an index into items.
     */
    fun switchPlayback(position: Int) {

        if (position == -1) {
            return
        }
        if (items[position].itemType != 3) {
            return
        }
        // Before the first switch, playingPosition is -1, so there is nothing to pause or report.
        if (playingPosition != -1) {
            // The element started by the last switch is kept, so a changed list does not matter.
            val element = playingElement
            if (element != null) {
                element.pause()
                // The reported duration is the time since the last switch. For example, a switch
                // at 10000ms and the next at 16500ms reports 6500.
                element.reportShow(System.currentTimeMillis() - playStartTime)
            }
        }

        // An unloaded element is stored as null, so the next switch skips pause and report for
        // this row while still counting time from now.
        val element = elements[items[position].mDataList[0].dpdId.toInt()]
        if (element != null) {
            element.start()
        }
        // Calling with the same position again pauses, reports and restarts the same element.
        playingElement = element

        playStartTime = System.currentTimeMillis()
        playingPosition = position
    }

    /**
     * Maps code 12288 to a plain space (32) and shifts codes 65281 to 65374 down by 65248, giving
     * 33 to 126. For example, 65281 becomes 33 ('!') and 65374 becomes 126 ('~'). All other
     * characters pass through unchanged, and an empty input returns "".
     */
    private fun toHalfWidth(input: String): String {
        if (StringUtils.isEmpty(input)) {
            return ""
        }
        val c = input.toCharArray()
        val len = c.size
        for (j in 0 until len) {
            if (c[j].code == 12288) {
                c[j] = 32.toChar()
                continue
            }
            if (c[j].code > 65280 && c[j].code < 65375) {
                c[j] = (c[j].code - 65248).toChar()
            }
        }
        return String(c)
    }

    /**
     * collectSign "1" selects the collected label and the fac09e drawable; any other value,
     * including null, selects the add label and the fd5f02 drawable.
     */
    private fun bindCardCollectState(
        listItemPeriodBinding: ItemTheaterFlexCardBinding,
        item: FengMaDPDramaBean
    ) {
        listItemPeriodBinding.textSecond.text =
            if (StringUtils.equals("1", item.collectSign)) "已加收藏" else "加入收藏"
        listItemPeriodBinding.linearLayout.background =
            context.resources.getDrawable(if (StringUtils.equals("1", item.collectSign)) R.drawable.shape_rectangle_50_fac09e else R.drawable.shape_solid_rectangle_50_fd5f02)
    }


    /**
     * Same rule as bindCardCollectState, but for the list row binding with its own fd5f02
     * drawable.
     */
    private fun bindListCollectState(
        listItemPeriodBinding: ItemTheaterListBinding,
        item: FengMaDPDramaBean
    ) {
        listItemPeriodBinding.titleView.text =
            if (StringUtils.equals("1", item.collectSign)) "已加收藏" else "加入收藏"
        listItemPeriodBinding.linearLayout.background =
            context.resources.getDrawable(if (StringUtils.equals("1", item.collectSign)) R.drawable.shape_rectangle_50_fac09e else R.drawable.shape_rectangle_soild_50_fd5f02)
    }


    /**
     * Requests a drama card element for bean.dpdId from the SDK factory. On success with an
     * element, it shows the container and, if the container still carries this dpdId as its tag,
     * puts the element's view in it and stores the element in elements. On a null element, it
     * hides the container and shows the cover.
     */
    private fun loadCard(
        params: DJXWidgetDramaCardParams,
        bean: FengMaDPDramaBean,
        layout: ViewGroup,
        emptyImg: ImageView
    ) {
        val widgetFactory = DJXSdk.factory()
        widgetFactory.loadDramaCard(
            params, bean.dpdId.toInt(), object : IDJXWidgetFactory.Callback {
                // A failure is only logged; the container and cover keep the state the bind method
                // gave them.
                override fun onError(code: Int, msg: String?) {
                    LogUtils.eTag(logTag, "load drama card failed code = $code, msg = $msg")
                }

                override fun onSuccess(data: IDJXElement?) {
                    //检查输出返回值是否为null
                    if (data != null) {
                        // Visibility is set before the tag check, so a stale result still leaves
                        // the container visible, though it adds no view.
                        layout.visibility = View.VISIBLE
                        Log.d(
                            logTag,
                            "load drama card success, drama is ${data.drama}"
                        )
                        val view = data.view
                        // A different tag means the holder was rebound to another drama while
                        // loading; the element is neither attached nor stored in elements.
                        if (layout.tag != bean.dpdId) return
                        // With a null view, the element is still stored, so taps and
                        // switchPlayback can reach it even though nothing is shown.
                        if (view != null) {
                            layout.removeAllViews()
                            layout.addView(view)
                        }
                        // A later load for the same dpdId replaces the earlier entry.
                        elements.put(bean.dpdId.toInt(), data)
                    } else {
                        layout.visibility = View.GONE
                        emptyImg.visibility = View.VISIBLE
                        LogUtils.eTag(logTag, "load drama card return is NULL")
                    }
                }
            })
    }


    /**
     * Follows the same steps as loadCard and is used by list rows. Its emptyImg is the row cover
     * that ListCardListener hides on play.
     */
    private fun loadCardWithFallback(
        params: DJXWidgetDramaCardParams,
        bean: FengMaDPDramaBean,
        layout: ViewGroup,
        emptyImg: ImageView
    ) {
        val widgetFactory = DJXSdk.factory()
        widgetFactory.loadDramaCard(
            params, bean.dpdId.toInt(), object : IDJXWidgetFactory.Callback {
                override fun onError(code: Int, msg: String?) {
                    LogUtils.eTag(logTag, "load drama card failed code = $code, msg = $msg")
                }

                override fun onSuccess(data: IDJXElement?) {
                    //检查输出返回值是否为null
                    if (data != null) {
                        layout.visibility = View.VISIBLE
                        Log.d(
                            logTag,
                            "load drama card success, drama is ${data.drama}"
                        )
                        val view = data.view
                        // The same stale-result check as in loadCard, against
                        // ivTheaterListFlContainer's tag.
                        if (layout.tag != bean.dpdId) return
                        if (view != null) {
                            layout.removeAllViews()
                            layout.addView(view)
                        }
                        elements.put(bean.dpdId.toInt(), data)
                    } else {
                        layout.visibility = View.GONE
                        emptyImg.visibility = View.VISIBLE
                        LogUtils.eTag(logTag, "load drama card return is NULL")
                    }
                }
            })
    }

    /**
     * Sets the drama id and DEFAULT entry on fields reached through ChosenPlayFragment's name,
     * reports the module of flexBean, then navigates with is_from_card false and from_gid -1.
     */
    private fun openDramaDetail(dpDrama: FengMaDPDramaBean, flexBean: TheaterFlexBean) {
        // These fields are assigned before navigateAction runs, not carried in the bundle.
        ChosenPlayFragment.dramaId = dpDrama.id
        ChosenPlayFragment.enterFrom =
            DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT
        BuryingPointUtils.instanceLazy.reportModuleExpose(
            flexBean.channelModuleBean.id.toString(),
            flexBean.channelModuleBean.type,
            flexBean.channelModuleBean.mkName
        )

        val bundle = Bundle()
        bundle.putBoolean("is_from_card", false)
        bundle.putLong("from_gid", -1L)
        fragment.nav().navigateAction(R.id.action_homePageFragment_to_chosenPlayFragment, bundle)
    }

    /**
     * Same as openDramaDetail, but with the DRAMA_CARD entry, is_from_card true and the element's
     * gid as from_gid.
     */
    private fun openDramaCardDetail(
        iDJXElement: IDJXElement,
        item: FengMaDPDramaBean,
        flexBean: TheaterFlexBean
    ) {
        ChosenPlayFragment.dramaId = item.id
        ChosenPlayFragment.enterFrom =
            DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_CARD
        BuryingPointUtils.instanceLazy.reportModuleExpose(
            flexBean.channelModuleBean.id.toString(),
            flexBean.channelModuleBean.type,
            flexBean.channelModuleBean.mkName
        )

        val bundle = Bundle()
        //卡片点击进入剧集传值
        bundle.putBoolean("is_from_card", true)
        bundle.putLong("from_gid", iDJXElement.gid)
        fragment.nav().navigateAction(R.id.action_homePageFragment_to_chosenPlayFragment, bundle)
    }

    /**
     * Each holder wraps the binding of one item type, so the bind methods reach views through
     * viewBinding.
     */
    internal class NormalVH(val viewBinding: ItemTheaterFlexNormalBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    internal class CardVH(val viewBinding: ItemTheaterFlexCardBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    internal class ListVH(val viewBinding: ItemTheaterListBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    internal class HeadVH(val viewBinding: ItemTheaterModuleHeadBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

}

/** Big card: the play button and the still cover hide while the card plays and come back when it stops. */
internal class CardListener(private val holder: TheaterFlexAdapter.CardVH) : IDJXDramaListener() {
    /**
     * The first play hides both the play button and the cover that bindCardView showed.
     */
    override fun onDJXVideoPlay(map: Map<String, Any>?) {
        holder.viewBinding.imageSecond.visibility = View.GONE
        holder.viewBinding.ivDpOneEmptyImg.visibility = View.GONE
    }

    /**
     * Continuing hides only the play button and leaves the cover as it is.
     */
    override fun onDJXVideoContinue(map: Map<String, Any>?) {
        holder.viewBinding.imageSecond.visibility = View.GONE
    }

    /**
     * A pause brings back the play button, whose tap handler in bindCardView restarts the element.
     */
    override fun onDJXVideoPause(map: Map<String, Any>?) {
        holder.viewBinding.imageSecond.visibility = View.VISIBLE
    }

    /**
     * Because looping is off for the big card, the end of the video also brings back the play
     * button.
     */
    override fun onDJXVideoOver(map: Map<String, Any>?) {
        holder.viewBinding.imageSecond.visibility = View.VISIBLE
    }
}

/** List row: the still cover shows until the card plays, and again once the video is over. */
internal class ListCardListener(private val holder: TheaterFlexAdapter.ListVH) : IDJXDramaListener() {
    /**
     * ivDpEmptyImg is the cover that bindListView loads with Glide and shows again on each bind.
     */
    override fun onDJXVideoPlay(map: Map<String, Any>?) {
        holder.viewBinding.ivDpEmptyImg.visibility = View.GONE
    }

    /**
     * Pause events are not handled, so a paused list player keeps its last frame instead of the
     * cover.
     */
    override fun onDJXVideoOver(map: Map<String, Any>?) {
        holder.viewBinding.ivDpEmptyImg.visibility = View.VISIBLE
    }
}

/** Clips a view to a rectangle with corners of [radiusDp]. */
internal open class RoundOutlineProvider(private val radiusDp: Float) : ViewOutlineProvider() {
    /**
     * The outline is built from the view's current width and height on each call, so sizes set
     * through layoutParams are used. For example, 10dp at 3px per dp gives a 30px corner radius.
     */
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, AutoSizeUtils.dp2px(appContext, radiusDp).toFloat())
    }
}

/** The big card's player, rounded like its 10dp cover. */
internal class CardOutlineProvider : RoundOutlineProvider(10f)

/** The big card of a drama with its own copyright (no player), same corners. */
internal class EmptyCardOutlineProvider : RoundOutlineProvider(10f)

/** The list row's player, rounded like its 8dp cover. */
internal class ListOutlineProvider : RoundOutlineProvider(8f)

/** The list row's still cover of a drama with its own copyright. */
internal class ListCoverOutlineProvider : RoundOutlineProvider(8f)
