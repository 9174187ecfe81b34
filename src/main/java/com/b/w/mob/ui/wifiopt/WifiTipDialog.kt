package com.b.w.mob.ui.wifiopt

import android.app.Activity
import android.app.Dialog
import android.widget.TextView

/**
 * The main Wi-Fi page's tip, shown when the connected Wi-Fi was not optimised in the last ten minutes; a tap opens the
 * optimise. Not in the first commit: written from WiFiMainFragment's call (`WifiTipDialog(activity).show()`).
 */
class WifiTipDialog(private val activity: Activity) : Dialog(activity) {
    init {
        setContentView(TextView(activity).apply {
            setPadding(48, 48, 48, 48)
            setOnClickListener {
                dismiss()
                WiFiStyle2OptActivity.start(activity, 3310, 3310)
            }
        })
    }
}
