package com.kwad.sdk.api;

/** Stand-in for the closed Kuaishou SDK's privacy controller (the app overrides every method). */
public abstract class KsCustomController {
    public KsCustomController() {}

    public boolean canReadLocation() { return false; }
    public boolean canUsePhoneState() { return false; }
    public boolean canReadInstalledPackages() { return false; }
    public boolean canUseOaid() { return false; }
    public boolean canUseMacAddress() { return false; }
    public boolean canUseNetworkState() { return false; }
    public boolean canUseStoragePermission() { return false; }
}
