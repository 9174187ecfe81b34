/*
 * Assembles a protobuf CommonParams message that describes the app, the device and the current
 * session for server requests. One call reads package and version data from the shared application
 * context, build properties, stored ids, session values and device readings, and writes each into
 * a builder before building the message. AppContextHolder.context must be set first, because every
 * access uses !! and throws if it is null. SdkConfig's ensureInit or ensureLoaded is called before
 * most groups of reads.
 */
package app.device.request

import android.os.Build
import androidx.core.app.proto.Common
import app.channel.ChannelManager
import config.SdkConfig
import app.android.util.AppContextHolder
import device.DeviceHash
import device.DeviceInfo
import session.DeviceIdStore
import session.SessionInfo
import spec.AdSpecBase
import java.util.Locale

/**
 * Builds the common query params sent with server requests.
 */
object CommonParamsProvider {

    fun buildCommonParams(): Common.CommonParams {
        val p = Common.CommonParams.newBuilder()
        SdkConfig.getInstance().ensureInit()
        // pkgname prefers the override when one exists, while fpkgname on the next line always
        // carries the real package name.
        p.setPkgname(DeviceInfo.getPkgNameOverride() ?: AppContextHolder.context!!.packageName)
        p.setFpkgname(AppContextHolder.context!!.packageName)
        p.setApkchn(ChannelManager.resolveChannel())
        p.setOvcode(Build.VERSION.SDK_INT)
        // getPackageInfo throws NameNotFoundException if the package lookup fails.
        p.setAvcode(AppContextHolder.context!!.packageManager
            .getPackageInfo(AppContextHolder.context!!.packageName, 0).versionCode)
        // The model and brand are lowercased with the default locale, so the result can differ
        // between device locales.
        p.setModel(Build.MODEL.lowercase(Locale.getDefault()))
        p.setMaker(Build.BRAND.lowercase(Locale.getDefault()))
        SdkConfig.getInstance().ensureInit()
        p.setLdid(DeviceIdStore.getLdid())
        SdkConfig.getInstance().ensureInit()
        // Integer division truncates, so a time of 5,432 is sent as 5.
        p.setLitm(AdSpecBase.currentTime() / 1000)
        SdkConfig.getInstance().ensureLoaded()
        p.setHid(DeviceHash.getHashId())
        SdkConfig.getInstance().ensureLoaded()
        p.setSid(SessionInfo.getSid())
        SdkConfig.getInstance().ensureLoaded()
        p.setAtm(SessionInfo.getAtm())
        SdkConfig.getInstance().ensureLoaded()
        p.setAtrb(SessionInfo.getAtrb())
        // OAID is set only on API 28 or higher and only when it is non-null, so otherwise the
        // field keeps its builder default.
        if (Build.VERSION.SDK_INT >= 28) {
            SdkConfig.getInstance().ensureInit()
            if (DeviceInfo.getOaid() != null) {
                SdkConfig.getInstance().ensureInit()
                p.setOaid(DeviceInfo.getOaid() ?: "")
            }
        }
        SdkConfig.getInstance().ensureInit()
        p.setRomn(DeviceInfo.getRom())
        SdkConfig.getInstance().ensureInit()
        p.setRomver(DeviceInfo.getRomVer())
        SdkConfig.getInstance().ensureInit()
        // MAC and IMEI fall back to an empty string, because protobuf string setters reject null.
        p.setMac(DeviceInfo.getMac() ?: "")
        SdkConfig.getInstance().ensureInit()
        p.setAnid(DeviceInfo.getAndroidId())
        SdkConfig.getInstance().ensureInit()
        p.setImei(DeviceInfo.getImei() ?: "")
        SdkConfig.getInstance().ensureInit()
        p.setNtv(DeviceInfo.getNt())
        SdkConfig.getInstance().ensureInit()
        p.setCntv(DeviceInfo.getCnt())
        SdkConfig.getInstance().ensureInit()
        p.setCc(DeviceInfo.getCc())
        return p.build()
    }
}
