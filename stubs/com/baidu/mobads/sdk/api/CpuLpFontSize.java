/* Stand-in for the Baidu Mobads SDK class com.baidu.mobads.sdk.api.CpuLpFontSize: the news landing page's font size. */
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    SMALL,
    REGULAR,
    LARGE,
    EXTRA_LARGE
}
