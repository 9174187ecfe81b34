package prize

/** A prize-wheel treasure box: its state (0 not reached, 1 reached, 2 reached and unlocked) and its spin count. */
data class PrizeItem(val state: Int, val id: Int)
