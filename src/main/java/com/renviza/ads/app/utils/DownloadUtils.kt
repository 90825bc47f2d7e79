/*
 * Downloads a URL to a local file with OkHttp and installs an APK through AppUtils. During the
 * download, a network interceptor feeds progress into the given ProgressBar and TextView. The
 * result goes to the caller as a Boolean through onComplete, which runs on OkHttp's callback
 * thread. The class is a stateless, lazily created singleton.
 */
package com.renviza.ads.app.utils

import android.widget.ProgressBar
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.renviza.ads.app.network.upload.DownloadCallback
import com.renviza.ads.app.network.upload.ProgressInterceptor
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class DownloadUtils {

    companion object {
        val instance: DownloadUtils
            get() {
                return instanceLazy.value
            }

        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DownloadUtils() }
    }


    fun downloadFile(
        url: String,
        destPath: String,
        progressBar: ProgressBar,
        progressTextView: TextView,
        onComplete: (Boolean) -> Unit
    ) {
        // A new client is built for each download so the interceptor is bound to this call's
        // progress views.
        val client = OkHttpClient
            .Builder()
            .addNetworkInterceptor(
                ProgressInterceptor(
                    DownloadCallback(progressBar, progressTextView)
                )
            )
            .build()
        val request = Request.Builder()
            .url(url)
            .build()

        // enqueue runs the request asynchronously, and OkHttp invokes these callbacks on a
        // background thread, so onComplete does not run on the main thread.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
                onComplete(false)
            }

            override fun onResponse(call: Call, response: Response) {
                // Non-2xx responses report failure without touching the file.
                if (!response.isSuccessful) {
                    onComplete(false)
                    return
                }

                // A null body returns without calling onComplete.
                val inputStream = response.body?.byteStream() ?: return
                try {
                    // The file at destPath is created or overwritten and is closed by use. Bytes
                    // are copied in 4096-byte chunks until read returns -1.
                    FileOutputStream(destPath).use { fileOutputStream ->
                        val buffer = ByteArray(4096)
                        var bytesRead: Int

                        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                            fileOutputStream.write(buffer, 0, bytesRead)
                        }

                        fileOutputStream.flush()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    onComplete(false)
                    return
                } finally {
                    // Runs on both the success and the IOException paths; onComplete(true) is
                    // reached only when the copy finished without an exception.
                    inputStream.close()
                }

                onComplete(true)
            }
        })
    }

    fun installApk(apkFilePath: String) {
        AppUtils.installApp(apkFilePath)
    }

}
