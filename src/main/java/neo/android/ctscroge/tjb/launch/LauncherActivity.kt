/*
 * Shows launch progress and, once launching ends, decides where the user goes next. After logging
 * an end event and a 700 ms pause, proceedToMain waits until the activity is resumed. It then
 * either closes the launcher, when several activities are tracked in the foreground and no
 * shortcut intent is pending, or opens MainActivity. When the feature switch is on, Wi-Fi is
 * connected and the guide was shown, it also stacks the Wi-Fi optimisation screen on top.
 * onLaunchReady sets up push delivery, attribution and the user alias through VivoPushProvider.
 */
package neo.android.ctscroge.tjb.launch

import app.analytics.AnalyticsHub
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import com.b.w.mob.ui.home.normal.n.WifiWljsOptActivity
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.analytics.facade.AnalyticsFacade
import app.media.FeatureFlags as FeatureSwitch
import app.home.data.isGuideShown
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import neo.android.ctscroge.tjb.R
import neo.android.ctscroge.tjb.main.MainActivity
import app.imageengine.NetworkUtils
import app.process.VivoPushProvider
import app.shortcut.ShortcutHelper
import app.ad.resolve.StringLookup
import app.api.ActivityTracker
import app.user.UserIdentity as UserInfo

open class LauncherActivity : BaseLauncherActivity() {

    override fun onProgress(progress: Int) {
        binding.progressBar.progress = progress
        // The bands are checked from the top. For example, 85 fails the first test but passes the
        // second and shows the late message, while 90 and above show the final one.
        if (progress < 80) {
            binding.progressText.text =
                getString(R.string.launch_progress_early, progress)
        } else if (progress < 90) {
            binding.progressText.text =
                getString(R.string.launch_progress_late, progress)
        } else {
            binding.progressText.text =
                getString(R.string.launch_progress_final, progress)
        }
    }

    /**
     * A new intent is built on each call. NEW_TASK plus CLEAR_TASK makes MainActivity the root of
     * a fresh task, which drops the launcher from the back stack, and the launch channel is passed
     * as the distribution extra.
     */
    fun createMainIntent(): Intent {
        return Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            putExtra("distribution", getLaunchChannel())
        }
    }

    override fun shouldFadeIn(): Boolean = false

    /**
     * The push steps run in this order on the same provider instance: initialisation, then
     * attribution, then alias binding with the user id as text.
     */
    override fun onLaunchReady() {
        VivoPushProvider.getInstance().initializePush(applicationContext, true, true)
        AnalyticsFacade.getSdkConfig().refresh()
        VivoPushProvider.getInstance().updateAttribution(applicationContext, FeatureSwitch.isEnabled())
        AnalyticsFacade.getSdkConfig().refresh()
        VivoPushProvider.getInstance().bindAlias2(applicationContext, UserInfo.getUserId().toString())
    }

    override fun proceedToMain() {
        AnalyticsHub.logEvent(getPageName() + "_end")
        lifecycleScope.launch {
            delay(700)
            // The block runs each time the activity reaches RESUMED and is cancelled when it
            // leaves that state, so navigation happens only while the screen is in front. The
            // finish() at the end stops the repetition.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                AnalyticsFacade.getSdkConfig().refresh()
                if (!FeatureSwitch.isEnabled()) {
                    delay(300)
                }
                val foregroundCount = ActivityTracker.instance.foregroundCount
                // If more than one activity is tracked in the foreground and no shortcut intent is
                // pending, the launcher just closes without starting the main task again.
                if (foregroundCount > 1 && !ShortcutHelper.getInstance().hasPendingIntent()) {
                    finish()
                    return@repeatOnLifecycle
                }

                AnalyticsFacade.getSdkConfig().refresh()
                val isWifiConnected = FeatureSwitch.isEnabled() && NetworkUtils.isWifiConnected(this@LauncherActivity)
                if (isWifiConnected) {
                    if (isGuideShown()) {
                        // MainActivity goes under the optimisation screen, so backing out of that
                        // screen lands on the main screen.
                        val taskStackBuilder = TaskStackBuilder.create(this@LauncherActivity)
                        val mainIntent = getMainIntent(this@LauncherActivity)
                        val optimizeIntent = Intent(this@LauncherActivity, WifiWljsOptActivity::class.java).apply {
                            putExtra(StringLookup.decode("", ""), 4)
                            putExtra(StringLookup.decode("", ""), StringLookup.decode("", ""))
                        }
                        taskStackBuilder.addNextIntent(mainIntent)
                        taskStackBuilder.addNextIntent(optimizeIntent)

                        // Apps targeting Android 12 (S) or newer must state a PendingIntent's
                        // mutability, so FLAG_IMMUTABLE is used there. Older releases use a
                        // one-shot intent. Both use request code 0.
                        val pendingIntent: PendingIntent? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE)
                        } else {
                            taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT)
                        }
                        try {
                            // If the intent was cancelled, the exception is only printed and the
                            // launcher still finishes below.
                            pendingIntent!!.send()
                        } catch (e: PendingIntent.CanceledException) {
                            e.printStackTrace()
                        }
                    } else {
                        startActivity(getMainIntent(this@LauncherActivity))
                    }
                } else {
                    startActivity(getMainIntent(this@LauncherActivity))
                }

                finish()
            }
        }
    }

    companion object {
        /**
         * Static entry point for Java callers that delegates to createMainIntent.
         */
        @JvmStatic
        fun getMainIntent(activity: LauncherActivity): Intent = activity.createMainIntent()
    }
}
