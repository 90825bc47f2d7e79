package kotlinx.android.synthetic.main.fragment_welfare_page

import androidx.fragment.app.Fragment
import android.webkit.WebView
import com.renviza.ads.R

/** Views of layout fragment_welfare_page that its fragment reaches by id (kotlinx synthetic accessors). */
val Fragment.welfare_web_view: WebView get() = requireView().findViewById(R.id.welfare_web_view)
