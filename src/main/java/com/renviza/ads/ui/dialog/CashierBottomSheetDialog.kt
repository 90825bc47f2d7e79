/*
 * A bottom-anchored payment dialog that shows the price of either a membership or a drama, lets
 * the user pick one of two pay types, requests an order through the app view model and hands the
 * returned order to WeChat or Alipay. Callers use bindData, which shows the dialog so onCreate
 * builds the binding before the labels are filled. Tapping the price label sends the item id and
 * payType, and the order callback calls pay. pay picks WeChat when the order's result is empty and
 * Alipay otherwise, and Alipay outcomes are posted to the shared payResultCode.
 */
package com.renviza.ads.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.StringUtils
import com.renviza.ads.R
import com.renviza.ads.app.bean.FengMaDPDramaBean
import com.renviza.ads.app.bean.MemberBean
import com.renviza.ads.app.bean.PayOrderBean
import com.renviza.ads.app.getAppViewModel
import com.renviza.ads.databinding.DialogBottomCashierBinding
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ads.ToastHelper

internal class CashierBottomSheetDialog(
    private val fragment: Fragment,
    themeResId: Int
) : Dialog(fragment.requireActivity(), themeResId) {

    private var binding: DialogBottomCashierBinding? = null

    /**
     * Only ever 0 (secondIcon) or 1 (fourthIcon); it is sent as the string "0" or "1" with the
     * order request.
     */
    private var payType = 0

    /**
     * Runs from onCreate after setContentView, so the dialog spans the full width, wraps its
     * content height and sits at the bottom over a transparent window background.
     */
    fun initWindow() {
        window!!.decorView.setPadding(0, 0, 0, 0)
        getWindow()?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        getWindow()?.setGravity(Gravity.BOTTOM)
        getWindow()?.setWindowAnimations(R.style.MyDialogSlideAnim)
        getWindow()?.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)
    }

    /**
     * When both memberBean and drama are set, the member wins, both in bindData and in the pay
     * click.
     */
    private var memberBean: MemberBean? = null
    private var drama: FengMaDPDramaBean? = null

    fun pay(payOrderBean: PayOrderBean?) {
        if (payOrderBean != null) {
            //微信参数
            if (StringUtils.isEmpty(payOrderBean.result)) {
                val api = WXAPIFactory.createWXAPI(fragment.requireContext(), "WX_APP_ID_PLACEHOLDER", false)
                // Without the WeChat app installed, the method shows a toast and returns without
                // sending anything.
                val isPaySupported = api.isWXAppInstalled //判断是否已安装微信，没有安装，直接返回
                if (!isPaySupported) {
                    ToastHelper.helper.showActivityToast(fragment.requireActivity(),"请先安装微信客户端")
                    return
                }
                val request = PayReq()
                request.appId = "WX_APP_ID_PLACEHOLDER"
                request.partnerId = payOrderBean.partnerid
                request.prepayId = payOrderBean.prepayid
                request.packageValue = "Sign=WXPay"
                request.nonceStr = payOrderBean.noncestr
                request.timeStamp = payOrderBean.timestamp
                request.sign = payOrderBean.sign
                api.sendReq(request)
            } else {//支付宝
                // payV2 blocks until Alipay finishes, so it runs on a background dispatcher, and
                // results are posted with postValue rather than set.
                CoroutineScope(Dispatchers.Default).launch {
                    val alipay = PayTask(fragment.requireActivity())
                    val resultMap = alipay.payV2(payOrderBean.result, true)
                    if (resultMap != null) {
                        // The loop only looks for the resultStatus key. If that key is absent,
                        // nothing is posted.
                        for (key in resultMap.keys) {
                            if (TextUtils.equals(key, "resultStatus")) {
                                val resultStatus = resultMap[key]
                                // "9000" posts 0 and closes the dialog, "6001" posts -2, and any
                                // other status posts -1.
                                if (StringUtils.equals("9000", resultStatus)) {
                                    //支付成功
                                    getAppViewModel().payResultCode.postValue(0)
                                    dismiss()
                                } else if (StringUtils.equals("6001", resultStatus)) {
                                    //支付取消
                                    getAppViewModel().payResultCode.postValue(-2)
                                } else {
                                    getAppViewModel().payResultCode.postValue(-1)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun bindData(
        member: MemberBean?,
        drama1: FengMaDPDramaBean?
    ) {
        // show() must come first. On the first show it triggers onCreate, which creates the
        // binding. Otherwise the safe calls below would silently skip every label.
        show()
        memberBean = member
        drama = drama1
        if (member != null) {
            binding?.thirdLabel?.setText(member.sjPrice)
            // With memberSign "0", payDay 30 and giveDay 7, the label reads "短剧会员-37天". Any other
            // memberSign gives "小说会员".
            val labe = "${
                String.format(
                    "${if(StringUtils.equals("0", member.memberSign)) "短剧会员" else "小说会员"}-%d天",
                    member.payDay.toInt() + member.giveDay.toInt()
                )
            }"
            binding?.firstLabel?.setText(labe)

            binding?.secondLabel?.setText(
                "${
                    String.format(
                        "¥ %s 元 解锁全部书籍",
                        member.sjPrice
                    )
                }"
            )
        } else if (drama1 != null) {
            binding?.thirdLabel?.setText(drama1.price)
            binding?.firstLabel?.setText(drama1.title)
            binding?.secondLabel?.setText(
                "${
                    String.format(
                        "¥%s元 解锁全部书籍",
                        drama1.price
                    )
                }"
            )
        }
    }

    /**
     * The icon matching payType gets the selected drawable and the other gets the default one. It
     * is not called in onCreate, so the layout's initial drawables show until the first tap.
     */
    fun updatePayTypeIcons() {
        binding?.secondIcon?.setImageResource(
            if (payType == 0) R.drawable.appads_pay_select_icon else R.drawable.appads_pay_default_icon
        )

        binding?.fourthIcon?.setImageResource(
            if (payType == 1) R.drawable.appads_pay_select_icon else R.drawable.appads_pay_default_icon
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_bottom_cashier, null, false)
        binding?.root?.let { setContentView(it) }
        initWindow()
        binding?.secondIcon?.setOnClickListener {
            payType = 0
            updatePayTypeIcons()
        }

        binding?.fourthIcon?.setOnClickListener {
            payType = 1
            updatePayTypeIcons()
        }

        // secondLabel acts as the pay button. If neither a member nor a drama was bound, the tap
        // does nothing.
        binding?.secondLabel?.setOnClickListener {
            if (memberBean != null) {
                // The callback receives the order for the current item and payType and routes it
                // through pay.
                getAppViewModel().gotoAppPayMember(memberBean!!.id.toString(),payType.toString()){
                    pay(it)
                }
            } else if (drama != null) {
                getAppViewModel().gotoAppPayByShort(drama!!.id.toString(),payType.toString()){
                    pay(it)
                }
            }
        }

        // firstIcon only dismisses the dialog. No result code is posted.
        binding?.firstIcon?.setOnClickListener {
            dismiss()
        }
    }
}
