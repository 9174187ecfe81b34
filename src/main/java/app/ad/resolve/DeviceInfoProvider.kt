package app.ad.resolve

import ads.cluster.PrivacyConfig
import app.analytics.facade.AnalyticsFacade
import app.android.util.AppContextHolder
import com.mobile.assetsfog.decode.AssetDecoder
import app.api.ResourceText
import app.vip.UserManager
import com.b.w.mobile.ui.core.R

/**
 * 设备信息提供者实现
 * 继承自 PrivacyConfig，为广告 SDK 提供设备信息
 */
class DeviceInfoProvider : PrivacyConfig() {
    /**
     * 获取 IMEI 设备标识码，为空时返回空字符串
     * PrivacyConfig 的实现
     */
    override val imei: String get() {
        return AnalyticsFacade.getDeviceInfo().identity().getImei() ?: ""
    }

    /**
     * 获取 OAID 开放匿名设备标识符，为空时返回空字符串
     * PrivacyConfig 的实现
     */
    override val oaid: String get() {
        return AnalyticsFacade.getDeviceInfo().identity().getOaid() ?: ""
    }

    /**
     * 获取 Android ID
     * PrivacyConfig 的实现
     */
    override val androidId: String get() {
        return AnalyticsFacade.getDeviceInfo().identity().getAndroidId()
    }

    /**
     * 获取 MAC 地址，为空时返回空字符串
     * PrivacyConfig 的实现
     */
    fun getMacAddress(): String {
        return AnalyticsFacade.getDeviceInfo().identity().getMacAddress() ?: ""
    }

    /**
     * 获取网络类型
     * PrivacyConfig 的实现
     */
    override val networkType: Int get() {
        return AnalyticsFacade.getDeviceInfo().status().getNetworkType()
    }

    /**
     * 获取是否允许定位
     * PrivacyConfig 的实现
     */
    override val isLocationAllowed: Boolean get() {
        return AnalyticsFacade.getDeviceInfo().identity().isLocationAllowed()
    }

    /**
     * 读取 assets 中的文件内容，按 UTF-8 解码
     * PrivacyConfig 的实现
     */
    override val appList: String get() {
        val bytes = AssetDecoder.loadDecryptedAsset(
            AppContextHolder.context!!,
            StringLookup.decode("", "")
        )
        return String(bytes, Charsets.UTF_8)
    }

    /**
     * 返回用户的 ECPM 等级
     * PrivacyConfig 的实现
     */
    override val locationMode: Int get() {
        return UserManager.getEcpmLevel()
    }

    /**
     * 获取设备型号
     * PrivacyConfig 的实现
     */
    override val deviceModel: String get() {
        return AnalyticsFacade.getDeviceInfo().status().getDeviceModel().toString()
    }

    /**
     * 从字符串资源获取显示名称
     * PrivacyConfig 的实现
     */
    fun getDisplayName(): String {
        return ResourceText.getString2(R.string.AA8yyyyy744)
    }
}
