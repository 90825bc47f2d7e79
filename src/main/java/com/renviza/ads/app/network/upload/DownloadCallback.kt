/*
 * Turns download progress reports into an on-screen percentage, posting each update to the main
 * thread for the given progress bar and text view.
 */
package com.renviza.ads.app.network.upload

import android.annotation.SuppressLint
import android.widget.ProgressBar
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DownloadCallback(
    private val progressBar: ProgressBar,
    val progressText: TextView
) : ProgressInterceptor.ProgressListener {

    @SuppressLint("SetTextI18n")
    override fun onProgress(bytesRead: Long, contentLength: Long, done: Boolean) {
        // 在主线程更新进度条和百分比
        CoroutineScope(Dispatchers.Main).launch {
            // Integer division truncates, so 512 of 2048 bytes gives 51200 / 2048 = 25.
            val percentage = (bytesRead * 100 / contentLength).toInt()
            progressBar.progress = percentage
            progressText.text = "正在升级中：$percentage%"
        }
    }

}
