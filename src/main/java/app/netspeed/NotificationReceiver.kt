/*
 * Forwards each notification-control broadcast to NetSpeedService by starting it with the same
 * action; a null intent passes a null action.
 */
package app.netspeed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * 通知栏广播接收器
 */
class NotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        val action = intent?.action
        val serviceIntent = Intent(context, NetSpeedService::class.java)
        serviceIntent.action = action
        context.startService(serviceIntent)
    }
}
