/*
 * Exposes three on/off preferences for notification, bullet screen and vibrate, each backed
 * directly by PrefsStore with no in-memory copy.
 */
package app.settings

import app.ad.resolve.StringLookup
import prefs.PrefsStore

object NotifySettings {
    private val notificationKey = StringLookup.decode("", "")
    private val bulletScreenKey = StringLookup.decode("", "")
    private val vibrateKey = StringLookup.decode("", "")

    /**
     * An unset key reads as true, so each switch starts on until it is turned off, and each set
     * writes straight through to the store.
     */
    var isNotificationOn: Boolean
        get() = PrefsStore.getInstance().getBoolean(notificationKey, true)
        set(notificationSwitch) {
            PrefsStore.getInstance().putBoolean(notificationKey, notificationSwitch)
        }

    var isBulletScreenOn: Boolean
        get() = PrefsStore.getInstance().getBoolean(bulletScreenKey, true)
        set(bulletScreensSwitch) {
            PrefsStore.getInstance().putBoolean(bulletScreenKey, bulletScreensSwitch)
        }

    var isVibrateOn: Boolean
        get() = PrefsStore.getInstance().getBoolean(vibrateKey, true)
        set(vibrateSwitch) {
            PrefsStore.getInstance().putBoolean(vibrateKey, vibrateSwitch)
        }
}
