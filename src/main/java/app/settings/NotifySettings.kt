package app.settings

import app.ad.resolve.StringLookup
import app.services.PrefsStore

object NotifySettings {
    private val notificationKey = StringLookup.decode("", "")
    private val bulletScreenKey = StringLookup.decode("", "")
    private val vibrateKey = StringLookup.decode("", "")

    var isNotificationOn: Boolean
        get() = PrefsStore.get().getBoolean(notificationKey, true)
        set(notificationSwitch) {
            PrefsStore.get().putBoolean(notificationKey, notificationSwitch)
        }

    var isBulletScreenOn: Boolean
        get() = PrefsStore.get().getBoolean(bulletScreenKey, true)
        set(bulletScreensSwitch) {
            PrefsStore.get().putBoolean(bulletScreenKey, bulletScreensSwitch)
        }

    var isVibrateOn: Boolean
        get() = PrefsStore.get().getBoolean(vibrateKey, true)
        set(vibrateSwitch) {
            PrefsStore.get().putBoolean(vibrateKey, vibrateSwitch)
        }
}
