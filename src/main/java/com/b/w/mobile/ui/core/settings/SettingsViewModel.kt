package com.b.w.mobile.ui.core.settings

import app.settings.NotifySettings

import android.app.Application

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
    }

    fun setVibrateEnabled(enable: Boolean) {
        NotifySettings.isVibrateOn = enable
    }
}
