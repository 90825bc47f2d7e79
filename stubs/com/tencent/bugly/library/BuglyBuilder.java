package com.tencent.bugly.library;

/** Stand-in for the closed Bugly SDK's settings (public fields, as the app assigns them). */
public final class BuglyBuilder {
    public String uniqueId;
    public String deviceModel;
    public String appVersion;
    public String appVersionType;
    public String appChannel;
    public int logLevel;
    public boolean enableAllThreadStackCrash;
    public boolean enableAllThreadStackAnr;
    public boolean enableCrashProtect;
    public boolean debugMode;

    public BuglyBuilder(String appId, String appKey) {}
}
