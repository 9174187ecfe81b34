/* Stand-in for the Kuaishou ad SDK class com.kwad.sdk.api.model.AdExposureFailedReason: why a bid was lost. */
package com.kwad.sdk.api.model;

public class AdExposureFailedReason {
    public int winEcpm;
    public int adnType;
    public String adnName;
}
