/* Stand-in for the TopOn (AnyThink) SDK class com.anythink.core.api.ATPrivacyConfig: device ids the app hands to the SDK. */
package com.anythink.core.api;

public interface ATPrivacyConfig {
    String getDevImei();

    String getDevOaid();

    String getDevGaid();
}
