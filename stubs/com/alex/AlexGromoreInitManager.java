/* Stand-in for TopOn's GroMore network adapter class com.alex.AlexGromoreInitManager: init succeeds (the CSJ stand-in needs none). */
package com.alex;

import android.content.Context;

import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;

import java.util.Map;

public class AlexGromoreInitManager extends ATInitMediation {
    private static final AlexGromoreInitManager INSTANCE = new AlexGromoreInitManager();

    public static AlexGromoreInitManager getInstance() { return INSTANCE; }

    @Override
    public void initSDK(Context context, Map<String, Object> serverExtra, MediationInitCallback callback) {
        // Succeeds at once and starts no SDK, unlike the real manager, which initializes GroMore
        // first.
        if (callback != null) callback.onSuccess();
    }

    @Override public String getNetworkName() { return "Gromore"; }

    @Override public String getNetworkVersion() { return "stand-in"; }
}
