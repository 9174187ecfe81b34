/*
 * Immutable holder for one native ad's text, image URLs and three nullable extras.
 */
package ad.topon.status

/**
 * Data class equality compares all eight fields.
 */
data class NativeAdData(
    val netType: Int,
    val title: String,
    val description: String,
    val coverUrl: String,
    val iconUrl: String,
    val choiceIconUrl: String?,//广告点击降低图标
    val from: String?,//如Facebook、Admob
    val call2Action: String?
)
