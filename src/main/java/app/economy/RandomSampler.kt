/*
 * Holds shared sample data and random helpers for the economy code: a fixed list of user profiles
 * whose avatar and name strings are resolved through StringLookup, several text fields resolved
 * the same way, and a timeout constant. splitAmount breaks a coin total into n random shares of at
 * least 1 each and returns them in shuffled order. pickRandomRecord and pickRandomRecords both
 * draw from records, the first by random index and the second from a shuffled copy, so neither
 * changes the shared list. The lookup-backed fields are filled once, in declaration order, when
 * the object is first used.
 */
package app.economy

import app.ad.resolve.StringLookup
import kotlin.random.Random

object RandomSampler {
    // 1分钟
    const val timeoutMillis = 60000L
    @JvmField
    val textAlpha = StringLookup.lookup("", "")
    @JvmField
    val textBeta = StringLookup.lookup("", "")
    @JvmField
    val textGamma = StringLookup.lookup("", "")
    @JvmField
    val textDelta = StringLookup.lookup("", "")
    @JvmField
    val textEpsilon = StringLookup.lookup("", "")
    @JvmField
    val textZeta = StringLookup.lookup("", "")
    @JvmField
    val textEta = StringLookup.lookup("", "")
    @JvmField
    val textTheta = StringLookup.lookup("", "")
    @JvmField
    val textIota = StringLookup.lookup("", "")


    /**
     * 把 totalCoins 分成 n 份,并随机打乱顺序
     * @param n 份数
     * @param totalCoins 总额
     * @return 分配后的列表 (无序)
     */
    fun splitAmount(n: Int, totalCoins: Long): ArrayList<Long> {
        // Giving every share at least 1 needs totalCoins >= n. When that fails, or when n is zero
        // or negative, the method returns an empty list rather than throwing.
        if (n < 1 || totalCoins < n) // 确保每份金额不小于1
            return ArrayList()

        // 核心：使用二倍均值法
        val resultArrayList = LongArray(n)
        // remainingAmount stays >= remainingPeople on every pass, because each draw is at most
        // 2*(remainingAmount/remainingPeople) - 1. That keeps maxForThis at 2 or more, so nextLong
        // always gets a positive bound.
        var remainingAmount = totalCoins
        var remainingPeople = n
        // The loop runs n-1 times, so for n = 1 the whole total becomes the single share. Example
        // with n = 3 and totalCoins = 10: the first bound is 10/3*2 = 6, giving a share in 1..5,
        // say 4. The next bound is 6/2*2 = 6, giving 1..5, say 2. The last share then takes the
        // remaining 4.
        for (i in 0 until n - 1) {
            // 计算当前份的最大可分配金额：剩余金额 / 剩余人数 * 2
            // 确保当前份至少为1，并给后面每份至少留1
            val maxForThis = (remainingAmount / remainingPeople * 2)

            // 随机抽取一个1至最大值减1的金额
            val amount = Random.nextLong(maxForThis - 1) + 1

            // 分配结果，并更新剩余数据
            resultArrayList[i] = amount
            remainingAmount -= amount
            remainingPeople--
        }

        // 最后一份：直接给所有剩余金额
        resultArrayList[n - 1] = remainingAmount
        // toCollection copies the shares into a new ArrayList and shuffle mixes them, so the
        // remainder share is not fixed at the end. The shares still sum to totalCoins.
        return resultArrayList
            .toCollection(arrayListOf())
            .apply { this.shuffle() }
    }

    /**
     * 从 records 中选择一个随机用户
     * @return 随机用户
     */
    fun pickRandomRecord(): UserProfile {
        // nextInt(0, size) picks an index in 0 until size. It throws if records is empty, but the
        // list as declared has entries.
        val size = app.economy.RandomSampler.records.size
        return app.economy.RandomSampler.records[Random.nextInt(0, size)]
    }

    /**
     * 从 records 中选择 [count] 个随机用户
     * @param count 用户数量
     * @return 随机用户列表
     */
    fun pickRandomRecords(count: Int): ArrayList<UserProfile> {
        val pickedArrayList = arrayListOf<UserProfile>()
        // shuffled() returns a new list, so records keeps its order. take(count) never repeats an
        // entry, returns the whole list when count exceeds its size, and throws for a negative
        // count.
        pickedArrayList.addAll(app.economy.RandomSampler.records.shuffled().take(count))
        return pickedArrayList
    }

