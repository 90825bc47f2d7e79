/*
 * Displays the drama_group_id fragment argument as "gid = <value>" in a single text view.
 */
package com.renviza.ads.ui.fragment

import android.os.Bundle
import android.widget.TextView
import com.renviza.ads.R
import com.renviza.ads.app.base.BaseDbFragment
import com.renviza.ads.databinding.FragmentReportPageBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.util.Locale

class ReportFragment : BaseDbFragment<BaseViewModel, FragmentReportPageBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        // The argument is formatted with %d. A missing argument or a missing bundle prints "null",
        // while a non-integer value makes the format call throw.
        requireView().findViewById<TextView>(R.id.tv_drama_group_id).text = String.format(Locale.getDefault(), "gid = %d", arguments?.get("drama_group_id"))
    }

    companion object
}
