/*
 * Formats an Int as unsigned lowercase hex; for example, 255 gives ff and -1 gives ffffffff.
 */
package app.util

/**
 * 把Int转成十六进制字符串
 */
fun Int.hexString(): String {
    return Integer.toHexString(this)
}
