// Stand-in for the Kuaishou content SDK's tube (short drama) load manager, the entry point that
// hands out a drama channel page for a scene and its parameters.
package ks;

import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeParam;

public final class KsTubeManager {
    private static final KsTubeManager INSTANCE = new KsTubeManager();

    private KsTubeManager() {}

    public static KsTubeManager getInstance() { return INSTANCE; }

    /** A channel page whose requests answer with the SDK stand-in's empty, final result. */
    public KsTubePage loadTubePage(KsScene scene, KSTubeParam param) {
        return new KsTubePage();
    }
}
