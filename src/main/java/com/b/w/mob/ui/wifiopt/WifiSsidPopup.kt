/*
 * Shows a full-screen, focusable popup whose text is a decoded prefix followed by the given SSID.
 * It uses the same window settings as WifiPasswordPopup: match-parent size, a placeholder
 * background, pan mode, no clipping and outside-touch handling.
 */
package com.b.w.mob.ui.wifiopt

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import app.ad.resolve.StringLookup

/**
 * 显示WiFi名称的弹窗
 */
class WifiSsidPopup(context: Context, ssid: String) : PopupWindow(context) {
    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.wifi_ssid_popup, null)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(BitmapDrawable())
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        isClippingEnabled = false
        isOutsideTouchable = true
        isFocusable = true

        val ssidTextView: TextView = contentView.findViewById<TextView>(R.id.ssid_text_view)!!
        // The SSID is appended unchanged after the prefix, with no separator added here.
        ssidTextView.text = StringLookup.decode("", "") + ssid
    }
}
