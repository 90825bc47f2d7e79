/*
 * Sends ad events to an Aliyun log producer once credentials arrive. initProducer builds the
 * config and client from an AliLogBean and only then sets enabled. After that, addEvent packs each
 * code and content pair into a log item for the client. Until then, addEvent asks the app view
 * model for an access key instead, at most three times.
 */
package com.renviza.ads.app.helper

import anet.channel.util.Utils
import com.aliyun.sls.android.producer.Log
import com.aliyun.sls.android.producer.LogProducerClient
import com.aliyun.sls.android.producer.LogProducerConfig
import com.aliyun.sls.android.producer.LogProducerException
import com.aliyun.sls.android.producer.LogProducerResult
import com.blankj.utilcode.util.LogUtils
import com.renviza.ads.app.bean.AliLogBean
import com.renviza.ads.app.getAppViewModel

//阿里日志
class AliLogHelper {
    /**
     * One shared instance, created on first access. The synchronized lazy means concurrent first
     * callers still get the same object.
     */
    companion object {
        val instance: AliLogHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AliLogHelper() }
    }

    /**
     * Volatile so that a true written by initProducer on one thread is seen by addEvent on
     * another; this flag is what guards the !! on client.
     */
    @Volatile
    var enabled = false
    private var config: LogProducerConfig? = null
    private var client: LogProducerClient? = null
    /**
     * Counts fallback key fetches. It is only ever incremented, so after three disabled calls no
     * further fetches happen.
     */
    private var retryCount = 0

    fun addEvent(code: String, content: String) {
        if (enabled) {
            val logItem = Log()
            logItem.putContent("adEvent", code)
            logItem.putContent("content", content)
            logItem.putContent("dataname", "adEvent")
            // Safe to assert non-null only because enabled becomes true after client is assigned.
            client!!.addLog(logItem)
        } else {
            // 未初始化时重新拉取配置，最多3次
            if (retryCount < 3) {
                // For example, the fourth call made while disabled drops the event and triggers no
                // fetch.
                retryCount++
                getAppViewModel().getAccessKey()
            }
        }
    }


    /**
     * A LogProducerException sets enabled to false, so addEvent keeps taking the retry path while
     * retryCount is below 3.
     */
    fun initProducer(aliLogBean: AliLogBean) {
        // 创建LogProducerConfig
        try {
            config = LogProducerConfig(
                Utils.context,
                aliLogBean.endpoint,
                aliLogBean.project,
                aliLogBean.logstore, aliLogBean.accessKeyId, aliLogBean.accessKeySecret
            )

            config?.setTopic("fengma_topic") // 设置topic
            config?.addTag("example", "example_tag") // 增加tag

            config?.setPacketLogBytes(1024 * 1024) // 日志聚合大小，单位字节
            config?.setPacketLogCount(1024) // 日志聚合条数
            config?.setPacketTimeout(3000) // 日志聚合超时时间，单位毫秒

            // 通道的最大空间占用，单位字节
            config?.setMaxBufferLimit(64 * 1024 * 1024)

            config?.setSendThreadCount(1) // 发送线程数

            config?.setConnectTimeoutSec(10) // 连接超时时间，单位秒
            config?.setSendTimeoutSec(10) // 发送日志超时时间，单位秒
            config?.setDestroyFlusherWaitSec(2) // 销毁flusher等待时间，单位秒
            config?.setDestroySenderWaitSec(2) // 销毁sender等待时间，单位秒

            config?.setNtpTimeOffset(3) // 时间校准
            // 604800 seconds is seven days.
            config?.setMaxLogDelayTime(604800) // 日志最大缓存时长，单位秒
            config?.setDropDelayLog(0) // 日志缓存超过最大时长后是否丢弃 1：丢弃 0：不丢弃
            config?.setDropUnauthorizedLog(0) // 未认证日志是否丢弃 1：丢弃 0：不丢弃
            config?.setCallbackFromSenderThread(false) // 回调是否在sender线程调用
            // The callback only logs the result code, so upload failures never change enabled.
            client = LogProducerClient(config) { resultCode, _, _, _, _ ->
                LogUtils.d("日志上传状态 == ${LogProducerResult.fromInt(resultCode)}")
            }
            // Set only after client is assigned, so addEvent never sees it true with client null.
            enabled = true
        } catch (e: LogProducerException) {
            enabled = false
            e.printStackTrace()
        }
    }
}
