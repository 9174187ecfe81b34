/* Stand-in for the GDT (Tencent Ads) SDK class com.qq.e.ads.cfg.DownAPPConfirmPolicy: the app-download confirmation policy. */
package com.qq.e.ads.cfg;

public enum DownAPPConfirmPolicy {
    Default,
    NOConfirm
}
