/* Stand-in for the Baidu Mobads SDK class com.baidu.mobads.sdk.api.AppActivity: the landing-page settings (kept, nothing opens). */
package com.baidu.mobads.sdk.api;

public class AppActivity {
    private static ActionBarColorTheme theme;
    private static boolean showWhenLocked;

    public static void setActionBarColorTheme(ActionBarColorTheme t) { theme = t; }

    public static void canLpShowWhenLocked(boolean b) { showWhenLocked = b; }
}
