package com.bytedance.sdk.djx.model;

/** Stand-in for the closed drama SDK's pay order (the stand-in never pays, so none is made). */
public final class DJXOrder {
    private String orderId;

    public String getOrderId() { return orderId; }
}
