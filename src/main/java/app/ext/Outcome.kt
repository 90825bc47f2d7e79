package app.ext

/** 结果密封类：有数据或为空 */
sealed class Outcome<out T>
