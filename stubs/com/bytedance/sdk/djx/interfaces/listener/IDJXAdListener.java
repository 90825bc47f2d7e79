package com.bytedance.sdk.djx.interfaces.listener;

/** Stand-in for the closed drama SDK's ad-event listener: the stand-in player shows no SDK ads, so it has nothing to report. */
public abstract class IDJXAdListener {
    public IDJXAdListener() {}
}
