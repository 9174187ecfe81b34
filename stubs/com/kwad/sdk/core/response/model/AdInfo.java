/* Stand-in for the Kuaishou ad SDK class com.kwad.sdk.core.response.model.AdInfo: an ad's response record (only the field read). */
package com.kwad.sdk.core.response.model;

public class AdInfo {
    public String trace;
}
