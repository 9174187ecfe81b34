/* Stand-in for the TopOn (AnyThink) SDK class: a custom adapter's tracking record (its request id, t()). */
package com.anythink.core.api;

import java.util.UUID;

public class TrackingInfo {
    private final String requestId = UUID.randomUUID().toString();

    public String t() { return requestId; }
}
