/*
 * Base RecyclerView row that only holds listener slots, which callers assign; subclasses override
 * bind, as the item holder does after calling super.
 */
package com.bytedance.sdk.empay.proguard.paymentmethod

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.android.ttcjpaysdk.integrated.counter.data.PaymentMethodInfo
import com.bytedance.sdk.empay.proguard.callbacks.DiscountCallbacks
import com.bytedance.sdk.empay.proguard.callbacks.PaymentMethodCallbacks

internal open class PaymentMethodViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    var clickListener: PaymentMethodCallbacks.ItemClickListener? = null
    var guideListener: PaymentMethodCallbacks.GuideClickListener? = null

    var discountListener: DiscountCallbacks.DiscountClickListener? = null

    var checkListener: PaymentMethodCallbacks.CheckListener? = null

    /**
     * Does nothing here, so subclasses can call super.bind safely.
     */
    open fun bind(info: PaymentMethodInfo) {
    }
}
