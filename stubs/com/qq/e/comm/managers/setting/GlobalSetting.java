/* Stand-in for the GDT (Tencent Ads) SDK class com.qq.e.comm.managers.setting.GlobalSetting: holds the personalised-ads state. */
package com.qq.e.comm.managers.setting;

public final class GlobalSetting {
    private static int personalizedState;

    private GlobalSetting() {}

    public static void setPersonalizedState(int state) { personalizedState = state; }

    public static int getPersonalizedState() { return personalizedState; }
}
