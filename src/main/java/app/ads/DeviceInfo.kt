/*
 * Collects device identifiers and environment checks, caching identifiers in companion fields that
 * live for the whole process. Each resolve method returns its cached value when non-empty,
 * otherwise queries the platform and stores the result, so an empty result is queried again on the
 * next call; the MAC address instead uses a flag so it is requested once. The other methods read
 * an asset file, build the agreement page URL, and report SIM, developer option, ADB, VPN and
 * network state.
 */
package app.ads

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.LogUtils
import com.renviza.ads.app.network.ApiService

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.NetworkInterface
import java.util.Collections

import me.hgj.jetpackmvvm.base.appContext

class DeviceInfo {
    companion object {
        /** The spelling most callers use for this companion. */
        val helper get() = this

        /**
         * Cache fields shared by all callers; an empty string means not yet resolved or
         * unavailable.
         */
        private var androidId: String = ""
        private var deviceId: String = ""
        private var macAddress: String = ""
        private var isMacRequested: Boolean = false

        fun resolveAndroidId(context: Context?): String {
            if (!StringUtils.isEmpty(androidId)) {
                return androidId
            }

            // A null context yields an empty id, which the emptiness check above treats as
            // unresolved, so a later call tries again.
            androidId = context?.let {
                val string = Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID)
                LogUtils.d("getAndroidId success : $androidId")
                string
            } ?: ""
            return androidId
        }

        @SuppressLint("HardwareIds")
        fun resolveDeviceId(context: Context): String {
            if (!StringUtils.isEmpty(deviceId)) {
                LogUtils.d("getDeviceId from cache : $deviceId")
                return deviceId
            }

            // From Android 10 (API 29) the id is always empty; below that it needs
            // READ_PHONE_STATE granted and reads the IMEI on API 26 and above, or the older
            // deviceId otherwise, using empty when either is null.
            deviceId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // 10开启，取消使用
                ""
            } else {
                var imei = ""
                val permission = "android.permission.READ_PHONE_STATE"
                //permission was granted
                if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    imei = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        telephonyManager.imei ?: ""
                    } else {
                        telephonyManager.deviceId ?: ""
                    }
                    if (StringUtils.isEmpty(imei)) {
                        deviceId = ""
                        LogUtils.d("getDeviceId success but empty")
                    } else {
                        LogUtils.d("getDeviceId success $imei")
                    }
                } else {
                    LogUtils.d("getDeviceId fail has no permission")
                }
                // The branch value becomes the new cache, so a missing permission or an empty IMEI
                // leaves deviceId empty and the lookup repeats on the next call.
                imei

            }
            return deviceId
        }

        fun resolveMacAddress(): String {
            // 只请求一次MAC地址
            if (StringUtils.isEmpty(macAddress) && !isMacRequested) {
                isMacRequested = true
                macAddress = com.blankj.utilcode.util.DeviceUtils.getMacAddress()
            }
            return macAddress
        }

        fun readAssetFile(filename: String): String {
            val assetManager = appContext.assets
            try {
                val inputStream = assetManager.open(filename)
                val outputStream = ByteArrayOutputStream()
                // Reads the asset in 1 KB chunks into memory; read returns -1 at the end of the
                // stream.
                var buffer = ByteArray(1024)
                var bytesRead: Int

                // 读取文件内容并写入字节数组输出流
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                }

                // 将字节数组输出流转换为字符串
                val fileContent = outputStream.toString()

                // 关闭流
                inputStream.close()
                outputStream.close()

                return fileContent
            } catch (e: IOException) {
                e.printStackTrace()
                // An IOException gives an empty string, the same as an empty asset, so callers
                // cannot tell the two apart.
                return ""
            }
        }

        /**
         * 构建用户协议页面地址
         */
        fun buildAgreementUrl(type: Int): String {
            // With type 1 the result is the H5 base URL followed by
            // /#/agreement?cpName=0&platformType=1&qdName=<channel>&version=<version
            // name>&agreementSign=1, where the channel comes from AppHelper.getChannel.
            return StringBuilder().apply {
                append(ApiService.SERVER_H5_URL)
                append("/")
                append("#/agreement?")
                append("cpName=0&")
                append("platformType=1&")
                append("qdName=${AppHelper.getChannel(appContext)}&")
                append("version=${AppUtils.getAppVersionName()}&")
                append("agreementSign=$type")
            }.toString()
        }

        /**
         * 检查是否插入了SIM卡
         */
        fun hasSimCard(context: Context): Boolean {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val simState = telephonyManager.simState
            var result = true
            // Only the absent and unknown states count as no SIM; any other state, such as ready
            // or PIN required, returns true.
            when (simState) {
                TelephonyManager.SIM_STATE_ABSENT -> result = false // 没有SIM卡
                TelephonyManager.SIM_STATE_UNKNOWN -> result = false
            }
            return result
        }


        /**
         * 检查是否开启了开发者选项
         */
        fun isDevelopmentSettingsEnabled(context: Context): Boolean {
            // A setting that is not present reads as 0 and so as off; any nonzero value counts as
            // on.
            return Settings.Secure.getInt(context.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0
        }

        /**
         * 检查是否开启了adb
         */
        fun isAdbEnabled(context: Context): Boolean {
            return Settings.Secure.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0) != 0
        }

        /**
         * 检查VPN
         */
        fun hasVpnInterface(): Boolean {
            try {
                val networkInterfaces = NetworkInterface.getNetworkInterfaces()
                // Matches the interface names tun0 and ppp0 exactly; any exception while listing
                // interfaces is printed and the result is false.
                for (networkInterface in Collections.list(networkInterfaces)) {
                    if (networkInterface.name == "tun0" || networkInterface.name == "ppp0") {
                        return true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

        /**
         * 获取设备当前网络类型
         *
         */
        fun getNetworkType(): String {
            // NETWORK_UNKNOWN and every type not listed here map to the text NULL.
            return when (NetworkUtils.getNetworkType()) {
                NetworkUtils.NetworkType.NETWORK_ETHERNET -> "ETHERNET"
                NetworkUtils.NetworkType.NETWORK_WIFI -> "WIFI"
                NetworkUtils.NetworkType.NETWORK_5G -> "5G"
                NetworkUtils.NetworkType.NETWORK_4G -> "4G"
                NetworkUtils.NetworkType.NETWORK_3G -> "3G"
                NetworkUtils.NetworkType.NETWORK_2G -> "2G"
                NetworkUtils.NetworkType.NETWORK_UNKNOWN -> "NULL"
                else -> {
                    "NULL"
                }
            }
        }
    }
}
