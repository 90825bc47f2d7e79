package com.kwad.sdk.api.tube.request;

import com.kwad.sdk.api.tube.KSTubeChannelData;
import java.util.List;

/** Stand-in for the closed Kuaishou SDK's drama list page (plain fields; also serialised by Gson in the app). */
public class KSTubeResult {
    public boolean hasMore;
    public List<KSTubeChannelData> tubeList;

    public KSTubeResult(boolean hasMore, List<KSTubeChannelData> tubeList) {
        this.hasMore = hasMore;
        this.tubeList = tubeList;
    }
}
