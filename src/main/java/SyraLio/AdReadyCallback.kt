package SyraLio

/**
 * Lắng nghe sự kiện quảng cáo sẵn sàng
 */
interface AdReadyCallback {
    fun onAdReady(adFlyweight: AdAdapter?)
}
