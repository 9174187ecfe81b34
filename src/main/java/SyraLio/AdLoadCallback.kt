package SyraLio

import app.error.AppError

/**
 * Giao diện lắng nghe sự kiện tải quảng cáo
 */
interface AdLoadCallback {

    /**
     * Quảng cáo tải thành công
     */
    fun onSuccess()

    /**
     * Quảng cáo tải thất bại
     */
    fun onError(adError: AppError)
}
