/* Stand-in for the GDT (Tencent Ads) SDK class com.qq.e.ads.nativ.NativeADEventListener. */
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADEventListener {
    void onADExposed();

    void onADClicked();

    void onADError(AdError error);

    void onADStatusChanged();
}
