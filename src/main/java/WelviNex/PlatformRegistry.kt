/*
 * Holds a fixed table from integer platform IDs to PlatformConfig entries, builds it only on first
 * access, and looks entries up by ID. Most entry names come from the PlatformStrategyManager
 * singleton, so that manager must be usable by the time platformMap or findPlatform is first read.
 * The KEY constants are set separately, when the object itself is initialized.
 */
package WelviNex

import MelriVan.PlatformConfig
import ads.cluster.PlatformStrategyManager
import app.ad.resolve.StringLookup

object PlatformRegistry {
    @JvmField val KEY_ONE = StringLookup.decode("", "")
    @JvmField val KEY_TWO = StringLookup.decode("", "")
    @JvmField val KEY_THREE = StringLookup.decode("", "")
    @JvmField val KEY_FOUR = StringLookup.decode("", "")
    @JvmField val KEY_FIVE = StringLookup.decode("", "")
    @JvmField val KEY_SIX = StringLookup.decode("", "")
    @JvmField val KEY_SEVEN = StringLookup.decode("", "")

    // 惰性初始化平台表
    private val platformMapLazy: Lazy<Map<Int, PlatformConfig>> = lazy {
        // Builds eight entries in one pass. ID 1000 is the only one given a fixed empty name
        // instead of a manager lookup, and IDs such as 4 or 6 get no entry.
        mapOf(
            // 标准平台（直接使用PlatformStrategyManager获取名称）
            1 to PlatformConfig(
                1,
                PlatformStrategyManager.getInstance().getPlatformName(1)
            ),
            2 to PlatformConfig(
                2,
                PlatformStrategyManager.getInstance().getPlatformName(2)
            ),
            3 to PlatformConfig(
                3,
                PlatformStrategyManager.getInstance().getPlatformName(3)
            ),
            5 to PlatformConfig(
                5,
                PlatformStrategyManager.getInstance().getPlatformName(5)
            ),
            9 to PlatformConfig(
                9,
                PlatformStrategyManager.getInstance().getPlatformName(9)
            ),
            1002 to PlatformConfig(
                1002,
                PlatformStrategyManager.getInstance().getPlatformName(1002)
            ),
            1001 to PlatformConfig(
                1001,
                PlatformStrategyManager.getInstance().getPlatformName(1001)
            ),

            // 特殊平台（名称为空）
            1000 to PlatformConfig(1000, "")
        )
    }

    /**
     * Each read returns the same map, which the default lazy delegate builds at most once.
     */
    val platformMap: Map<Int, PlatformConfig>
        get() = platformMapLazy.value

    /**
     * 根据平台ID查找平台配置
     */
    fun findPlatform(platformId: Int?): PlatformConfig? {
        // A null ID or an ID missing from the table yields null; for example, findPlatform(4)
        // returns null.
        return platformMap[platformId]
    }

}
