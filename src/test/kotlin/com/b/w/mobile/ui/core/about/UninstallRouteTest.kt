/*
 * Tests the route from the uninstall shortcut. With no ad, UninstallLauncherActivity starts
 * MainActivity and the retention screen, then finishes. With an ad served for its slot, the ad is
 * added once, even across a pause and resume. An ad whose show fails still leads the launcher to
 * finish. PreventUninstallActivity's three buttons each finish that screen, and two of them also
 * start another screen.
 */
package com.b.w.mobile.ui.core.about

import admanager.StandInNetwork
import android.os.Looper
import app.android.util.AppContextHolder
import app.shortcut.ShortcutHelper
import java.time.Duration
import neo.android.ctscroge.tjb.R
import neo.android.ctscroge.tjb.launch.UninstallLauncherActivity
import neo.android.ctscroge.tjb.main.MainActivity
import com.b.w.mobile.ui.core.web.WebActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UninstallRouteTest {

    @Before
    fun setUp() {
        // Each test gets the app context holder and an MMKV store under the app's files dir.
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
    }

    @Test
    fun theUninstallShortcutsLauncherOpensMainActivityAndTheRetentionScreen() {
        val app = RuntimeEnvironment.getApplication()
        // The intent the uninstall shortcut carries.
        val intent = ShortcutHelper.getInstance().createUninstallIntent(UninstallLauncherActivity::class.java, app)
        // setup() takes the launcher through create, start and resume with the shortcut's intent.
        val launcher = Robolectric.buildActivity(UninstallLauncherActivity::class.java, intent).setup().get()
        assertTrue(launcher.binding.titleText.text.toString().endsWith(launcher.getString(R.string.prevent_uninstall_tip)))

        // No ad for its slot here: it goes on at once (after its 300 ms), MainActivity under the retention screen.
        val started = mutableListOf<String>()
        // Fifty rounds of 100 ms move the looper clock 5 s, well past the launcher's 300 ms. Each
        // round drains every intent started so far, as generateSequence stops at the first null.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { started += it.component!!.className }
        }
        // (Newest first: the retention screen over MainActivity.)
        assertEquals(listOf(PreventUninstallActivity::class.java.name, MainActivity::class.java.name), started)
        // The launcher finishes itself once it has started both screens.
        assertTrue(launcher.isFinishing)
    }

    @Test
    fun itsAdIsShownOnceThoughTheScreenResumesAgain() {
        // The try/finally stops serving even when an assertion fails, so later tests do not see
        // the slot served.
        StandInNetwork.serveSlot(1012)
        try {
            val intent = ShortcutHelper.getInstance().createUninstallIntent(UninstallLauncherActivity::class.java, RuntimeEnvironment.getApplication())
            val controller = Robolectric.buildActivity(UninstallLauncherActivity::class.java, intent).setup()
            val container = controller.get().binding.adContainer
            // Polls up to 100 rounds, each advancing the looper 100 ms and sleeping 20 ms, until
            // the ad view is added to the container.
            repeat(100) { if (container.childCount == 0) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) } }
            assertEquals(1, container.childCount)

            controller.pause().resume() // back from the ad's own screen
            shadowOf(Looper.getMainLooper()).idle()
            // Resuming does not add the ad a second time, so the container still holds one child.
            assertEquals(1, container.childCount)
        } finally {
            StandInNetwork.stopServing()
        }
    }

    @Test
    fun anAdThatFailsToShowGoesOnToMainActivity() {
        // The slot is served, but the ad's show fails.
        StandInNetwork.serveSlot(1012, StandInNetwork.SHOW_FAILS)
        try {
            val intent = ShortcutHelper.getInstance().createUninstallIntent(UninstallLauncherActivity::class.java, RuntimeEnvironment.getApplication())
            val launcher = Robolectric.buildActivity(UninstallLauncherActivity::class.java, intent).setup().get()
            // Polls in the same way until the launcher is finishing, which shows the failed show
            // still leads onward.
            repeat(100) { if (!launcher.isFinishing) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) } }
            assertTrue(launcher.isFinishing)
        } finally {
            StandInNetwork.stopServing()
        }
    }

    @Test
    fun theRetentionScreenOpensTheWebsiteAndTheAppDetails() {
        // Each button finishes its screen, so each button gets a fresh activity.
        val website = Robolectric.buildActivity(PreventUninstallActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        website.binding.btnWebsite.performClick()
        assertEquals(WebActivity::class.java.name, shadowOf(website).nextStartedActivity.component!!.className)
        assertTrue(website.isFinishing)

        val rate = Robolectric.buildActivity(PreventUninstallActivity::class.java).setup().get()
        rate.binding.btnRate.performClick()
        // The app details page (its action and scheme are hidden strings).
        assertNotNull(shadowOf(rate).nextStartedActivity)
        assertTrue(rate.isFinishing)

        val back = Robolectric.buildActivity(PreventUninstallActivity::class.java).setup().get()
        back.binding.btnBack.performClick()
        assertTrue(back.isFinishing)
    }
}
