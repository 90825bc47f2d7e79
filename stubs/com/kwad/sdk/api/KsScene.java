package com.kwad.sdk.api;

/** Stand-in for the closed Kuaishou SDK's scene (position id holder). */
public final class KsScene {
    private KsScene() {}

    public static final class Builder {
        public Builder(long posId) {}

        public KsScene build() { return new KsScene(); }
    }
}
