package com.bytedance.sdk.djx.model;

/** Stand-in for the closed drama SDK's DJXUser (used only as a type argument by the app). */
public final class DJXUser {
    public DJXUser() {}
}
