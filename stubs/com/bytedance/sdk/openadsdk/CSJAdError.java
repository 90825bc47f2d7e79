package com.bytedance.sdk.openadsdk;

/** Stand-in for the closed CSJ ad SDK's CSJAdError. */
public final class CSJAdError {
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) { this.code = code; this.msg = msg == null ? "" : msg; }

    public String getMsg() { return msg; }
}
