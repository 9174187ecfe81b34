/*
 * Builds the persistent, silent notification and its channel for a foreground service. Subclasses
 * override the channel id, name and notification id. Both builders read getChannelId, so the
 * notification posts into the channel that was created.
 */
package com.b.w.mobile.ui.core.resident

import app.ad.resolve.StringLookup

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService

open class BaseResidentService : LifecycleService() {
    /**
     * Returns the builder unbuilt so the caller can still add the icon and content. Ongoing with
     * auto-cancel off means the user cannot swipe or tap it away.
     */
    fun createNotification(): NotificationCompat.Builder {
        val builder = NotificationCompat.Builder(this, getChannelId())
        builder.apply {
            priority = NotificationCompat.PRIORITY_MAX
            setOngoing(true)
            setGroupSummary(false)
            setAutoCancel(false)
            setVibrate(longArrayOf(0))
            setSound(null)
        }
        return builder
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun createNotificationChannel(): NotificationChannel {
        // On API 26 and above this channel must be registered with NotificationManager before a
        // notification on its id can show.
        val channel = NotificationChannel(getChannelId(), getChannelName(), NotificationManager.IMPORTANCE_HIGH)
        channel.apply {
            description = ""
            vibrationPattern = longArrayOf(0)
            setSound(null, null)
            enableVibration(true)
        }
        return channel
    }

    open fun getChannelId(): String {
        return StringLookup.lookup("", "")
    }

    open fun getChannelName(): String {
        return StringLookup.lookup("", "")
    }

    /**
     * ResidentService passes the literal 6111 to startForeground instead of calling this method.
     */
    open fun getNotificationId() = 6111
}
