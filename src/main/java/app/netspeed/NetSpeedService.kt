package app.netspeed

import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.net.TrafficStats
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import logging.Logger
import service.ServiceControl

/**
 * The traffic monitor's foreground service (missing from the first commit; written from its callers): started and
 * bound by PureWifiHomeFragment once the overlay permission is there, and by NotificationReceiver from the
 * notification's buttons. ForegroundNotifier builds its notification; with the overlay permission it shows the
 * Rx/Tx speed of the last second in a small window over other apps. Its binder is ServiceControl (restart, stop).
 */
class NetSpeedService : Service() {

    private val notifier by lazy { ForegroundNotifier(this) }
    private val handler = Handler(Looper.getMainLooper())
    private var overlay: TextView? = null
    private var lastRx = -1L
    private var lastTx = -1L

    private val tick = object : Runnable {
        override fun run() {
            val rx = TrafficStats.getTotalRxBytes()
            val tx = TrafficStats.getTotalTxBytes()
            if (lastRx >= 0) overlay?.text = "↓${FileSizes.toKilobytes(rx - lastRx)}K ↑${FileSizes.toKilobytes(tx - lastTx)}K"
            lastRx = rx
            lastTx = tx
            handler.postDelayed(this, 1000)
        }
    }

    private val binder = object : ServiceControl.ServiceControlStub() {
        override fun restart() {
            handler.post { showOverlay() }
        }

        override fun stop() {
            handler.post { stopAll() }
        }
    }

    override fun onCreate() {
        super.onCreate()
        notifier.createChannel()
        notifier.showNotification(false)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // NotificationReceiver hands on the notification button's action (a hidden string): each press toggles the overlay.
        if (intent?.action != null && overlay != null) {
            hideOverlay()
            notifier.showNotification(false)
        } else showOverlay()
        return START_STICKY
    }

    override fun onBind(intent: Intent): IBinder = binder

    override fun onDestroy() {
        hideOverlay()
        notifier.cancelNotification()
        super.onDestroy()
    }

    private fun showOverlay() {
        if (overlay == null && OverlayPermission.canDrawOverlays(this)) {
            val view = TextView(this)
            val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE
            val params = WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT
            ).apply { gravity = Gravity.TOP or Gravity.END }
            try {
                (getSystemService(WINDOW_SERVICE) as WindowManager).addView(view, params)
                overlay = view
                handler.removeCallbacks(tick)
                handler.post(tick)
            } catch (e: RuntimeException) {
                Logger.warn("net speed overlay: ${e.message}")
            }
        }
        notifier.showNotification(overlay != null)
    }

    private fun hideOverlay() {
        handler.removeCallbacks(tick)
        overlay?.let { runCatching { (getSystemService(WINDOW_SERVICE) as WindowManager).removeView(it) } }
        overlay = null
        lastRx = -1L
        lastTx = -1L
    }

    private fun stopAll() {
        hideOverlay()
        notifier.cancelNotification()
        stopForeground(true)
        stopSelf()
    }
}