    /**
     * Both pick methods read this pool. It is a mutable ArrayList exposed as a static field, so
     * any caller that adds or removes entries changes what later picks can return.
     */
    @JvmField
    val records = arrayListOf(
        UserProfile(
            avatar = StringLookup.lookup("", ""),
            name = StringLookup.lookup("", ""),
        ),
        UserProfile(
            avatar = StringLookup.lookup("", ""),
            name = StringLookup.lookup("", ""),
        ),
        UserProfile(
            avatar = StringLookup.lookup("", ""),
            name = StringLookup.lookup("", ""),
        ),
        UserProfile(
            avatar = StringLookup.lookup("", ""),
            name = StringLookup.lookup("", ""),
        ),
        UserProfile(
            avatar = StringLookup.lookup("", ""),
            name = StringLookup.lookup("", ""),
        ),
        UserProfile(
            avatar = StringLookup.lookup("", ""),
            name = StringLookup.lookup("", ""),
        ),
        UserProfile(
            avatar = StringLookup.lookup("", ""),
            name = StringLookup.lookup("", ""),
        ),
        UserProfile(
            avatar = StringLookup.lookup("", ""),
            name = StringLookup.lookup("", ""),
        ),
        UserProfile(
            avatar = StringLookup.lookup("", ""),
            name = StringLookup.lookup("", ""),
        ),
        UserProfile(
            avatar = StringLookup.lookup("", ""),
            name = StringLookup.lookup("", ""),
        ),
        UserProfile(
            avatar = StringLookup.lookup("", ""),
            name = StringLookup.lookup("", ""),
        ),
        UserProfile(
            avatar = StringLookup.lookup("", ""),
            name = StringLookup.lookup("", ""),
        ),
        UserProfile(
            avatar = StringLookup.lookup("", ""),
            name = StringLookup.lookup("", ""),
        ),
        UserProfile(
            avatar = StringLookup.lookup("", ""),
            name = StringLookup.lookup("", ""),
        ),
        UserProfile(
            avatar = StringLookup.lookup("", ""),
            name = StringLookup.lookup("", ""),
        ),
        UserProfile(
            avatar = StringLookup.lookup("", ""),
            name = StringLookup.lookup("", ""),
        ),
        UserProfile(
            avatar = StringLookup.lookup("", ""),
            name = StringLookup.lookup("", ""),
        ),
        UserProfile(
            avatar = StringLookup.lookup("", ""),
            name = StringLookup.lookup("", ""),
        ),
        UserProfile(
            avatar = StringLookup.lookup("", ""),
            name = StringLookup.lookup("", ""),
        ),
        UserProfile(
            avatar = StringLookup.lookup("", ""),
            name = StringLookup.lookup("", ""),
        ),
        UserProfile(
            avatar = StringLookup.lookup("", ""),
            name = StringLookup.lookup("", ""),
        ),
        UserProfile(
            avatar = StringLookup.lookup("", ""),
            name = StringLookup.lookup("", ""),
        ),
        UserProfile(
            avatar = StringLookup.lookup("", ""),
            name = StringLookup.lookup("", ""),
        ),
        UserProfile(
            avatar = StringLookup.lookup("", ""),
            name = StringLookup.lookup("", ""),
        ),
        UserProfile(
            avatar = StringLookup.lookup("", ""),
            name = StringLookup.lookup("", ""),
        ),
        UserProfile(
            avatar = StringLookup.lookup("", ""),
            name = StringLookup.lookup("", ""),
        ),
        UserProfile(
            avatar = StringLookup.lookup("", ""),
            name = StringLookup.lookup("", ""),
        ),
        UserProfile(
            avatar = StringLookup.lookup("", ""),
            name = StringLookup.lookup("", ""),
        ),
        UserProfile(
            avatar = StringLookup.lookup("", ""),
            name = StringLookup.lookup("", ""),
        ),
        UserProfile(
            avatar = StringLookup.lookup("", ""),
            name = StringLookup.lookup("", ""),
        ),
        UserProfile(
            avatar = StringLookup.lookup("", ""),
            name = StringLookup.lookup("", ""),
        ),
    )
}
