package anet.channel.util;

import android.content.Context;

/** Stand-in for the closed anet networking library's Utils: only the static context field the app reads (nothing sets it). */
public final class Utils {
    public static Context context;

    private Utils() {}
}
