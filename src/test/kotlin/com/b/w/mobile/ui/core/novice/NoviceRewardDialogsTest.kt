package com.b.w.mobile.ui.core.novice

import admanager.StandInNetwork
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import app.android.util.AppContextHolder
import com.b.w.mobile.ui.core.hundred.HundredCashActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The novice reward dialogs, which can't be cancelled: the reward button asks for the reward ad (slot 2001, which
 * has no ad here) and, once the ad has failed to load (its toast), it can be tapped again.
 */
@RunWith(RobolectricTestRunner::class)
class NoviceRewardDialogsTest {
    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
        AppContextHolder.init(app)
    }

    /** Shows [dialog] in one of the app's activities, taps [button] (unless [tap] is false) and waits for the failed ad. */
    private fun <D : DialogFragment> afterTheAdFails(dialog: D, tap: Boolean = true, button: (D) -> View): View {
        val activity = Robolectric.buildActivity(HundredCashActivity::class.java).setup().get()
        dialog.show(activity.supportFragmentManager, "novice")
        shadowOf(Looper.getMainLooper()).idle()
        val toasts = ShadowToast.shownToastCount()
        if (tap) button(dialog).performClick()
        repeat(100) {
            if (ShadowToast.shownToastCount() == toasts) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(10)
            }
        }
        assertTrue("the failure's toast", ShadowToast.shownToastCount() > toasts)
        return button(dialog)
    }

    @Test
    fun theNoviceRewardCanBeAskedForAgain() {
        assertTrue(afterTheAdFails(NoviceRewardDialog()) { it.binding.rewardButton }.isClickable)
    }

    @Test
    fun theNoviceRewardV2CanBeAskedForAgain() {
        assertTrue(afterTheAdFails(NoviceRewardDialogV2()) { it.binding.rewardScreen }.isClickable)
    }

    @Test
    fun theDoubleRewardCanBeAskedForAgain() {
        assertTrue(afterTheAdFails(NoviceRewardDoubleDialog()) { it.binding.watchAdButton }.isClickable)
    }

    @Test
    fun theRedPacketCanBeAskedForAgainAfterItsCountdownsRequest() {
        // Its countdown asks for the ad by itself after three seconds.
        assertTrue(afterTheAdFails(NoviceRpDialog(), tap = false) { it.binding.rewardButton }.isClickable)
    }

    @Test
    fun theNoviceCRewardRefreshesItsBannerAfterItsAdHasDismissedIt() {
        StandInNetwork.serveSlot(2002, 1000, 1041)
        try {
            val activity = Robolectric.buildActivity(HundredCashActivity::class.java).setup().get()
            val dialog = NoviceCRewardDialog()
            dialog.show(activity.supportFragmentManager, "novice")
            shadowOf(Looper.getMainLooper()).idle()
            val views = dialog.binding.rootLayout.childCount
            dialog.binding.claimButton.performClick()
            repeat(100) { if (dialog.binding.rootLayout.childCount == views) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10) } }
            dialog.binding.rootLayout.getChildAt(views).performClick() // the stand-in ad, watched to its end: the dialog goes
            shadowOf(Looper.getMainLooper()).idle()
            // The double reward dialog that follows loads the same banner slot at the same width: it is closed at once.
            activity.supportFragmentManager.fragments.filterIsInstance<NoviceRewardDoubleDialog>().single().dismissNow()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
            val width = activity.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.novice_ad_size).toInt()
            val cache = SyraLio.AdCacheManager::class.java.getDeclaredField("adCache").apply { isAccessible = true }
                .get(SyraLio.AdCacheManager.instance) as Map<*, *>
            assertTrue(cache.keys.toString(), cache.keys.any { it.toString().endsWith("_${width}_0") })
        } finally {
            StandInNetwork.stopServing()
        }
    }
}
