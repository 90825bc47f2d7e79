package com.aliyun.sls.android.producer;

/** Stand-in for the closed Aliyun SLS log record: accepts contents and keeps none. */
public final class Log {
    public Log() {}

    public void putContent(String key, String value) {}
}
