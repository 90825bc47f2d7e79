package com.bytedance.sdk.djx.model;

/** Stand-in for the closed drama SDK's DJXSignedProtocol (used only as a type argument by the app). */
public final class DJXSignedProtocol {
    public DJXSignedProtocol() {}
}
