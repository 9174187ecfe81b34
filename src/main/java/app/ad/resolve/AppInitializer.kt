/*
 * Sets up the app's startup in two calls from the AppModule host: attach installs logging and
 * stores the application context, and onCreate starts storage, stats, lifecycle tracking,
 * analytics, the ad SDK with its network factories, and crash reporting. Both calls act only in
 * the main process. onCreate reads AppContextHolder.context, so attach must run first. The
 * analytics callback sets the shared companion flow to true and then sets crash-report
 * identifiers, so code watching that flow learns when analytics is ready. createReporter builds a
 * separate non-debug ad request reporter.
 */
package app.ad.resolve

import ads.cluster.AdConfig
import ads.cluster.AdSdk
import android.app.Application
import android.content.Context
import android.os.Build
import androidx.lifecycle.ApplicationLifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import app.analytics.facade.AnalyticsConfig
import app.analytics.facade.AnalyticsFacade
import app.analytics.facade.InitCallback
import app.android.util.AndroidUtils.isMainProcess
import app.android.util.AppContextHolder
import com.mobile.assetsfog.decode.AssetDecoder
import app.bridge.AdBridgeStub
import app.channel.ChannelManager
import app.api.ActivityTracker
import app.api.AppModule
import app.api.ResourceText
import logging.Logger as AppLogger
import app.logging.LoggerConfig
import app.prefs.AppPreference
import app.prefs.FeatureFlags
import app.recall.ScreenEventReceiver
import app.report.AdRequestInfo
import app.report.ChannelStrategy
import app.report.handler.ReportHandlers
import app.stats.StatsAgent
import app.sync.SyncManager as DataSyncManager
import app.user.UserIdentity
import app.ad.keys.KsAdFactory
import ad.topon.status.AnythinkSdkInitializer
import app.ads.base.AdBaseFactory
import app.ads.gdt.GdtAdFactory
import ad.adapter.AdProvider
import ads.cluster.TrackListener
import app.media.DeviceInfoHolder
import wechat.login.WechatLoginManager
import com.b.w.mobile.ui.core.R
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject
import java.util.Locale

/**
 * 应用初始化类
 * 实现 AppModule 接口，负责初始化应用的各个组件
 * 包括广告 SDK、分析 SDK、崩溃上报等
 */
class AppInitializer : AppModule {
    // 应用密钥
    private val appKey: String = StringLookup.decode("", "")

    /**
     * 附加应用上下文
     * AppModule 的实现
     *
     * @param application 应用实例
     */
    override fun attach(application: Application) {
        // 仅在主进程中初始化日志和上下文
        if (application.isMainProcess()) {
            // Logging is installed with printing turned off, before the log call in onCreate runs.
            LoggerConfig.install(LoggerConfig.ConfigBuilder().apply { printable = false })
            // The local ad config load in onCreate needs this context; if it is null there, the !!
            // throws inside the try, the error is ignored, and no custom local config is set.
            AppContextHolder.init(application)
        }
    }

    /**
     * 创建广告请求报告器
     * AppModule 的实现
     *
     * @param context 上下文
     * @return AdRequestInfo 广告请求信息
     */
    override fun createReporter(context: Context): AdRequestInfo {
        val builder = AdRequestInfo.Builder(context).setDebug(false)
        val strategyBuilder = ChannelStrategy.Builder()
        // The single default handler is the only handler on this channel strategy.
        strategyBuilder.addHandler(ReportHandlers.Default())
        // The strategy has to be on the builder before build so that the built AdRequestInfo
        // carries it.
        builder.customStrategy = strategyBuilder.build()
        return builder.build()
    }

