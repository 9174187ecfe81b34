package app.reward.model

data class AdRecord(
    val uuid: String?,
    val slotId: Int?,  // Ad placement ID
    val platformId: Int?,  // Ad platform ID
    val adId: String?,  // Ad ID
    val price: Long?,  // Ad price
    val adActivityTime: Long?,  // Ad activity time
)
