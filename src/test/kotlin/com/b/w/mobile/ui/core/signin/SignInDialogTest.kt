package com.b.w.mobile.ui.core.signin

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.android.util.AppContextHolder
import app.checkin.CheckInStore
import app.sync.ServerClock
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The daily sign-in dialog over server days: a day's sign (the rewarded ad fails here, which signs as the code
 * says) marks the grid and closes the button for that day; the next server day opens it again.
 */
@RunWith(RobolectricTestRunner::class)
class SignInDialogTest {
    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
        AppContextHolder.context = app
    }

    @After
    fun tearDown() = ServerClock.daysAhead(0)

    private fun open(activity: AppCompatActivity): SignInDialog {
        val dialog = SignInDialog.newInstance()
        dialog.show(activity.supportFragmentManager, "sign")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return dialog
    }

    // The ad request answers from the ad layer's own thread: wait for the main thread to take the answer.
    private fun waitFor(condition: () -> Boolean): Boolean {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return true
            Thread.sleep(10)
        }
        return false
    }

    @Test
    fun eachServerDayOpensTheSignInOnce() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ServerClock.daysAhead(600)
        val first = open(activity)
        assertTrue(first.binding.rewardButton.hasOnClickListeners())
        first.binding.rewardButton.performClick()
        assertTrue(waitFor { CheckInStore.isRewardedToday() })
        assertEquals(1, (first.binding.recyclerView.adapter as SignInAdapter).currentDay)
        first.dismissAllowingStateLoss()

        // The same day, the button takes no sign.
        val again = open(activity)
        assertFalse(again.binding.rewardButton.hasOnClickListeners())
        again.dismissAllowingStateLoss()

        // The next server day opens it again.
        ServerClock.daysAhead(601)
        assertFalse(CheckInStore.isRewardedToday())
        val next = open(activity)
        assertTrue(next.binding.rewardButton.hasOnClickListeners())
        next.binding.rewardButton.performClick()
        assertTrue(waitFor { CheckInStore.isRewardedToday() })
        // Closed, so that it no longer hears the app-wide task events of the tests that follow.
        next.dismissAllowingStateLoss()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
