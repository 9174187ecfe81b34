package app.wallet

import android.os.Looper
import app.android.util.AppContextHolder
import com.b.w.mobile.ui.core.wallet.WithdrawItemDB
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WalletWithdrawTest {
    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
        AppContextHolder.init(app)
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    private fun items(): List<WithdrawItem> = runBlocking { WithdrawItemDB.dao.getAllItems().first() }

    @Test
    fun aWithdrawOfADatabaseItemReachesThePrePayRequestAndTakesItsFailurePath() {
        // The withdraw items come from WithdrawItemDB: seeded from the reward config on creation (no flag: the
        // screens offer no withdraw for those), and the lucky draw writes a won prize with its flag.
        var seeded = items()
        waitFor("the seeded withdraw items") { seeded = items(); seeded.size >= 2 }
        runBlocking { WithdrawItemDB.dao.insertItem(WithdrawItem(0, 30, 30, "draw", 1, 3, false, false, false, false)) }
        val item = items().single { it.flag == "draw" }

        val answers = mutableListOf<WithdrawResultCode>()
        WalletManager.withdraw(item, object : WithdrawItemListener {
            override fun onWithdrawItemError(withdrawErrorCode: WithdrawResultCode, withdrawItemData: WithdrawItem) {
                assertEquals(item, withdrawItemData)
                answers += withdrawErrorCode
            }
        })
        // The PrePay request goes to the hidden (empty) server address, so the call fails.
        waitFor("the withdraw answer") { answers.isNotEmpty() }
        assertEquals(listOf(WithdrawResultCode.FAILED), answers)
        // A failed call keeps the order in the table.
        assertEquals(seeded + item, items())
    }
}
