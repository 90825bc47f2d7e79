package com.bytedance.sdk.djx.model;

/** Stand-in for the closed drama SDK's pay protocol (the stand-in has none to offer). */
public final class DJXProtocol {
    private String id;

    public String getId() { return id; }
}
