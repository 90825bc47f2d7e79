package com.reyun.tracking.sdk;

import android.content.Context;

/** Stand-in for the closed Reyun install-attribution SDK: init accepts the parameters and does nothing. */
public final class Tracking {
    private Tracking() {}

    public static void initWithKeyAndChannelId(Context context, InitParameters parameters) {}
}
