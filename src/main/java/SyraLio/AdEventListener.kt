package SyraLio

import app.error.AppError

interface AdEventListener {

    /**
     * Quảng cáo được hiển thị
     */
    fun onAdShown()

    /**
     * Quảng cáo bị đóng
     */
    fun onAdClosed()

    /**
     * Phát sinh lỗi quảng cáo
     */
    fun onAdError(adError: AppError)

    /**
     * Báo cáo hiệu quả quảng cáo
     */
    fun onAdReported(
        uuid: String, slotId: Int, platformId: Int, adId: String,
        price: Long, adActivityTime: Long, requestId: String
    )
}
