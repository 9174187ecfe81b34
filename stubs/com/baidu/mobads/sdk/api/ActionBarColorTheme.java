/* Stand-in for the Baidu Mobads SDK class com.baidu.mobads.sdk.api.ActionBarColorTheme. */
package com.baidu.mobads.sdk.api;

public enum ActionBarColorTheme {
    ACTION_BAR_WHITE_THEME
}
