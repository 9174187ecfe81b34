/*
 * Supplies AnyThink's privacy callbacks from the app's privacy config: IMEI and OAID come from
 * DisplayUtils, while GAID is never supplied and returns an empty string.
 */
package ad.topon.status

import ads.cluster.DisplayUtils
import com.anythink.core.api.ATPrivacyConfig

/**
 *
 * 用于提供定制化的隐私数据（IMEI，OAID，GAID）
 *
 */
class TopOnPrivacyConfig : ATPrivacyConfig {

    override fun getDevGaid(): String = ""

    override fun getDevImei() = DisplayUtils.getConfigOrDefault().privacyConfig.imei

    override fun getDevOaid() = DisplayUtils.getConfigOrDefault().privacyConfig.oaid

}
