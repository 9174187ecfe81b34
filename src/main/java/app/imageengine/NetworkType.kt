package app.imageengine

/** The kind of network the device is on, as NetworkUtils.getNetworkType reads it. */
enum class NetworkType {
    NONE,
    WIFI,
    CELLULAR
}
