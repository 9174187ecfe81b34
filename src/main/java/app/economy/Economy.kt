/*
 * Tracks the coin balance, a level derived from completed tasks, and an unlock flag. Coins live in
 * WalletManager's pendingCashFlow, and the task count and unlock flag are read from PrefsStore
 * under keys resolved through StringLookup. Level is recomputed from the task count on every read,
 * and task rewards come from DefaultRewardRules.
 */
package app.economy

import app.ad.resolve.StringLookup
import app.reward.config.DefaultRewardRules

object Economy {


    /**
     * Keys are resolved once, when the object is first initialized.
     */
    private val coinsKey = StringLookup.lookup("", "")
    private val levelKey = StringLookup.lookup("", "")
    private val unlockedKey = StringLookup.lookup("", "")

    var token = StringLookup.lookup("", "")
    var nickname = StringLookup.lookup("", "")

    fun addCoins(addMoney: Long)
    {
        val c = app.wallet.WalletManager.pendingCashFlow
        // The Long amount is converted to Int before it is added to the current value.
        c.value = c.value + addMoney.toInt()
    }
    private const val requiredCoins = 50_000L

    val coins: Long get() = app.wallet.WalletManager.pendingCashFlow.value.toLong()
    /**
     * True once the balance reaches 50,000, inclusive.
     */
    val hasEnoughCoins: Boolean get() = coins >= requiredCoins
    val completedTasks: Int get() = prefs.PrefsStore.getInstance().getInt(StringLookup.lookup("", ""), 0)

    val isUnlocked: Boolean
        get() = prefs.PrefsStore.getInstance().getBoolean(unlockedKey, true)

    // 高等级增加速率是递减的
    val level: Int
        get() {
            val tasks = completedTasks
            // Branches are tried in order and the first match wins, so 1800 tasks gives 14, 3000
            // gives 15, 3001 gives 16, and a negative count falls to else and gives 1.
            val level = when {
                tasks == 0 -> 1
                1 <= tasks && tasks < 3 -> 2
                3 <= tasks && tasks < 6 -> 3
                6 <= tasks && tasks < 11 -> 4
                11 <= tasks && tasks < 21 -> 5
                21 <= tasks && tasks < 51 -> 6
                51 <= tasks && tasks < 101 -> 7
                101 <= tasks && tasks < 201 -> 8
                201 <= tasks && tasks < 321 -> 9
                321 <= tasks && tasks < 471 -> 10
                471 <= tasks && tasks < 601 -> 11
                601 <= tasks && tasks < 801 -> 12
                801 <= tasks && tasks < 1201 -> 13
                1201 <= tasks && tasks < 1801 -> 14
                1800 <= tasks && tasks < 3001 -> 15
                tasks > 3000 -> 16
                else -> 1
            }
            return level
        }

    fun getTaskReward(completeTaskNum: Int): Int =
        DefaultRewardRules.taskRewardFor(completeTaskNum)


    fun resetUnlock() {
        prefs.PrefsStore.getInstance().putBoolean(unlockedKey, false)
    }


}
