/*
 * Binds one payment method row in a checkout list, filling a primary row (icon, title, mark,
 * subtitle, check box, arrow or spinner) and a separate "merge" row from the tt_ fields of the
 * same PaymentMethodInfo. bind drives everything in a fixed order: it lays out both rows, sets
 * colors and click listeners by availability, then overlays the voucher label, then the discount
 * banner, and finally decides the bottom divider from the banner result. Shared state is read only
 * at bind time, namely the cached counter response in CashierDataCache and the loading flags in
 * PaymentMethodCallbacks.loadingState, so a change to either shows only after the row is rebound.
 * Every click is forwarded to the inherited clickListener.
 */
package com.bytedance.sdk.empay.proguard.paymentmethod

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.android.ttcjpaysdk.base.theme.widget.CJPayCircleCheckBox
import com.android.ttcjpaysdk.integrated.counter.data.PaymentMethodInfo
import com.android.ttcjpaysdk.integrated.counter.data.QuickPay
import com.bytedance.sdk.empay.proguard.callbacks.PaymentMethodCallbacks
import com.alralin.empay.R
import viewutils.DimensionUtils
import viewutils.SafeClickListener
import cashierdata.CashierDataCache
import textstyle.TextStyleHelper
import cashierhelper.CardNoUtils
import cashierhelper.CashierViewHelper
import cashierhelper.PromotionHelper

/**
 * Row holder whose views are all looked up once at construction, so the item layout must contain
 * every referenced id or construction fails.
 */
