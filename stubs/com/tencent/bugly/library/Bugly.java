package com.tencent.bugly.library;

import android.content.Context;

/** Stand-in for the closed Bugly crash-reporting SDK: init accepts the settings and does nothing. */
public final class Bugly {
    private Bugly() {}

    public static void init(Context context, BuglyBuilder builder) {}
}
