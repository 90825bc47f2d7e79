package com.bytedance.sdk.djx;

import androidx.fragment.app.Fragment;

/** Stand-in for the closed drama SDK's player widget. */
public interface IDJXWidget {
    /** Never null; the same instance on every call. */
    Fragment getFragment();
    /** 1-based. */
    int getCurrentDramaIndex();
    void setCurrentDramaIndex(int index);
    void destroy();
}
