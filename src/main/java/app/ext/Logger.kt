/*
 * Context helpers for default preferences, a writable files directory, reading stored strings, and
 * starting or stopping components by reified class. Each start helper builds an explicit Intent
 * for the class and lets the caller adjust it in a lambda.
 */
package app.ext

import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.preference.PreferenceManager
import java.io.File

val Context.defaultSharedPreferences: SharedPreferences
  get() = PreferenceManager.getDefaultSharedPreferences(this)

/** 外部文件目录，不可用时使用内部文件目录*/
val Context.externalFiles: File
  get() = getExternalFilesDir(null) ?: filesDir
/**
 * Returns defValue, null by default, when the key is absent.
 */
fun Context.getStringOrDefault(key: String, defValue: String? = null): String? =
  defaultSharedPreferences.getString(key, defValue)

/**
 * NEW_TASK is added before configIntent runs, so the caller's lambda can add further flags. It
 * also lets a non-Activity context start an activity.
 */
inline fun <reified A : Activity> Context.startActivity(
  configIntent: Intent.() -> Unit
) {
  startActivity(Intent(this, A::class.java)
    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    .apply(configIntent))
}

inline fun <reified T : Service> Context.startService(
  configIntent: Intent.() -> Unit
) {
  startService(Intent(this, T::class.java)
    .apply(configIntent))
}

inline fun <reified T : Service> Context.stopService() {
  stopService(Intent(this, T::class.java))
}

/** 显式标记忽略异常*/
fun Throwable.ignoreThrowable() {}
