/* Stand-in for the TopOn (AnyThink) SDK class com.anythink.network.gdt.GDTATSplashEyeAd (only named by the detail gatherers). */
package com.anythink.network.gdt;

public class GDTATSplashEyeAd {
}