    /**
     * 初始化各个 SDK
     * AppModule 的实现
     *
     * @param application 应用实例
     */
    override fun onCreate(application: Application) {
        // 仅在主进程中初始化 SDK
        if (application.isMainProcess()) {
            val channelManager = ChannelManager
            // The channel manager is set up first because resolveChannel is used later for the
            // analytics channel, the privacy flag, the ad app key and the crash channel.
            channelManager.init(application, appKey)

            // 初始化数据存储
            MMKV.initialize(
                application,
                application.filesDir.absolutePath + StringLookup.decode("", "")
            )
            // MMKV must be initialized before mmkvWithID; multi-process mode lets other processes
            // of the app share this store.
            val storage = MMKV.mmkvWithID(
                StringLookup.decode("", ""),
                MMKV.MULTI_PROCESS_MODE
            )
            // Wraps the store in FeatureFlags so AppPreference reads and writes go through it.
            AppPreference.setStorage(FeatureFlags(storage))

            // 初始化统计组件
            StatsAgent.init(application)
            AdBridgeStub.setup(false, false, -1)

            // 注册活动监听器
            application.registerActivityLifecycleCallbacks(ActivityTracker.instance)
            // The activity tracker is registered just above, so ActivityProviderImpl can return
            // the current activity to the ad SDK later.
            ProcessLifecycleOwner.get().lifecycle
                .addObserver(ApplicationLifecycleObserver.SINGLETON)

            DataSyncManager.setLastRefreshTime()

            AppLogger.log(StringLookup.decode("", "") + Build.MANUFACTURER)

            // 构建分析 SDK 配置
            val redirectBuilder = AnalyticsConfig.Builder()
                .withPkgName(StringLookup.decode("", ""))
            redirectBuilder.isDebug = false
            // The OAID privacy flag is true only when the resolved channel equals appKey or the
            // second decoded value.
            redirectBuilder.privacyOAID = appKey == channelManager.resolveChannel()
                    || StringLookup.decode("", "") == channelManager.resolveChannel()
            val analyticsBuilder = redirectBuilder
                .withAppName(ResourceText.getString2(R.string.AA503a9aaaa))
                .withChannel(channelManager.resolveChannel())

            // 初始化分析 SDK
            AnalyticsFacade.initSdk(
                application,
                analyticsBuilder.build(),
                MapProvider(),
                object : InitCallback {
                    // Runs when the analytics SDK reports it is ready; the flow is set before the
                    // other steps, so it stays true even if a later step throws.
                    override fun onInitialized() {
                        // 初始化完成后的回调
                        getInitializedFlow().value = true
                        ScreenEventReceiver.register(application)
                        CrashReport.setDeviceId(
                            application,
                            DeviceInfoHolder.getDeviceId()
                        )
                        AnalyticsFacade.getSdkConfig().refresh()
                        CrashReport.setUserId(
                            application,
                            UserIdentity.getUserId()
                        )
                    }
                })

            // 构建广告配置
            val adBuilder = AdConfig.Builder()
                .setAppName(application.getString(neo.android.ctscroge.tjb.R.string.A9rrrAr765r))
                .setAppKey(channelManager.resolveChannel())
            adBuilder.debug = false
            val adConfigBuilder = adBuilder
                .setPrivacyConfig(DeviceInfoProvider())
                .setActivityGetter(ActivityProviderImpl())
                .setTrackListener(AdReportListener())

            // 尝试加载本地配置
            try {
                // Any failure here (null context, missing asset, text that is not JSON) is
                // ignored, and the ad SDK starts without a custom local config.
                val bytes = AssetDecoder.loadDecryptedAsset(
                    AppContextHolder.context!!,
                    StringLookup.decode("", "")
                )
                val localConfig = String(bytes, Charsets.UTF_8)
                adConfigBuilder.customLocalConfig = JSONObject(localConfig)
            } catch (e: Exception) {
                // 忽略本地配置加载失败的情况
            }

            // 构建并注册广告 SDK
            val config = AdConfig(adConfigBuilder)
            // The SDK is initialized with the finished config before any network factory is
            // registered below.
            AdSdk.init(application, config)

            // 注册不同广告 SDK 的工厂类
            val adSdk = AdSdk
            // Each ad network factory is registered under its own numeric key.
            adSdk.registerAdWorkshop(2, GdtAdFactory())
            adSdk.registerAdWorkshop(3, AdProvider())
            adSdk.registerAdWorkshop(5, KsAdFactory())
            adSdk.registerAdWorkshop(1002, AnythinkSdkInitializer())
            adSdk.registerAdWorkshop(1001, AdBaseFactory())

            // 配置崩溃上报
            val strategy = CrashReport.UserStrategy(application)
            // The device model is lowercased with the default locale before it goes to crash
            // reporting.
            strategy.setDeviceModel(Build.MODEL.lowercase(Locale.getDefault()))
            strategy.setAppChannel(ChannelManager.resolveChannel())
            strategy.setAppVersion(StringLookup.decode("", ""))
            strategy.setAppPackageName(StringLookup.decode("", ""))

            // 初始化崩溃上报 SDK
            CrashReport.setIsDevelopmentDevice(application, false)
            // Crash reporting starts with the app id from a string resource, the debug flag off,
            // and the strategy built above.
            CrashReport.initCrashReport(
                application,
                ResourceText.getString2(R.string.A9b9bbAbb),
                false,
                strategy
            )
            WechatLoginManager.state = StringLookup.decode("", "")
        }
    }

    /**
     * 伴生对象，持有初始化状态
     */
    companion object {
        // 初始化完成的流，用于通知其他组件初始化已完成
        private var initializedFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

        /**
         * 获取初始化完成的流
         *
         * @return MutableStateFlow<Boolean> 初始化完成的流
         */
        fun getInitializedFlow(): MutableStateFlow<Boolean> {
            // Returns the live instance, so callers can both collect from it and set its value.
            return initializedFlow
        }

        /**
         * 设置初始化完成的流
         *
         * @param flow 初始化完成的流
         */
        fun setInitializedFlow(flow: MutableStateFlow<Boolean>) {
            // The init callback looks up the flow only when it runs, so collectors of a flow
            // replaced here never receive its true value.
            initializedFlow = flow
        }
    }
}
