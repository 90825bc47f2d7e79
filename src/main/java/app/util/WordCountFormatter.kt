package app.util

import java.text.DecimalFormat

/**
 * 字数格式化：不足一万按原数显示，一万及以上以"万字"为单位，最多一位小数。
 */
object WordCountFormatter {

    fun format(count: String?): String {
        // Text that is not a number (a null count arrives as "null") is shown as it came.
        val words = count?.toLongOrNull() ?: return count.orEmpty()
        // Same rule as the reader's book info line, e.g. 123456 gives "12.3万字", 120000 "12万字".
        return if (words < 10000) {
            "${words}字"
        } else {
            "${DecimalFormat("#.#").format(words / 10000.0)}万字"
        }
    }
}
