/*
 * Shows a full-screen popup that asks for the password of a scanned network and starts a
 * connection with it. Everything is set up in the constructor: it inflates the layout, shows the
 * scanned SSID and wires the input and both buttons. Only local views captured by the listeners
 * hold state. Typing recolours the connect button, and focus schedules the soft keyboard. Connect
 * rejects an empty password; otherwise it logs a click, derives the security type from the scan
 * capabilities, connects, posts the SSID through LiveDisturbTracker and dismisses. Cancel logs a
 * click and dismisses.
 */
package com.b.w.mob.ui.wifiopt

import app.anim.view.parseHiddenColor
import app.analytics.AnalyticsHub
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.wifi.ScanResult
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import events.LiveDisturbTracker
import app.ad.resolve.StringLookup
import app.android.util.ToastHelper
import app.wifi.showSoftInput2
import app.wifi.WifiHelper

class WifiPasswordPopup(context: Context, scanResult: ScanResult) : PopupWindow(context) {
    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.wifi_password_popup, null)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // A non-null background lets the popup react to outside touches and Back on platform
        // versions that need one to do so.
        setBackgroundDrawable(BitmapDrawable())
        // Panning keeps the focused password field visible above the keyboard instead of resizing
        // the full-screen layout.
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        isClippingEnabled = false
        isOutsideTouchable = true
        // Focusability is needed for the EditText to take input and raise the soft keyboard.
        isFocusable = true

        // Each lookup uses !!, so a layout missing one of these ids throws at construction.
        val ssidText: TextView = contentView.findViewById<TextView>(R.id.ssid_text)!!
        ssidText.text = scanResult.SSID

        val passwordInput: EditText = contentView.findViewById<EditText>(R.id.password_input)!!
        val cancelButton: View = contentView.findViewById<TextView>(R.id.cancel_button)!!
        val connectButton: TextView = contentView.findViewById<TextView>(R.id.connect_button)!!

        // 密码变化时控制连接按钮颜色
        passwordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs after every edit and picks its branch by whether the text has at least 8
            // characters; a null Editable counts as short.
            override fun afterTextChanged(s: Editable?) {
                connectButton.setTextColor(parseHiddenColor(
                    StringLookup.decode(if (s != null && s.length >= 8) "" else "", "")
                ))
            }
        })

        // 焦点变化时弹出键盘
        passwordInput.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                view.postDelayed({ showSoftInput2(context, view) }, 200)
            }
        }
        // The focus listener is already installed, so this initial focus also schedules the
        // keyboard 200 ms later.
        passwordInput.requestFocus()

        // 取消按钮
        cancelButton.setOnClickListener {
            AnalyticsHub.logClick(StringLookup.decode("", ""))
            dismiss()
        }

        // 连接按钮
        connectButton.setOnClickListener {
            val password = passwordInput.text.toString()
            // Only an empty password is refused here. A 3-character password still connects, even
            // though the colour rule uses 8.
            if (password.length == 0) {
                ToastHelper.showText(StringLookup.decode("", ""))
                return@setOnClickListener
            }
            AnalyticsHub.logClick(StringLookup.decode("", ""))
            // The security type comes from the scan result's capabilities string and is passed
            // along with the typed password.
            val securityType = WifiHelper.getSecurityType(scanResult.capabilities)
            WifiHelper.connectWithPassword(context, scanResult.SSID, password, securityType)
            LiveDisturbTracker.get(
                StringLookup.decode("", "")
            ).post(scanResult.SSID)
            dismiss()
        }
    }

}
