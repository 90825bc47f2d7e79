package com.renviza.ads.ui.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.b
import com.bumptech.glide.k_2
import com.renviza.ads.R
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.app.bean.TheaterDetailBean
import com.renviza.ads.databinding.FragmentTheaterDetailBinding
import f.c_2
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import o.i_2
import o.t_2
import w.e_2

// 短剧详情界面
class TheaterDetailFragment : BaseDbFragment<BaseViewModel, FragmentTheaterDetailBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun initView(savedInstanceState: Bundle?) {

        // requireView() throws unless the fragment's view already exists, so initView must run
        // after the view is created.
        requireView().findViewById<ImageView>(R.id.iv_theater_detail_back)
            .setOnClickListener {
                // Back returns to the previous destination on the navigation stack.
                findNavController().popBackStack()
            }

        // The "theaterDetail" argument is required; if it is missing, null or of another type,
        // this cast throws before any view is filled.
        val mParams = arguments?.get("theaterDetail") as TheaterDetailBean

        val multiTransformation = c_2(i_2(), t_2())
        val options = e_2().n(multiTransformation, true)

        // Glide request for the cover image as a Drawable
        val requestManager = b.d(requireContext())
        k_2(requestManager.d, requestManager, Drawable::class.java, requestManager.e)
            .w(mParams.coverImage).r(options)
            .u(requireView().findViewById<ImageView>(R.id.iv_detail_img))

        requireView().findViewById<TextView>(R.id.tv_title).text = mParams.title
        requireView().findViewById<TextView>(R.id.tv_detail_content).text = mParams.desc
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