internal open class PaymentMethodItemViewHolder(itemView: View) :
    PaymentMethodViewHolder(itemView) {

    private val context: Context = itemView.context

    private val iconLayout: FrameLayout = itemView.findViewById(R.id.cj_pay_payment_method_icon_layout)
    private val icon: ImageView = itemView.findViewById(R.id.cj_pay_payment_method_icon)
    private val iconUnableMask: ImageView =
        itemView.findViewById(R.id.cj_pay_payment_method_icon_unable_mask)
    private val contentLayout: LinearLayout = itemView.findViewById(R.id.cj_pay_payment_method_content_layout)
    private val title: TextView = itemView.findViewById(R.id.cj_pay_payment_method_title)
    private val recommendIcon: TextView = itemView.findViewById(R.id.cj_pay_payment_method_recommend_icon)
    private val subTitle: TextView = itemView.findViewById(R.id.cj_pay_payment_method_sub_title)
    private val subTitleIcon: TextView =
        itemView.findViewById(R.id.cj_pay_payment_method_sub_title_icon)
    private val arrow: ImageView = itemView.findViewById(R.id.cj_pay_payment_method_arrow)
    private val loading: ProgressBar = itemView.findViewById(R.id.cj_pay_payment_method_loading)
    private val checkBox: CJPayCircleCheckBox = itemView.findViewById(R.id.cj_pay_payment_method_checkbox)
    private val bottomDivider: View = itemView.findViewById(R.id.cj_pay_bottom_divider)

    /**
     * Result of the last setSubTitle call on the primary row; it selects 16dp or 11dp vertical
     * margins for the arrow and the spinner.
     */
    private var isMerged = false

    private val mergeIconLayout: FrameLayout =
        itemView.findViewById(R.id.cj_pay_payment_method_merge_icon_layout)
    private val mergeIcon: ImageView = itemView.findViewById(R.id.cj_pay_payment_method_merge_icon)
    private val mergeIconUnableMask: ImageView =
        itemView.findViewById(R.id.cj_pay_payment_method_merge_icon_unable_mask)
    private val guideSection: FrameLayout = itemView.findViewById(R.id.cj_pay_payment_guide_section)
    private val middleDivider: View = itemView.findViewById(R.id.cj_pay_middle_divider)
    private val detailSection: FrameLayout = itemView.findViewById(R.id.cj_pay_payment_detail_section)
    private val mergeTitle: TextView = itemView.findViewById(R.id.cj_pay_payment_method_merge_title)
    private val mergeRecommendIcon: TextView =
        itemView.findViewById(R.id.cj_pay_payment_method_merge_recommend_icon)
    private val mergeSubTitle: TextView =
        itemView.findViewById(R.id.cj_pay_payment_method_merge_sub_title)
    private val mergeSubTitleIcon: TextView =
        itemView.findViewById(R.id.cj_pay_payment_method_merge_sub_title_icon)

    private val discountMoreLayout: ViewGroup = itemView.findViewById(R.id.cj_pay_discount_more_layout)
    private val discountMoreArrow: View = itemView.findViewById(R.id.cj_pay_icon_discount_more_arrow)

    private val discountMoreText: TextView = itemView.findViewById(R.id.cj_pay_discount_more_tv)
    private val discountMoreButton: TextView = itemView.findViewById(R.id.cj_pay_discount_more_btn)

    private val discountMoreLoading: ProgressBar = itemView.findViewById(R.id.cj_pay_discount_more_loading)

    /**
     * Calls super.bind first, then rebinds every view, because a recycled holder keeps whatever
     * the previous item left behind.
     */
    override fun bind(info: PaymentMethodInfo) {
        super.bind(info)
        val uiUtils = CashierViewHelper.instance
        // The merge row is laid out first with a 24dp icon and a subtitle width of the screen
        // width minus 96dp.
        uiUtils.setIconSize(
            mergeIconLayout, mergeIcon, mergeIconUnableMask, DimensionUtils.dp2px(
                context, 24.0f
            )
        )
        uiUtils.loadMergeIcon(mergeIcon, mergeIconUnableMask, info.tt_icon_url, true)
        uiUtils.setTitleAndMark(context, mergeTitle, mergeRecommendIcon, info.tt_title, info.tt_mark, 120.0f, false)

        // Mark and subtitle-icon styles follow isPaymentAvailable, so a disabled card also dims
        // its merge row labels.
        TextStyleHelper.instance.setTextStyle(mergeRecommendIcon, context, isPaymentAvailable(info), 5)

        uiUtils.setMarkText(context, mergeRecommendIcon, info.tt_mark)
        uiUtils.setSubTitle(context, mergeSubTitle, mergeSubTitleIcon, info.tt_sub_title_icon, info
            .tt_sub_title, DimensionUtils.screenWidth(context) - DimensionUtils.dp2px(context, 96.0f), false, null)

        TextStyleHelper.instance.setTextStyle(mergeSubTitleIcon, context, isPaymentAvailable(info), 5)

        // Icon margins become 16dp on all sides when either the title line (title and mark) or the
        // subtitle line (text and icon) is completely empty. When both lines have content, the top
        // and bottom margins grow to 18dp.
        if ((TextUtils.isEmpty(info.tt_title)
                && TextUtils.isEmpty(info.tt_mark))
            || (TextUtils.isEmpty(info.tt_sub_title)
                && TextUtils.isEmpty(
                    info.tt_sub_title_icon)
                )
        ) {
            val layoutParams: FrameLayout.LayoutParams = mergeIconLayout
                .layoutParams as FrameLayout.LayoutParams
            layoutParams.setMargins(
                DimensionUtils.dp2px(
                    context, 16.0f
                ), DimensionUtils.dp2px(context, 16.0f), DimensionUtils.dp2px(
                    context, 16.0f
                ), DimensionUtils.dp2px(context, 16.0f)
            )
        } else {
            val layoutParams: FrameLayout.LayoutParams = mergeIconLayout
                .layoutParams as FrameLayout.LayoutParams
            layoutParams.setMargins(
                DimensionUtils.dp2px(
                    context, 16.0f
                ), DimensionUtils.dp2px(context, 18.0f), DimensionUtils.dp2px(
                    context, 16.0f
                ), DimensionUtils.dp2px(context, 18.0f)
            )
        }

        // Three icon cases follow: an add-card row gets the built-in add drawable, a row with an
        // icon_url loads it, and any other row hides the icon area.
        uiUtils.setIconSize(
            iconLayout, icon, iconUnableMask, DimensionUtils.dp2px(context, 24.0f)
        )
        // Tags and the mask are cleared so that nothing left from a recycled row's URL stays
        // attached. The 30dp left padding offsets the content for the add-card row.
        if ("addcard" == info.paymentType) {
            icon.tag = null
            iconUnableMask.tag = null
            icon.setImageResource(R.drawable.cj_pay_icon_add_new_style)
            iconUnableMask.visibility = View.GONE
            iconLayout.visibility = View.VISIBLE
            contentLayout.setPadding(DimensionUtils.dp2px(context, 30.0f), 0, 0, 0)
        } else if (!TextUtils.isEmpty(info.icon_url)) {
            // The URL is stored as the tag on both image views before loadIcon is called with the
            // availability flag.
            icon.tag = info.icon_url
            iconUnableMask.tag = info.icon_url
            uiUtils.loadIcon(info.icon_url, icon, iconUnableMask, isPaymentAvailable(info))
            iconLayout.visibility = View.VISIBLE
            contentLayout.setPadding(0, 0, 0, 0)
        } else {
            icon.tag = null
            iconUnableMask.tag = null
            icon.setImageBitmap(null)
            iconUnableMask.visibility = View.GONE
            iconLayout.visibility = View.GONE
            contentLayout.setPadding(0, 0, 0, 0)
        }


        // The title is capped at 130 for add-card rows and 120 otherwise, and quickpay rows pass
        // true. The returned flag later selects the subtitle color and the bracket split below.
        val isTwoTitle = uiUtils.setTitleAndMark(
            context,
            title,
            recommendIcon,
            info.title,
            info.mark,
            (if ("addcard" == info.paymentType) 130.0f else 120.0f).toFloat(),
            "quickpay" == info.paymentType
        )
        uiUtils.setMarkText(context, recommendIcon, info.mark)


        // Checked state comes straight from info.isChecked on every bind, so selection changes
        // reach the screen only through a rebind.
        checkBox.setWithCircleWhenUnchecked(true)
        checkBox.setChecked(info.isChecked)
        mergeTitle.setTextColor(context.getResources().getColor(R.color.cj_pay_color_black_34))

        updateTextColors(info, isTwoTitle)

        // The global isLoading flag swaps the arrow for a spinner on every row at once.
        if (PaymentMethodCallbacks.loadingState.isLoading) {
            arrow.visibility = View.GONE
            loading.visibility = View.VISIBLE
        } else {
            arrow.visibility = View.VISIBLE
            loading.visibility = View.GONE
        }

        // The subtitle width is the screen width minus 122dp for add-card rows and minus 96dp for
        // others, and the card-number check is passed in as well.
        isMerged = uiUtils.setSubTitle(
            context,
            subTitle,
            subTitleIcon,
            info.sub_title_icon,
            info.sub_title,
            DimensionUtils.screenWidth(context) - DimensionUtils.dp2px(
                context,
                (if ("addcard" == info.paymentType) 122.0f else 96.0f).toFloat()
            ),
            isCardNoValid(info.card_no),
            if (isTwoTitle) {
                // For two-line titles, the title is split on full-width or ASCII brackets (the
                // class also matches '|') and the second piece is passed on. For example,
                // "Card(1234)" becomes ["Card","1234"], which yields "1234".
                val splitTitle =
                    info.title.split(
                        Regex("[（|）|(|)]"),
                        0
                    )
                splitTitle.dropLastWhile { it.isEmpty() }.toTypedArray()[1]
            } else null
        )

        // Runs after the title, mark and subtitle are set, so a voucher label overwrites the text
        // they wrote. The banner result is kept for the divider decision at the end.
        bindVoucherLabel(info)
        val isBanner = bindDiscountBanner(info)


        // Each call builds a new listener, so the detail area and the arrow fire separately, both
        // for the info of this bind.
        detailSection.setOnClickListener(createDetailClickListener(info))
        arrow.setOnClickListener(createDetailClickListener(info))


        // Only add-card rows can hide the guide section, through is_hide_merge_guide_section.
        // Every other row always shows it.
        if ("addcard" == info.paymentType) {
            if (info.is_hide_merge_guide_section) {
                guideSection.visibility = View.GONE
            } else {
                guideSection.visibility = View.VISIBLE
            }
        } else {
            guideSection.visibility = View.VISIBLE
        }
        // Arrow and spinner share the same margins, so they line up when they swap: 16dp top and
        // bottom when not merged, 11dp when merged.
        if (!isMerged) {
            var layoutParams: FrameLayout
            .LayoutParams = arrow.layoutParams as FrameLayout.LayoutParams
            layoutParams.setMargins(
                0,
                DimensionUtils.dp2px(context, 16.0f),
                DimensionUtils.dp2px(context, 16.0f),
                DimensionUtils.dp2px(
                    context,
                    16.0f
                )
            )
            layoutParams =
                loading.layoutParams as FrameLayout.LayoutParams
            layoutParams.setMargins(
                0,
                DimensionUtils.dp2px(context, 16.0f),
                DimensionUtils.dp2px(context, 16.0f),
                DimensionUtils.dp2px(
                    context,
                    16.0f
                )
            )
        } else {
            var layoutParams: FrameLayout
            .LayoutParams = arrow.layoutParams as FrameLayout.LayoutParams
            layoutParams.setMargins(
                0,
                DimensionUtils.dp2px(context, 11.0f),
                DimensionUtils.dp2px(context, 16.0f),
                DimensionUtils.dp2px(
                    context,
                    11.0f
                )
            )
            layoutParams =
                loading.layoutParams as FrameLayout.LayoutParams
            layoutParams.setMargins(
                0,
                DimensionUtils.dp2px(context, 11.0f),
                DimensionUtils.dp2px(context, 16.0f),
                DimensionUtils.dp2px(
                    context,
                    11.0f
                )
            )
        }

        // Must come after bindDiscountBanner, because a visible banner suppresses the divider.
        updateBottomDivider(info, isBanner)
    }


    /**
     * Puts title into textView when it fits beside testTextView, and otherwise hides textView1 and
     * puts title into textView2.
     */
    private fun showTitleText(
        testTextView: TextView,
        textView: TextView,
        textView1: TextView,
        textView2: TextView,
        title: String
    ) {
        // Measures testTextView with no size limit, so its measuredWidth is its natural width even
        // before layout has run.
        testTextView.measure(
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // The space left is the screen width minus 160dp minus the measured width. For example, on
        // a 1080px screen at 3x density, 160dp is 480px; a 300px title leaves 300px, so a 320px
        // label takes the second branch.
        if (textView.paint.measureText(title)
                .toInt() > DimensionUtils.screenWidth(context) - DimensionUtils.dp2px(
                context,
                160.0f
            ) - testTextView.measuredWidth
        ) {
            textView1.visibility = View.GONE
            textView2.visibility = View.VISIBLE
            textView2.text = title
        } else {
            textView2.visibility = View.GONE
            textView.visibility = View.VISIBLE
            textView.text = title
        }
    }

    /**
     * The divider shows only when the method is available (or info is null) and no discount banner
     * is shown.
     */
    private fun updateBottomDivider(info: PaymentMethodInfo?, isBanner: Boolean) {
        if ((info == null || isPaymentAvailable(info)) && !isBanner) {
            bottomDivider.visibility = View.VISIBLE
        } else {
            bottomDivider.visibility = View.GONE
        }
    }

    private fun isCardNoValid(cardNo: String): Boolean {
        return CardNoUtils.validator.isValid(cardNo)
    }

    /**
     * Sets title and subtitle colors from availability. In both branches the check box stays
     * enabled and both the row and the box forward clicks to onItemClick.
     */
    private fun updateTextColors(info: PaymentMethodInfo, isTwoTitle: Boolean) {
        val isValid = isPaymentAvailable(info)

        TextStyleHelper.instance.setTextStyle(recommendIcon, context, isValid, 5)
        TextStyleHelper.instance.setTextStyle(subTitleIcon, context, isValid, 5)
        if (isValid) {
            val primaryTextColor: Int = getPrimaryTextColor()
            title.setTextColor(primaryTextColor)
            // The subtitle uses the primary color for two-line titles. Otherwise it uses the
            // theme's pay_type_msg_color, or #999999 when there is no cached response, the color
            // is empty, or reading or parsing it throws.
            try {
                val counterResponse = CashierDataCache.counterResponse
                if (counterResponse == null || TextUtils.isEmpty(
                        counterResponse.data.cashdesk_show_conf.theme.pay_type_msg_color))
                {
                    subTitle.setTextColor(if (isTwoTitle) primaryTextColor else Color.parseColor("#999999"))
                } else {
                    subTitle.setTextColor(
                        if (isTwoTitle) primaryTextColor else Color.parseColor(counterResponse.data.cashdesk_show_conf.theme.pay_type_msg_color)
                    )
                }
            } catch (e: Exception) {
                subTitle.setTextColor(if (isTwoTitle) primaryTextColor else Color.parseColor("#999999"))
            }
            // A new listener is created for the row and another for the check box, each capturing
            // this info.
            checkBox.isEnabled = true
            itemView.setOnClickListener(createItemClickListener(info))
            checkBox.setOnClickListener(createItemClickListener(info))
        } else {
            title.setTextColor(context.resources.getColor(R.color.cj_pay_color_gray_202))
            subTitle.setTextColor(context.resources.getColor(R.color.cj_pay_color_gray_202))
            checkBox.isEnabled = true
            itemView.setOnClickListener(createItemClickListener(info))
            checkBox.setOnClickListener(createItemClickListener(info))
        }
    }

    /**
     * Returns whether the banner was shown. It returns false without touching the banner views
     * when there is no cached response or info is null.
     */
    private fun bindDiscountBanner(info: PaymentMethodInfo?): Boolean {
        val counterResponse = CashierDataCache.counterResponse
        if (counterResponse == null || info == null) {
            return false
        }

        val promotionInfo: QuickPay.PromotionInfo =
            PromotionHelper.instance.getPromotionInfo(counterResponse)

        // The banner shows only when the row has no voucher label and both the banner text and the
        // button label are present.
        val canShow =
            TextUtils.isEmpty(info.voucher_info.vouchers_label) && !TextUtils.isEmpty(promotionInfo.card_banner) &&
                    !TextUtils.isEmpty(promotionInfo.card_banner_button_label)

        if (canShow) {
            discountMoreLayout.visibility = View.VISIBLE
            discountMoreArrow.visibility = View.VISIBLE
            discountMoreText.text = promotionInfo.card_banner
            discountMoreButton.text = promotionInfo.card_banner_button_label
            discountMoreLayout.setOnClickListener(createDiscountClickListener(info))
        } else {
            discountMoreLayout.visibility = View.GONE
            discountMoreArrow.visibility = View.GONE
            discountMoreLayout.setOnClickListener(null)
        }

        // While discount loading is on, the button text is blanked and a spinner is shown. The
        // button label is then restored when loading ends.
        if (PaymentMethodCallbacks.loadingState.isDiscountLoading) {
            discountMoreLoading.visibility = View.VISIBLE
            discountMoreButton.text = ""
        } else {
            discountMoreLoading.visibility = View.GONE
            discountMoreButton.text = promotionInfo.card_banner_button_label
        }
        return canShow
    }

    /**
     * Subclasses can override this to recolor the title, and the subtitle of two-line titles, on
     * available rows.
     */
    open fun getPrimaryTextColor(): Int {
        return context.getResources().getColor(R.color.cj_pay_color_black_34)
    }

    /**
     * Does nothing unless a vouchers_label exists. The label then takes the place of the mark or
     * the subtitle text.
     */
    private fun bindVoucherLabel(info: PaymentMethodInfo?) {
        if (info == null) // 不绑定优惠信息
            return
        if (!TextUtils.isEmpty(info.voucher_info.vouchers_label)) {
            // When a mark exists, the label goes into the subtitle icon. Otherwise it goes beside
            // the title if it fits, or down to the subtitle line, as measured by showTitleText.
            if (!TextUtils.isEmpty(info.mark)) {
                subTitleIcon.text = info.voucher_info.vouchers_label
            } else {
                showTitleText(
                    title,
                    recommendIcon,
                    subTitle,
                    subTitleIcon,
                    info.voucher_info.vouchers_label
                )
            }
        }
    }

    /**
     * Reads clickListener when the click happens rather than when the listener is built, so a
     * listener assigned after bind is still used; a null listener makes the click do nothing.
     */
    private fun createItemClickListener(info: PaymentMethodInfo): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(v: View?) {
                clickListener?.onItemClick(info)
            }
        }
    }

    private fun createDiscountClickListener(info: PaymentMethodInfo): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(v: View?) {
                clickListener?.onBannerClick(info)
            }
        }
    }

    /**
     * Routes detail and arrow clicks through SafeClickListener.doClick instead of a plain
     * OnClickListener.
     */
    private fun createDetailClickListener(info: PaymentMethodInfo): View.OnClickListener {
        return object : SafeClickListener() {
            override fun doClick(v: View?) {
                clickListener?.onDetailClick(info)
            }
        }
    }

    /**
     * A method counts as available only when the card is flagged available and the card number
     * passes the validator.
     */
    private fun isPaymentAvailable(info: PaymentMethodInfo): Boolean {
        return info.isCardAvailable && isCardNoValid(info.card_no)
    }
}
