/*
 * String splitting helpers: one drops blank pieces, the other keeps surrogate pairs together.
 */
package app.ext

/**
 * split 操作
 */
fun String.splitNonBlank(vararg delimiter: String): Array<String> =
  split(*delimiter).map { it.trim() }.filter { it.isNotBlank() }.toTypedArray()

/**
 * 将字符串按码点转换为字符数组, 4 字节字符不会被拆开
 */
fun String.splitByCodePoint() = try {
  // "a😀b" has length 4 but 3 code points, giving ["a", "😀", "b"].
  val charCount = this.codePointCount(0, this.length)
  Array<String>(charCount, { "" }).apply {
    var index = 0
    var nextIndex = 0
    for (i in (0 until charCount)) {
      nextIndex = this@splitByCodePoint.offsetByCodePoints(index, 1)
      this[i] = this@splitByCodePoint.substring(index, nextIndex)
      index = nextIndex
    }
  }
} catch (e: Exception) {
  // If the code-point walk throws, it falls back to splitting per UTF-16 char.
  this.split("").toTypedArray()
}
