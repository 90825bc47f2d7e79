package com.qq.e.ads.cfg;

/** Stand-in for the closed Tencent GDT ad SDK's video options (passed to mediation as an extra; nothing reads it). */
public final class VideoOption {
    private VideoOption() {}

    public static final class Builder {
        public Builder setAutoPlayMuted(boolean muted) { return this; }
        public Builder setAutoPlayPolicy(int policy) { return this; }
        public VideoOption build() { return new VideoOption(); }
    }
}
