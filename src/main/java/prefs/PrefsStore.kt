/*
 * A process-wide key-value store: each typed getter and setter forwards to MMKV's default
 * instance, which is fetched lazily on first use, so MMKV.initialize has to run before the first
 * call reaches it.
 */
package prefs

import com.tencent.mmkv.MMKV

/**
 * The app's key-value store, over MMKV (which AppInitializer initialises at start).
 */
object PrefsStore {
    /**
     * The lazy delegate defers defaultMMKV() until the first get or put, which lets tests call
     * MMKV.initialize in setUp before anything reads it.
     */
    private val kv: MMKV by lazy { MMKV.defaultMMKV() }

    /**
     * Lets Java callers write PrefsStore.getInstance() to reach the object itself.
     */
    @JvmStatic
    fun getInstance(): PrefsStore = this

    fun getInt(key: String, defaultValue: Int): Int = kv.decodeInt(key, defaultValue)
    fun putInt(key: String, value: Int) { kv.encode(key, value) }
    fun getLong(key: String, defaultValue: Long): Long = kv.decodeLong(key, defaultValue)
    fun putLong(key: String, value: Long) { kv.encode(key, value) }
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = kv.decodeBool(key, defaultValue)
    fun putBoolean(key: String, value: Boolean) { kv.encode(key, value) }
    fun getString(key: String, defaultValue: String?): String? = kv.decodeString(key, defaultValue)
    fun putString(key: String, value: String?) { kv.encode(key, value) }
    /**
     * Takes no default: the result is null when the key holds nothing.
     */
    fun getBytes(key: String): ByteArray? = kv.decodeBytes(key)
    fun putBytes(key: String, value: ByteArray) { kv.encode(key, value) }
    fun contains(key: String): Boolean = kv.containsKey(key)
    fun remove(key: String) { kv.removeValueForKey(key) }
}
