/*
 * Checks that ResidentService, once created, runs in the foreground with id 6111 and an ongoing
 * notification built from its own layout. It also checks that a start intent carrying the close
 * extra takes the service out of the foreground. The second test covers SettingsViewModel's
 * notification toggle: the choice is stored in NotifySettings, a fresh view model reads it back,
 * and each change stops or starts the service.
 */
package com.b.w.mobile.ui.core.resident

import android.app.Application
import android.content.Intent
import app.android.util.AppContextHolder
import app.settings.NotifySettings
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.settings.SettingsViewModel
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResidentServiceTest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
    }

    @Test
    fun theServiceRunsInTheForegroundWithItsNotificationAndItsCloseActionRemovesIt() {
        // Only create() is driven, so the foreground notification checked below must already be
        // posted during service creation.
        val controller = Robolectric.buildService(ResidentService::class.java).create()
        val service = controller.get()
        val notification = shadowOf(service).lastForegroundNotification
        assertNotNull(notification)
        assertEquals(6111, shadowOf(service).lastForegroundNotificationId)
        assertEquals(R.layout.layout_resident_notification, notification.contentView.layoutId)
        // The ongoing flag keeps the notification from being swiped away while the service runs.
        assertTrue(notification.flags and android.app.Notification.FLAG_ONGOING_EVENT != 0)

        // The close action's intent carries the hidden extra (all "" here): it takes the service out of the foreground.
        service.onStartCommand(Intent(app, ResidentService::class.java).putExtra("", ""), 0, 1)
        assertTrue(shadowOf(service).isForegroundStopped)
        controller.destroy()
    }

    @Test
    fun theNotificationToggleIsPersistedAndStartsOrStopsTheService() {
        val viewModel = SettingsViewModel(app)
        viewModel.setNotificationEnabled(false)
        assertFalse(NotifySettings.isNotificationOn)
        // A new SettingsViewModel reads the stored value, which shows that the toggle was
        // persisted and not only held in memory.
        assertFalse(SettingsViewModel(app).notificationFlow.value)
        assertEquals(ResidentService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)

        viewModel.setNotificationEnabled(true)
        assertTrue(SettingsViewModel(app).notificationFlow.value)
        assertEquals(ResidentService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // The shadow's queue of started services is now empty, so enabling sent exactly one start.
        assertNull(shadowOf(app).nextStartedService)
    }
}
