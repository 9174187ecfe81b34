/* Stand-in for the TopOn (AnyThink) SDK class com.anythink.core.api.ATNetworkConfirmInfo: a network's download-confirmation info. */
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
