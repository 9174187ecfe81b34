/* Stand-in for the TopOn (AnyThink) SDK class com.anythink.core.api.ATBidRequestInfo: what a custom adapter bids with. */
package com.anythink.core.api;

import org.json.JSONObject;

public abstract class ATBidRequestInfo {
    public abstract JSONObject toRequestJSONObject();
}
