/*
 * Shows a bottom sheet for one drama with its cover, title, pay and status labels, episode count,
 * collect button, a five-column episode grid, and an unlock bar holding a price and an agreement
 * checkbox. showSelections shows the sheet, whose views are built in onCreate on the first show,
 * then binds the bean and feeds the episodes to the adapter. Taps go to the constructor's
 * listeners. Two flags drive the unlock flow: collectUnlocked holds the checkbox state, and
 * needUploadAgreement marks a trip to the agreement page from the confirm dialog.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listener.EpisodeClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.MultiTransformation
import com.bytedance.sdk.djx.model.DJXEpisodeStatus
import com.chad.library.adapter.base.BaseQuickAdapter
import com.blankj.utilcode.util.StringUtils
import com.renviza.ads.R
import com.renviza.ads.app.appViewModel
import com.renviza.ads.app.bean.FengMaDPDramaBean
import com.renviza.ads.ui.adapter.SelectionsDetailAdapter
import com.bumptech.glide.request.RequestOptions
import me.hgj.jetpackmvvm.base.appContext
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * requireActivity() throws if the fragment is not attached to an activity, so the dialog must be
 * built while it is attached.
 */
class SelectionsDialog(
    fragment: Fragment,
    themeResId: Int,
    private val clickListener: EpisodeClickListener,
    private val closeBottomSheetDialog: View.OnClickListener,
    private val buyDramaCallback: View.OnClickListener,
    private val jumpToAgreementClick: View.OnClickListener,
    private val clickAddCollect: View.OnClickListener
) : Dialog(fragment.requireActivity(), themeResId) {
    private var contentView: View? = null
    private lateinit var closeImg: ImageView
    private var coverImage: ImageView? = null
    private var titleText: TextView? = null
    private var payTypeText: TextView? = null
    private var statusText: TextView? = null
    private var totalText: TextView? = null
    private var collectButton: LinearLayout? = null
    private var collectText: TextView? = null
    private var selectionsList: RecyclerView? = null
    private var buyBar: CardView? = null
    private var priceText: TextView? = null
    private var collectIcon: ImageView? = null
    private var agreementText: TextView? = null
    private var dramaBean: FengMaDPDramaBean? = null
    private var selectionsAdapter: SelectionsDetailAdapter? = null
    /**
     * Holds the checkbox state for the agreement icon. It is reset to false on every
     * showSelections and toggled by tapping the icon. It decides whether a buy tap goes straight
     * to buyDramaCallback or through the confirm dialog first.
     */
    private var collectUnlocked = false
    /**
     * Created on the first buy tap made without the checkbox and reused afterwards, so its
     * listeners stay those of the last showConfirm call.
     */
    private var payDialog: ConfirmDialog2? = null
    /**
     * Set only when the confirm dialog's message is tapped, and cleared when that dialog is
     * confirmed. While it is set, showSelections reopens payDialog.
     */
    private var needUploadAgreement = false

    private fun dismissAndClose(view: View) {
        dismiss()
        closeBottomSheetDialog.onClick(view)
    }

    private fun bindCover() {
        val segmentBitmapTransformation = CenterCrop()
        val roundBitmapTransformation = RoundedCorners(AutoSizeUtils.dp2px(appContext, 4f))
        val multiTransformation = MultiTransformation(
            segmentBitmapTransformation,
            roundBitmapTransformation
        )
        val requestManager = Glide.with(
            context
        )
        val requestBuilder = requestManager
            .load(dramaBean?.coverImage)
            .apply(RequestOptions.bitmapTransform(multiTransformation))
        requestBuilder.into(coverImage!!)
    }

    private fun bindDramaInfo() {
        bindCover()
        titleText?.text = dramaBean?.title
        // A payType of 1 gives the paid label, and any other value, null included, gives the free
        // one. Likewise a status of 0 gives the finished label, and anything else gives the
        // ongoing one.
        payTypeText?.text = if (dramaBean?.payType == 1) "付费" else "免费"
        statusText?.text = if (dramaBean?.status == 0) "已完结" else "连载中"
        val sb = StringBuilder()
        sb.append("共 ").append(dramaBean?.total).append(" 集")
        totalText?.text = sb.toString()
        // The unlock bar shows for unpaid dramas that are paid-only, or that have a pay id while the user's sign is not "0"
        val isPaidForEpisode = StringUtils.equals("1", dramaBean?.paySign)
        // Examples: a paySign of "1" hides the bar whatever else holds. A null paySign with
        // payType 1 shows it. payType 0 with a non-empty payId shows it unless the user's sign is
        // exactly "0", and a missing user or sign counts as not "0".
        val showPrice = !isPaidForEpisode &&
                (dramaBean?.payType == 1 ||
                        !StringUtils.isEmpty(dramaBean?.payId) &&
                        !StringUtils.equals("0", appViewModel.userLiveData.value?.sign))
        if (showPrice) {
            buyBar?.visibility = View.VISIBLE
            val sb2 = StringBuilder()
            sb2.append(dramaBean?.price).append("元解锁全集")
            priceText?.text = sb2.toString()
        } else {
            buyBar?.visibility = View.GONE
        }
    }

    private fun updateCollectIcon() {
        if (collectUnlocked) {
            collectIcon?.setImageResource(R.mipmap.icon_syj)
        } else {
            collectIcon?.setImageResource(R.mipmap.icon_sjz)
        }
    }

    /**
     * Only the collect text and the collect button background change here. A collectSign of "1"
     * selects the collected label and background, and any other value, null included, selects the
     * other pair.
     */
    private fun updateCollectAndPrice() {
        if (collectText != null) {
            collectText!!.text =
                if (StringUtils.equals("1", dramaBean?.collectSign)) "已加收藏" else "加入收藏"
        }
        if (collectButton != null) {
            collectButton!!.background = context.resources.getDrawable(
                if (StringUtils.equals("1", dramaBean?.collectSign)) R.drawable.ellipse_9d537c else R.drawable.ellipse_bg_cc99bc
            )
        }
    }

    private fun onCollectClick(view: View) {
        clickAddCollect.onClick(view)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        clickListener.onEpisodeClick(position)
    }

    /**
     * With the checkbox set, the purchase goes straight through. Otherwise the confirm dialog asks
     * first, and confirming it sets the checkbox and then buys.
     */
    private fun onBuyClick(view: View) {
        if (collectUnlocked) {
            buyDramaCallback.onClick(view)
            return
        }
        if (payDialog == null) {
            payDialog = ConfirmDialog2(context)
        }
        payDialog!!.showConfirm(
            { view1 -> onCollectConfirm(view, view1) },
            { view1 -> onJumpAgreement(view1) }
        )
    }

    /**
     * Passes the original price-text view, not the confirm button's view, to buyDramaCallback. The
     * confirm dialog has already dismissed itself before this runs.
     */
    private fun onCollectConfirm(view: View, view1: View) {
        collectUnlocked = true
        needUploadAgreement = false
        updateCollectIcon()
        buyDramaCallback.onClick(view)
    }

    /**
     * The confirm dialog has already closed itself. This also closes the sheet before leaving for
     * the agreement, and the flag makes the next showSelections reopen the confirm dialog.
     */
    private fun onJumpAgreement(view: View) {
        needUploadAgreement = true
        dismiss()
        jumpToAgreementClick.onClick(view)
    }

    private fun onCollectIconClick(view: View) {
        collectUnlocked = !collectUnlocked
        updateCollectIcon()
    }

    /**
     * Tapping the agreement link directly leaves needUploadAgreement untouched, so coming back
     * does not reopen the confirm dialog unless the flag was already set.
     */
    private fun onAgreementDismiss(view: View) {
        dismiss()
        jumpToAgreementClick.onClick(view)
    }

    @RequiresApi(26)
    private fun initViews() {
        contentView = View.inflate(context, R.layout.dialog_selections_bottom_sheet, null)
        closeImg = contentView!!.findViewById(R.id.iv_selections_dialog_close)
        coverImage = contentView!!.findViewById(R.id.drama_selections_img)
        titleText = contentView!!.findViewById(R.id.tv_selections_drama_title)
        payTypeText = contentView!!.findViewById(R.id.tv_selections_drama_pay_type)
        statusText = contentView!!.findViewById(R.id.tv_selections_drama_finish_type)
        totalText = contentView!!.findViewById(R.id.tv_selections_drama_total)
        collectButton = contentView!!.findViewById(R.id.ll_selections_add_collect)
        collectText = contentView!!.findViewById(R.id.tv_selections_add_collect)
        selectionsList = contentView!!.findViewById(R.id.rlv_selections_items)
        buyBar = contentView!!.findViewById(R.id.cardViewBottom)
        priceText = contentView!!.findViewById(R.id.tv_selections_drama_buy)
        collectIcon = contentView!!.findViewById(R.id.iv_selections_agreement_select)
        agreementText = contentView!!.findViewById(R.id.tv_drama_buy_agreement_url)

        // Shows five episodes per row. Item animations are turned off, so the full rebind through
        // notifyDataSetChanged in showSelections redraws the grid without animating each cell.
        selectionsList?.layoutManager = GridLayoutManager(appContext, 5)
        selectionsList?.itemAnimator = null
        selectionsAdapter = SelectionsDetailAdapter()
        selectionsList?.adapter = selectionsAdapter

        closeImg.setOnClickListener(this::dismissAndClose)
        collectButton?.setOnClickListener(this::onCollectClick)
        selectionsAdapter?.setOnItemClickListener { adapter, view, i -> onItemClick(adapter, view, i) }
        priceText?.setOnClickListener(this::onBuyClick)
        collectIcon?.setOnClickListener(this::onCollectIconClick)
        agreementText?.setOnClickListener(this::onAgreementDismiss)
    }

    private fun setupWindow() {
        // -1 by -2 is MATCH_PARENT wide and WRAP_CONTENT high, and gravity 80 is Gravity.BOTTOM,
        // so the sheet spans the full width at the bottom of the screen.
        window?.setLayout(-1, -2)
        window?.setGravity(80)
        window?.setWindowAnimations(R.style.CustomDialogStyle)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)
    }

    @RequiresApi(26)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow()
        initViews()
        if (contentView != null) {
            setContentView(contentView!!)
        }
    }

    /**
     * show() comes first because the views exist only after onCreate runs on the first show. Every
     * call clears the checkbox and rebinds everything from dpDrama, which then stays stored as the
     * bean that refresh uses.
     */
    fun showSelections(list: List<DJXEpisodeStatus>, currentDramaNum: Int, dpDrama: FengMaDPDramaBean, freeIndex: Int) {
        show()
        collectUnlocked = false
        dramaBean = dpDrama
        bindDramaInfo()
        updateCollectAndPrice()
        updateCollectIcon()
        selectionsAdapter?.setSelectedEpisode(currentDramaNum)
        selectionsAdapter?.setUnlockedEpisode(freeIndex)
        selectionsAdapter?.submitList(list)
        selectionsAdapter?.notifyDataSetChanged()
        // Reopen the confirm dialog when returning from the agreement page
        if (needUploadAgreement) {
            payDialog?.show()
        }
    }

    /**
     * Only stores the bean. Nothing is redrawn until refresh or showSelections runs.
     */
    fun setDramaBean(bean: FengMaDPDramaBean?) {
        dramaBean = bean
    }

    /** Rebinds the drama info and the collect button from the stored bean (after a collect). */
    fun refresh() {
        bindDramaInfo()
        updateCollectAndPrice()
    }
}
