package com.tencent.bugly.library;

/** Stand-in for the closed Bugly SDK's log levels. */
public final class BuglyLogLevel {
    public static final int LEVEL_DEBUG = 3;

    private BuglyLogLevel() {}
}
