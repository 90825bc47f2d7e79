package app.util

import com.blankj.utilcode.util.EncryptUtils

/**
 * MD5算法工具类
 */
object Md5Helper {

    /** The spelling some callers use for this object. */
    val instance: Md5Helper get() = this

    /**
     * 获取字符串的 MD5 值
     */
    fun encryptMd5(str: String?): String {
        return EncryptUtils.encryptMD5ToString(str)
    }

    /**
     * 获取字符串的 MD5 值的 8~24 之间的哈希值
     */
    fun encryptMd5Half(str: String): String {
        // Takes characters 8 to 23 of the 32-character hex digest, giving a 16-character string.
        return encryptMd5(str).substring(8, 24)
    }
}
