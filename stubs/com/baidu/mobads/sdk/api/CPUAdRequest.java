/* Stand-in for the Baidu Mobads SDK class com.baidu.mobads.sdk.api.CPUAdRequest: the content (CPU news) request options. */
package com.baidu.mobads.sdk.api;

public class CPUAdRequest {
    final int downloadAppConfirmPolicy;
    final String customUserId;
    final boolean lpDarkMode;
    final CpuLpFontSize lpFontSize;

    CPUAdRequest(Builder b) {
        downloadAppConfirmPolicy = b.policy;
        customUserId = b.customUserId;
        lpDarkMode = b.darkMode;
        lpFontSize = b.fontSize;
    }

    public String getCustomUserId() { return customUserId; }

    public static class Builder {
        int policy;
        String customUserId;
        boolean darkMode;
        CpuLpFontSize fontSize;

        public Builder setDownloadAppConfirmPolicy(int p) { policy = p; return this; }

        public Builder setCustomUserId(String id) { customUserId = id; return this; }

        public Builder setLpDarkMode(boolean dark) { darkMode = dark; return this; }

        public Builder setLpFontSize(CpuLpFontSize size) { fontSize = size; return this; }

        public CPUAdRequest build() { return new CPUAdRequest(this); }
    }
}
