package app.prefs

import com.tencent.mmkv.MMKV

/** The multi-process store of the app's switches, over one MMKV file (AppInitializer opens it). */
class FeatureFlags(val storage: MMKV) {
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = storage.decodeBool(key, defaultValue)
    fun putBoolean(key: String, value: Boolean) { storage.encode(key, value) }
}

/** Holds the switches' store that AppInitializer sets at start. */
object AppPreference {
    @Volatile
    var storage: FeatureFlags? = null
        private set

    @JvmStatic
    fun setStorage(storage: FeatureFlags) {
        this.storage = storage
    }
}
