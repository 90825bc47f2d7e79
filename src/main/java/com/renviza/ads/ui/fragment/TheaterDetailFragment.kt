/*
 * Shows one detail entry passed in through the fragment arguments: on view setup it wires the back
 * button to pop the navigation stack, reads a TheaterDetailBean from the "theaterDetail" argument,
 * loads its cover image with Glide, and fills the title and description text views.
 */
package com.renviza.ads.ui.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import me.hgj.jetpackmvvm.ext.nav
import com.bumptech.glide.Glide
import com.renviza.ads.R
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.app.bean.TheaterDetailBean
import com.renviza.ads.databinding.FragmentTheaterDetailBinding
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

// 短剧详情界面
class TheaterDetailFragment : BaseDbFragment<BaseViewModel, FragmentTheaterDetailBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun initView(savedInstanceState: Bundle?) {

        requireView().findViewById<ImageView>(R.id.iv_theater_detail_back)
            .setOnClickListener {
                nav().popBackStack()
            }

        // The cast throws if the argument is absent or of another type, because a null result
        // cannot be cast to the non-null bean type.
        val mParams = arguments?.get("theaterDetail") as TheaterDetailBean

        // Center crop runs first, so the 8-pixel rounded corners are cut from the already cropped
        // image.
        val multiTransformation = MultiTransformation(CenterCrop(), RoundedCorners(8))
        val options = RequestOptions().transform(multiTransformation)

        // Glide request for the cover image as a Drawable
        val requestManager = Glide.with(requireContext())
        requestManager.asDrawable()
            .load(mParams.coverImage).apply(options)
            .into(requireView().findViewById<ImageView>(R.id.iv_detail_img))

        requireView().findViewById<TextView>(R.id.tv_title).text = mParams.title
        requireView().findViewById<TextView>(R.id.tv_detail_content).text = mParams.desc
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
