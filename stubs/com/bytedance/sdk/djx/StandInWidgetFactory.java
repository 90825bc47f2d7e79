package com.bytedance.sdk.djx;

import android.content.Context;
import com.bytedance.sdk.djx.params.DJXWidgetDramaCardParams;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;

/** Stand-in for the closed drama SDK's widget factory: a placeholder player widget and placeholder drama cards. */
final class StandInWidgetFactory implements IDJXWidgetFactory {

    @Override
    public IDJXWidget createDramaDetail(DJXWidgetDramaDetailParams params) {
        final DramaPlayerFragment fragment = DramaPlayerFragment.create(params);
        return new IDJXWidget() {
            @Override public androidx.fragment.app.Fragment getFragment() { return fragment; }
            @Override public int getCurrentDramaIndex() { return fragment.currentIndex(); }
            @Override public void setCurrentDramaIndex(int index) { fragment.moveTo(index); }
            @Override public void destroy() { fragment.release(); }
        };
    }

    /** Posts onSuccess with a card whose view is a plain placeholder (built on the application context). */
    @Override
    public void loadDramaCard(final DJXWidgetDramaCardParams params, final int dramaId, final Callback callback) {
        if (callback == null) return;
        DramaState.post(() -> {
            Context context = appContext();
            if (context == null) callback.onError(-1, "stand-in: no application context");
            else callback.onSuccess(new StandInDramaCard(context, dramaId, params));
        });
    }

    private static Context appContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
