package com.bytedance.sdk.djx;

import android.content.Context;

/** Stand-in for the closed drama SDK's entry point: start always succeeds; service and factory are the plain stand-ins. */
public final class DJXSdk {
    private static final IDJXService SERVICE = new StandInDjxService();
    private static final IDJXWidgetFactory FACTORY = new StandInWidgetFactory();

    private DJXSdk() {}

    public static void init(Context context, String configName) {}

    /** Reports success, posted to the main thread. */
    public static void start(final StartListener listener) {
        if (listener != null) DramaState.post(() -> listener.onStartComplete(true, "stand-in started"));
    }

    /** The stand-in has nothing to start, so it is always ready. */
    public static boolean isStartSuccess() { return true; }

    public static IDJXService service() { return SERVICE; }

    public static IDJXWidgetFactory factory() { return FACTORY; }

    public interface StartListener {
        void onStartComplete(boolean success, String message);
    }
}
