/*
 * Keeps the state of a daily prize wheel: spin, ticket and bonus counters, per-slot unlock flags
 * and an enabled switch, each held in a StateFlow and saved to PrefsStore. Counter and slot keys
 * carry the start of the current day, so a new day reads fresh defaults. Each change updates the
 * flow first and then writes that value back under today's key. spin and unlockSlot rebuild
 * progressItems from getSlotState, so the four milestones follow the new spin count and unlock
 * flags. The enabled flag's key has no day suffix, so it carries over from day to day.
 */
package com.b.w.mobile.ui.pwheel

import android.app.Application
import com.b.w.mobile.ui.core.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import prefs.PrefsStore
import prize.PrizeItem
import app.ad.resolve.StringLookup
import app.sync.SyncManager
import app.android.util.startOfDay

class PrizeWheelFragmentViewModel(application: Application) :
    BaseViewModel(application) {

    companion object {
        private const val initialTicketCount = 5
        private val spinCountKey = StringLookup.lookup("", "")!!
        private val slotKeyPrefix = StringLookup.lookup("", "")!!
        private val ticketCountKey = StringLookup.lookup("", "")!!
        private val bonusCountKey = StringLookup.lookup("", "")!!
        private val enabledKey = StringLookup.lookup("", "")!!
    }


    // Daily counters are stored under keys suffixed with the start of the current day.
    val spinCount = MutableStateFlow(
        PrefsStore.getInstance()!!.getInt(
            spinCountKey + SyncManager.elapsedSinceServerOffset.startOfDay(), 0
        )!!
    )
    /**
     * Today's tickets start at initialTicketCount when nothing is stored yet; bonusCount below has
     * its own default of 5.
     */
    val ticketCount = MutableStateFlow(
        PrefsStore.getInstance()!!.getInt(
            ticketCountKey
                    + SyncManager.elapsedSinceServerOffset.startOfDay(), initialTicketCount
        )!!
    )
    val bonusCount = MutableStateFlow(
        PrefsStore.getInstance()!!.getInt(
            bonusCountKey
                    + SyncManager.elapsedSinceServerOffset.startOfDay(), 5
        )!!
    )

    val enabled = MutableStateFlow(
        PrefsStore.getInstance()!!.getBoolean(enabledKey, true)!!
    )

    /**
     * Each slot number is also the spin count it needs. getSlotState reads spinCount, so spinCount
     * must be declared above this property, because initializers run from top to bottom.
     */
    val progressItems = MutableStateFlow(
        listOf(
            PrizeItem(getSlotState(1), 1),
            PrizeItem(getSlotState(2), 2),
            PrizeItem(getSlotState(3), 3),
            PrizeItem(getSlotState(4), 4),
        )
    )


    /**
     * Resets today's tickets to the initial count and uses up one bonus, saving both under today's
     * keys.
     */
    fun refillTickets() {
        ticketCount.value = initialTicketCount
        PrefsStore.getInstance()!!
            .putInt(ticketCountKey
                    + SyncManager.elapsedSinceServerOffset.startOfDay(), ticketCount.value)
        bonusCount.value -= 1
        PrefsStore.getInstance()!!
            .putInt(bonusCountKey
                    + SyncManager.elapsedSinceServerOffset.startOfDay(), bonusCount.value)
    }

    // 0 = not reached, 1 = reached, 2 = reached and unlocked
    fun getSlotState(needTime: Int): Int {
        var value = 0
        // For example, with 3 spins slot 2 scores 1 here, and reaches 2 if today's unlock flag for
        // slot 2 is set.
        if (spinCount.value >= needTime) {
            value += 1
        }
        // The unlock key is the prefix, then the day start, then an underscore and the slot
        // number, so unlock flags also reset each day.
        if (PrefsStore.getInstance()!!.getBoolean(
                slotKeyPrefix + SyncManager.elapsedSinceServerOffset
                    .startOfDay() + "_" + needTime, false
            )!!
        ) {
            value += 1
        }
        return value
    }

    /**
     * Saved under a key with no day suffix, unlike the counters.
     */
    fun setEnabled(enabled: Boolean) {
        this.enabled.value = enabled
        PrefsStore.getInstance()!!.putBoolean(enabledKey, enabled)
    }

    /**
     * Only the flag is written here; the list is then rebuilt so observers see the new state.
     */
    fun unlockSlot(needTime: Int) {
        PrefsStore.getInstance()!!
            .putBoolean(slotKeyPrefix + SyncManager.elapsedSinceServerOffset.startOfDay() + "_" + needTime, true)
        progressItems.value = listOf(
            PrizeItem(getSlotState(1), 1),
            PrizeItem(getSlotState(2), 2),
            PrizeItem(getSlotState(3), 3),
            PrizeItem(getSlotState(4), 4),
        )
    }

    fun createSampleList() {
        listOf(2, 8, 7)
    }

    /**
     * Starting from the defaults of 0 spins and 5 tickets, one call leaves 1 spin and 4 tickets,
     * and slot 1 moves to state 1.
     */
    fun spin() {
        spinCount.value += 1
        PrefsStore.getInstance()!!
            .putInt(spinCountKey + SyncManager.elapsedSinceServerOffset.startOfDay(), spinCount.value)
        ticketCount.value -= 1
        PrefsStore.getInstance()!!
            .putInt(ticketCountKey
                    + SyncManager.elapsedSinceServerOffset.startOfDay(), ticketCount.value)

        progressItems.value = listOf(
            PrizeItem(getSlotState(1), 1),
            PrizeItem(getSlotState(2), 2),
            PrizeItem(getSlotState(3), 3),
            PrizeItem(getSlotState(4), 4),
        )
    }

}
