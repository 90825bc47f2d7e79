package com.renviza.ads.reader.config

/**
 * Event keys shared by senders and receivers; a value must match on both sides exactly, so
 * renaming a string breaks delivery silently.
 */
object EventBus {
    const val UP_CONFIG = "upConfig"
    const val RELOAD_LISTEN_DETAILS = "reload_listen_details"
    const val SAVE_CONTENT = "saveContent"
    const val READ_XF_FINISH = "readXfFinish"
    const val TIME_CHANGED = "timeChanged"
    const val BATTERY_CHANGED = "batteryChanged"
    const val UP_NOVEL_DIRECTORY = "upNovelDirectory"
    const val NO_NEXT_PAGE = "no_next_page"
    const val HIDE_SETTING_VIEW = "hideSettingView"
    const val UP_SKIN_CHANGE = "upSkinChange"
    const val SCREEN_ORIENTATION = "screenOrientation"
    const val UP_DOWNLOAD = "upDownload"
}
