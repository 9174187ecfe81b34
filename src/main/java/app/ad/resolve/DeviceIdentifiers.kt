package app.ad.resolve

import app.analytics.facade.AnalyticsFacade
import app.web.DeviceIdProvider

/**
 * 设备标识符提供者实现
 * 实现 DeviceIdProvider 接口，提供设备唯一标识符
 */
class DeviceIdentifiers : DeviceIdProvider {
    /**
     * 获取 Android ID
     * DeviceIdProvider 的实现
     */
    override fun getAndroidId(): String {
        return AnalyticsFacade.getDeviceInfo().identity().getAndroidId()
    }

    /**
     * 获取 MAC 地址，为空时返回空字符串
     * DeviceIdProvider 的实现
     */
    override fun getMacAddress(): String {
        return AnalyticsFacade.getDeviceInfo().identity().getMacAddress() ?: ""
    }

    /**
     * 获取 OAID，为空时返回空字符串
     * DeviceIdProvider 的实现
     */
    override fun getOAID(): String {
        return AnalyticsFacade.getDeviceInfo().identity().getOaid() ?: ""
    }
}
