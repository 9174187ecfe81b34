package MelriVan

/**
 * 用于区分平台的配置
 */
data class PlatformConfig(
    val platformId: Int, // 平台ID
    val platformAppId: String? // 平台应用ID
)
