/*
 * Turns the mediation SDK's eCPM record for a shown ad into a debug log entry and forwards its
 * slot id and price to the app view model. reportShowEcpm is the entry point: it pulls the record
 * from a manager and hands it to logEcpmInfo before the view model call, so every forwarded record
 * is also logged.
 */
package app.ads

import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager
import com.renviza.ads.app.appViewModel

class AdEcpmLog {
    companion object {
        /**
         * 记录广告统计数据
         *
         * @param info 广告 ECPM 信息
         */
        fun logEcpmInfo(info: MediationAdEcpmInfo) {
            // Fields are joined in a fixed order, one per line as label then value with a trailing
            // comma, except the last one, customData, which gets no comma. Null values pass
            // through StringBuilder.append and appear as the text null.
            val sb = StringBuilder()
            sb.append("EcpmInfo: \n")
                .append("adn名称 SdkName: ").append(info.sdkName).append(",\n")
                .append("自定义adn名称 CustomSdkName: ").append(info.customSdkName).append(",\n")
                .append("代码位Id SlotId: ").append(info.slotId).append(",\n")
                .append("广告价格 Ecpm: ").append(info.ecpm).append(",\n")
                .append("广告竞价类型 ReqBiddingType: ").append(info.reqBiddingType).append(",\n")
                .append("多阶底价标签 LevelTag: ").append(info.levelTag).append(",\n")
                .append("多阶底价标签解析失败原因 ErrorMsg: ").append(info.errorMsg).append(",\n")
                .append("adn请求Id RequestId: ").append(info.requestId).append(",\n")
                .append("广告类型 RitType: ").append(info.ritType).append(",\n")
                .append("AB实验Id AbTestId: ").append(info.abTestId).append(",\n")
                .append("场景Id ScenarioId: ").append(info.scenarioId).append(",\n")
                .append("流量分组Id SegmentId: ").append(info.segmentId).append(",\n")
                .append("流量分组渠道 Channel: ").append(info.channel).append(",\n")
                .append("流量分组子渠道 SubChannel: ").append(info.subChannel).append(",\n")
                .append("开发者传入的自定义数据 customData: ").append(info.customData)
            LogUtils.dTag("DemoAppAdInfo", sb.toString())
        }

        /**
         * 上报广告 Ecpm
         *
         * @param mMediationManager 广告管理对象初始化后的实例
         */
        fun reportShowEcpm(
            mMediationManager: MediationBaseManager?,
            videoType: String,
        ) {
            // Nothing is logged or forwarded when the manager is null or has no show eCPM record
            // yet.
            mMediationManager?.getShowEcpm()?.let { info ->
                logEcpmInfo(info)
                appViewModel.ecpmEvent(info.slotId, info.ecpm, videoType)
            }
        }
    }
}
