package com.b.w.mob.ui.home.normal.n

import androidx.recyclerview.widget.DefaultItemAnimator

/** The free Wi-Fi scan list's item animator: rows found one by one fade in. Not in the first commit: written from FreeWifiScanActivity. */
class WiFiScanItemAnimator : DefaultItemAnimator() {
    init {
        addDuration = 300
    }
}
