/*
 * Privacy and device values the host app may supply. Every getter is open and returns false, zero
 * or an empty string unless a subclass overrides it.
 */
package ads.cluster

open class PrivacyConfig {
    //隐私政策：是否可以获取位置信息
    open val isLocationAllowed: Boolean
        get() = false

    //隐私政策：获取位置信息模式
    open val locationMode: Int
        get() = 0

    open val deviceModel: String
        get() = ""

    open val networkType: Int
        get() = 0

    //隐私政策：应用安装列表
    open val appList: String
        get() = ""
    open val androidId: String
        get() = ""
    open val imei: String
        get() = ""
    open val imsi: String
        get() = ""
    open val oaid: String
        get() = ""
    open val deviceIdentifier: String
        get() = ""
}
