package treasure

/** Told by the prize wheel's treasure-box list when a reached box is tapped to be unlocked (PrizeWheelFragment). */
interface TreasureBoxesCallback {
    fun onSlotClick(slot: Int)
}
