/* Stand-in for the TopOn (AnyThink) SDK class com.anythink.core.api.ATInitMediation: a network's init manager, with the map readers. */
package com.anythink.core.api;

import android.content.Context;

import java.util.Map;

public abstract class ATInitMediation {
    public abstract void initSDK(Context context, Map<String, Object> serverExtra, MediationInitCallback callback);

    public abstract String getNetworkName();

    public abstract String getNetworkVersion();

    public static String getStringFromMap(Map<String, ?> map, String key) {
        return getStringFromMap(map, key, "");
    }

    public static String getStringFromMap(Map<String, ?> map, String key, String def) {
        Object v = map == null ? null : map.get(key);
        return v == null ? def : v.toString();
    }

    public static int getIntFromMap(Map<String, ?> map, String key) { return getIntFromMap(map, key, 0); }

    public static int getIntFromMap(Map<String, ?> map, String key, int def) {
        try {
            return (int) Double.parseDouble(getStringFromMap(map, key, String.valueOf(def)));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static long getLongFromMap(Map<String, ?> map, String key) {
        try {
            return Long.parseLong(getStringFromMap(map, key, "0"));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static double getDoubleFromMap(Map<String, ?> map, String key) {
        try {
            return Double.parseDouble(getStringFromMap(map, key, "0"));
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    public static boolean getBooleanFromMap(Map<String, ?> map, String key, boolean def) {
        Object v = map == null ? null : map.get(key);
        return v == null ? def : Boolean.parseBoolean(v.toString());
    }
}
