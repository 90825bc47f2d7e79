/*
 * Gathers app-wide helpers in a companion object: ending the process after reporting accumulated
 * run time, reading the channel id from manifest meta-data, reading the device brand, and
 * colouring keyword matches in text. The methods share no state with each other; exitApp reads
 * run-time values kept in SharedPreferences through SPUtils under two keys.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.renviza.ads.app.utils.BuryingPointUtils
import com.umeng.analytics.MobclickAgent

import java.util.regex.Pattern

import kotlin.system.exitProcess

class AppHelper {
    companion object {
        /** The spelling most callers use for this companion. */
        val helper get() = this

        fun exitApp(activity: Activity) {
            // When the stored start time is nonzero, the time since it is added to the stored
            // total; for example, start 1,000,000, now 1,060,000 and total 30,000 give 90,000
            // reported.
            var time = SPUtils.getInstance().getLong("app_open_start_time")
            var runningTime = SPUtils.getInstance().getLong("app_running_time")
            if (time != 0L) {
                time = System.currentTimeMillis() - time
                runningTime += time
            }

            BuryingPointUtils.instanceLazy.reportRunningTime(runningTime)

            // Reporting comes first because exitProcess never returns; the analytics SDK is told
            // of the kill and the activity is finished before the process ends.
            MobclickAgent.onKillProcess(activity)
            activity.finish()
            exitProcess(0)
        }

        /**
        获取当前应用被分配的渠道id
         */
        fun getChannel(context: Context): String {
            // Returned when the package manager is absent, the meta-data has no UMENG_CHANNEL, the
            // value has no underscore, or the lookup throws NameNotFoundException.
            var mChannel = "10001"
            try {
                val mPackageManager: PackageManager? = context.packageManager
                if (mPackageManager != null) {
                    val mApplicationInfo: ApplicationInfo =
                        mPackageManager.getApplicationInfo(
                            context.packageName,
                            PackageManager.GET_META_DATA,
                        )
                    val channels = mApplicationInfo.metaData?.getString("UMENG_CHANNEL")
                    //使用"_"分割，_号后为渠道id
                    if (!StringUtils.isEmpty(channels) && channels!!.contains("_")) {
                        val channelList = channels.split("_")
                        if (channelList.size >= 2) {
                            // Takes the piece after the first underscore: huawei_20003 gives
                            // 20003, and a_b_c gives b.
                            mChannel = channelList[1]
                        }
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return mChannel
        }

        fun getBrand(): String {
            return android.os.Build.BRAND
        }

        /**
         * 搜索高亮
         */
        fun highlightText(
            text: String,
            testKey: String,
            colorString: String,
        ): SpannableStringBuilder {
            // 按单个字符拆分关键词
            val tokenizer: Array<String>

            // The key is split into single characters, so each character is highlighted wherever
            // it occurs, not the key as a whole; an empty key leaves the text unhighlighted.
            val list = mutableListOf<String>()
            for (element in testKey) {
                list.add(element.toString())
            }

            tokenizer = list.toTypedArray()
            val searchKey = tokenizer
            System.arraycopy(tokenizer, 0, searchKey, 0, tokenizer.size)
            val builderSpannable = SpannableStringBuilder(text)


            for (i in searchKey.indices) {
                var regex: String = Pattern.quote(searchKey[i])
                // 设置对多个关键词高亮，因此需要遍历。
                // 对“*”“(”“)”进行转义，设置新的正则表达式。
                if (searchKey[i].contains("*") || searchKey[i].contains("(") || searchKey[i].contains(")")) {
                    var temp = ""
                    for (t in searchKey[i].toCharArray()) {
                        if (t == '*' || t == '(' || t == ')') {
                            temp += ("\\" + t)
                        } else {
                            temp += (t.toString() + "")
                        }
                    }
                    regex = temp
                    searchKey[i] = regex
                }

                // 创建正则表达式
                val pattern = Pattern.compile("(?i)$regex")
                // 进行正则匹配
                val matcher = pattern.matcher(text)
                // 针对多处匹配的情况，需要进行循环遍历；
                while (matcher.find()) {
                    // 设置高亮
                    builderSpannable.setSpan(
                        ForegroundColorSpan(Color.parseColor(colorString)),
                        matcher.start(),
                        matcher.end(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                    )
                }
            }

            return builderSpannable
        }
    }
}
