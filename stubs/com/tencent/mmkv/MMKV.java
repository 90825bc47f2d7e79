// Stand-in for Tencent MMKV (whose native code cannot load on a JVM): the default key-value
// store, kept in the app's SharedPreferences file "mmkv_default".
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import me.hgj.jetpackmvvm.base.AppContextKt;

public final class MMKV {
    private static MMKV defaultInstance;
    private static Context openedFor;
    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Unlike MMKV, this needs no MMKV.initialize call, only appContext set.
     */
    public static synchronized MMKV defaultMMKV() {
        // opened again when the Application changes (a new app under test)
        if (defaultInstance == null || openedFor != AppContextKt.getAppContext()) {
            openedFor = AppContextKt.getAppContext();
            defaultInstance = new MMKV(openedFor.getSharedPreferences("mmkv_default", Context.MODE_PRIVATE));
        }
        return defaultInstance;
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public boolean encode(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }
}
