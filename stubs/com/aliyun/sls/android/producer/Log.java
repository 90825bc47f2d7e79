package com.aliyun.sls.android.producer;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the closed Aliyun SLS log record: keeps its contents, in order. */
public final class Log {
    final Map<String, String> contents = new LinkedHashMap<>();

    public Log() {}

    public void putContent(String key, String value) { contents.put(key, value); }
}
