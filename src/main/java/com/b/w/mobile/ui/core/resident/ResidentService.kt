/*
 * Runs a foreground service that shows a custom notification with open and close buttons, and
 * listens for charger changes while it is alive. onCreate registers the channel and builds
 * RemoteViews whose two buttons send intents back to this same service with different extras. It
 * then calls startForeground and registers chargeReceiver, which onDestroy unregisters.
 * onStartCommand branches on that extra: one value removes the foreground notification, and the
 * other logs an event, calls SystemServiceHelper and starts the launch activity.
 */
package com.b.w.mobile.ui.core.resident

import app.analytics.AnalyticsHub

import app.launch.LaunchHelper

import app.holders.SystemServiceHelper

import app.ad.resolve.StringLookup

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import battery.ChargeReceiver
import battery.ChargeStateEvent

import com.b.w.mobile.ui.core.R

class ResidentService: BaseResidentService() {
    override fun onCreate() {
        super.onCreate()

        // If the cast yields null, the channel call below is skipped instead of crashing.
        val notificationManager = getSystemService(StringLookup.lookup("", "")) as? NotificationManager
        val notification = createNotification()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = createNotificationChannel()
            notificationManager?.createNotificationChannel(channel)
        }
        notification.setSmallIcon(R.mipmap.ic_notification)
        val contentView = RemoteViews(packageName, R.layout.layout_resident_notification)


        val startActivityIntent = Intent(this, ResidentService::class.java)
        startActivityIntent.putExtra(StringLookup.lookup("", ""), StringLookup.lookup("", ""))
        // API 31 and above requires a mutability flag, so FLAG_IMMUTABLE is used there.
        val closePendingFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        val closeServiceIntent = Intent(this, ResidentService::class.java)
        closeServiceIntent.putExtra(StringLookup.lookup("", ""), StringLookup.lookup("", ""))

        // Distinct request codes keep the two actions from sharing one PendingIntent
        val requestCode = SystemClock.elapsedRealtime().toInt()

        contentView.setOnClickPendingIntent(R.id.resident_open, PendingIntent.getService(this,
            requestCode, startActivityIntent, closePendingFlag))

        contentView.setOnClickPendingIntent(R.id.resident_close, PendingIntent.getService(this,
            requestCode + 1, closeServiceIntent, closePendingFlag))

        notification.setContent(contentView)

        // This must run soon after startForegroundService, or the system ends the service.
        startForeground(6111, notification.build())


        AnalyticsHub.logEvent(StringLookup.lookup("", ""))
        // While the resident service runs, charger changes reach the home tab's charge red packet.
        ContextCompat.registerReceiver(this, chargeReceiver, chargeReceiver.createFilter(), ContextCompat.RECEIVER_EXPORTED)
    }

    /**
     * Initialised at construction, so onCreate and onDestroy register and unregister the same
     * instance.
     */
    private val chargeReceiver = ChargeReceiver(ChargeStateEvent.Poster)

    override fun onDestroy() {
        unregisterReceiver(chargeReceiver)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, as on a system restart, or a missing extra matches no branch.
        when (intent?.getStringExtra(StringLookup.lookup("", ""))) {
            StringLookup.lookup("", "") -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // This removes the notification, but the service keeps running until it is
                    // stopped.
                    stopForeground(STOP_FOREGROUND_REMOVE)
                } else {
                    stopForeground(true)
                }
                AnalyticsHub.logEvent(StringLookup.lookup("", ""))
            }
            StringLookup.lookup("", "") -> {
                AnalyticsHub.logEvent(StringLookup.lookup("", ""))
                SystemServiceHelper.invokeHiddenMethod(this@ResidentService)
                LaunchHelper.startLaunchActivity(this@ResidentService, StringLookup.lookup("", ""))
            }
        }

        return super.onStartCommand(intent, flags, startId)
    }
}
