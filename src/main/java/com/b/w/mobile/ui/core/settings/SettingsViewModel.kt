/*
 * Exposes three notification settings as state flows and writes changes through to NotifySettings.
 * Each flow is seeded lazily from NotifySettings on first access. The setters never touch the
 * flows, so a flow changes only where other code updates it.
 */
package com.b.w.mobile.ui.core.settings

import app.settings.NotifySettings

import android.app.Application
import android.content.Intent
import androidx.core.content.ContextCompat
import com.b.w.mobile.ui.core.resident.ResidentService

import com.b.w.mobile.ui.core.BaseViewModel

import kotlinx.coroutines.flow.MutableStateFlow

class SettingsViewModel(application: Application) : BaseViewModel(application) {
    val notificationFlow by lazy {
        MutableStateFlow(NotifySettings.isNotificationOn)
    }

    val bulletScreenFlow by lazy {
        MutableStateFlow(NotifySettings.isBulletScreenOn)
    }

    val vibrateFlow by lazy {
        MutableStateFlow(NotifySettings.isVibrateOn)
    }

    fun setBulletScreenEnabled(enable: Boolean) {
        NotifySettings.isBulletScreenOn = enable
    }

    fun setNotificationEnabled(enable: Boolean) {
        NotifySettings.isNotificationOn = enable
        // The notification toggle is the resident notification's switch: it starts or stops ResidentService.
        val service = Intent(getApplication(), ResidentService::class.java)
        // startForegroundService obliges ResidentService to call startForeground, which its
        // onCreate does. stopService leads to onDestroy, which unregisters the charge receiver.
        if (enable) ContextCompat.startForegroundService(getApplication(), service) else getApplication<Application>().stopService(service)
    }

    fun setVibrateEnabled(enable: Boolean) {
        NotifySettings.isVibrateOn = enable
    }
}
