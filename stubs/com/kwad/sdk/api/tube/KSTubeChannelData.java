package com.kwad.sdk.api.tube;

/** Stand-in for the closed Kuaishou SDK's drama item (plain fields; the stand-in never returns any). */
public class KSTubeChannelData {
    public String tubeName;
    public String secondChannelName;
    public int lastEpisodeNum;
    public String coverUrl;

    public KSTubeChannelData() {}
}
