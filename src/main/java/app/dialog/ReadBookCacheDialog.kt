/*
 * A full-screen, transparent dialog offers two ways forward: watching an ad or going to VIP.
 * onCreate inflates the data-binding layout and sets up the window. showWithActions must be the
 * call used to open it: it shows the dialog first, so binding exists, then applies a day or night
 * palette from ReadBookConfig.themeName and wires the two callbacks. Before the first show,
 * binding is null and every binding?. call does nothing.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.StringUtils
import com.renviza.ads.R
import com.renviza.ads.databinding.DialogReadBookCacheBinding
import com.renviza.ads.reader.config.ReadBookConfig

class ReadBookCacheDialog(mContext: Context) : Dialog(mContext) {

    private var binding: DialogReadBookCacheBinding? = null

    /**
     * The constructor context is kept so onCreate can build the inflater and showWithActions can
     * resolve colours.
     */
    private var context: Context = mContext

    private fun dismissOnClick(view: View){
        dismiss()
    }

    private fun setupWindow() {
        window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)
    }

    /**
     * 开启广告
     */
    private fun onLookAdClick(lookAd: () -> Unit, it: View) {
        // The dialog stays open here; only the caller's lookAd decides what happens next.
        lookAd.invoke()
    }


    private fun onVipClick(it: View,gotoVip: () -> Unit) {
        // The dialog is dismissed before gotoVip runs, so it is already closing when the callback
        // navigates or opens anything else.
        dismiss()
        gotoVip.invoke()
    }

    fun showWithActions(lookAd: () -> Unit, gotoVip: () -> Unit) {
        this@ReadBookCacheDialog.show()

        // Only the exact name "night" selects the night palette; every other theme name gets the
        // day resources.
        if (!StringUtils.equals(ReadBookConfig.themeName, "night")){
            binding?.container?.setBackgroundResource(R.drawable.ic_pop_share_bg)
            binding?.secondImage?.setImageResource(R.mipmap.ic_look_ad)
            binding?.countText?.setTextColor(context.resources.getColor(R.color.color_c6c6c6))
            binding?.subtitleText?.setTextColor(context.resources.getColor(R.color.color_c99362))
            binding?.subtitleText?.setBackgroundResource(R.drawable.ic_look_ad_bg)
            binding?.titleText?.setBackgroundResource(R.drawable.ic_watch_dialog_button_day_bg)
            binding?.firstImage?.setImageResource(R.mipmap.ic_cache_vip)
        }else{
            binding?.container?.setBackgroundResource(R.drawable.ic_pop_share_bg_night)
            binding?.secondImage?.setImageResource(R.mipmap.ic_look_ad_night)
            binding?.countText?.setTextColor(context.resources.getColor(R.color.color_666666))
            binding?.subtitleText?.setTextColor(context.resources.getColor(R.color.color_686868))
            binding?.subtitleText?.setBackgroundResource(R.drawable.ic_look_ad_night_bg)
            binding?.titleText?.setBackgroundResource(R.drawable.ic_watch_dialog_button_night_bg)
            binding?.firstImage?.setImageResource(R.mipmap.ic_cache_vip_night)
        }

        // The listeners are set again on each call, so the callbacks passed most recently replace
        // earlier ones.
        binding?.subtitleText?.setOnClickListener {
            onLookAdClick(lookAd, it)
        }
        binding?.titleText?.setOnClickListener {
            onVipClick(it,gotoVip)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate<DialogReadBookCacheBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_read_book_cache,
            null,
            false
        )
        // The content view is set before setupWindow, and the width, height and transparent
        // background then apply to the window holding that view.
        binding?.root?.let { setContentView(it) }
        setupWindow()
        // Tapping the VIP image only closes the dialog. The VIP callback is reached through
        // titleText.
        binding?.firstImage?.setOnClickListener {
            dismissOnClick(it)
        }
    }
}
