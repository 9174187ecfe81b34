/*
 * Builds and posts the ongoing foreground notification for a Service, whose custom layout holds
 * clickable controls that broadcast to NotificationReceiver. The service is held weakly, so
 * createChannel, cancelNotification and showNotification return quietly once it is gone. On API
 * 26+ the channel named by CHANNEL_ID has to exist before showNotification posts to it.
 * cancelNotification removes the notification by the shared NOTIFICATION_ID.
 */
package app.netspeed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.ad.resolve.StringLookup as Strings
import logging.Logger as AdLogger
import com.b.w.mob.ui.home.R
import java.lang.ref.WeakReference

/**
 * 前台通知管理器
 */
class ForegroundNotifier(service: Service) {

    /**
     * A weak reference does not keep the service reachable, so every get() result must be
     * null-checked.
     */
    @JvmField
    val serviceRef = WeakReference(service)

    /**
     * When visibleOverlayView is false, only Dhhhh757hD7 is shown; when it is true, AxxA2xx824x
     * and Axx1xxA98x are shown instead. Each shown control gets a broadcast PendingIntent whose
     * action is a resolved string.
     */
    fun buildRemoteViews(service: Service, visibleOverlayView: Boolean): RemoteViews {
        val notificationLayout = RemoteViews(service.packageName, R.layout.netspeed_notification)
        if (!visibleOverlayView) {
            val intent = Intent(service, NotificationReceiver::class.java)
            intent.action = Strings.resolve("", "")
            // All three broadcasts share request code 0 and the same target class, so the system
            // tells their PendingIntents apart only by the action string.
            val pendingIntent = PendingIntent.getBroadcast(service, 0, intent, DeviceInfo.immutableFlag)
            notificationLayout.setOnClickPendingIntent(R.id.Dhhhh757hD7, pendingIntent)
            notificationLayout.setViewVisibility(R.id.Dhhhh757hD7, View.VISIBLE)
        } else {
            notificationLayout.setViewVisibility(R.id.Dhhhh757hD7, View.GONE)
        }
        if (visibleOverlayView) {
            val intent = Intent(service, NotificationReceiver::class.java)
            intent.action = Strings.resolve("", "")
            val pendingIntent = PendingIntent.getBroadcast(service, 0, intent, DeviceInfo.immutableFlag)
            notificationLayout.setOnClickPendingIntent(R.id.AxxA2xx824x, pendingIntent)
            notificationLayout.setViewVisibility(R.id.AxxA2xx824x, View.VISIBLE)
        } else {
            notificationLayout.setViewVisibility(R.id.AxxA2xx824x, View.GONE)
        }
        if (visibleOverlayView) {
            val intent = Intent(service, NotificationReceiver::class.java)
            intent.action = Strings.resolve("", "")
            val pendingIntent = PendingIntent.getBroadcast(service, 0, intent, DeviceInfo.immutableFlag)
            notificationLayout.setOnClickPendingIntent(R.id.Axx1xxA98x, pendingIntent)
            notificationLayout.setViewVisibility(R.id.Axx1xxA98x, View.VISIBLE)
        } else {
            // INVISIBLE rather than GONE keeps this view's space in the layout while hidden.
            notificationLayout.setViewVisibility(R.id.Axx1xxA98x, View.INVISIBLE)
        }
        return notificationLayout
    }

    fun createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs only on API 26+, and skips creation if the service is gone or the system
            // service is not a NotificationManager.
            val currentService = serviceRef.get() ?: return
            val serviceChannel = NotificationChannel(CHANNEL_ID, Strings.resolve("", ""), NotificationManager.IMPORTANCE_LOW)
            // VISIBILITY_SECRET hides the notification on a secure lock screen, and IMPORTANCE_LOW
            // makes it silent.
            serviceChannel.lockscreenVisibility = Notification.VISIBILITY_SECRET
            val manager = currentService.getSystemService(Strings.resolve("", "")) as? NotificationManager ?: return
            manager.createNotificationChannel(serviceChannel)
        }
    }

    fun cancelNotification() {
        AdLogger.log(Strings.resolve("", ""))
        val currentService = serviceRef.get() ?: return
        val manager = currentService.getSystemService(Strings.resolve("", "")) as? NotificationManager ?: return
        manager.cancel(NOTIFICATION_ID)
    }

    fun showNotification(visibleOverlayView: Boolean) {
        AdLogger.log(Strings.resolve("", ""))
        val currentService = serviceRef.get() ?: return
        val builder = NotificationCompat.Builder(currentService.applicationContext, CHANNEL_ID)
        val notificationLayout = buildRemoteViews(currentService, visibleOverlayView)
        // The notification body gets no tap action; only the layout's broadcast controls respond.
        builder.setContentIntent(null as PendingIntent?)
        builder.setCustomContentView(notificationLayout)
        // From API 31 the same layout is also used as the expanded view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setCustomBigContentView(notificationLayout)
        }
        builder.setSmallIcon(R.drawable.EeE7e26eee)
        builder.setOngoing(true)
        builder.setPriority(NotificationCompat.PRIORITY_MIN)
        builder.setContentTitle(Strings.resolve("", ""))
        // Promotes the service to the foreground; calling again with the same id replaces the
        // shown notification.
        currentService.startForeground(NOTIFICATION_ID, builder.build())
    }

    companion object {
        /**
         * Shared by showNotification and cancelNotification; it must stay nonzero because
         * startForeground rejects id 0.
         */
        const val NOTIFICATION_ID = 1
        @JvmField
        val CHANNEL_ID = Strings.resolve("", "")
    }
}
