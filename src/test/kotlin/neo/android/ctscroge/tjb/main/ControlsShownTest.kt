/*
 * Opens each main tab on a fixed 360x720dp screen, gathers its tappable views with clickables, and
 * checks that each has a non-empty on-screen box and that no two boxes overlap. The normal-mode
 * test also taps every control of the first page and runs the same check on each dialog that
 * appears, dismissing it before the next tap. tearDown clears the mode switches and refreshes
 * PlacementStore so restricted mode does not carry into the next test.
 */
package neo.android.ctscroge.tjb.main

import android.graphics.Rect
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import app.android.util.AppContextHolder
import app.media.PlacementStore
import com.b.w.mob.ui.home.normal.WifiHomeFragment
import com.b.w.mob.ui.home.normal.n.NewWifiHomeFragment
import com.bw.ui_pay.PersonalCenterFragment
import com.tencent.mmkv.MMKV
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Each control that a tab's page taps, and each control of the dialogs that the rewards home opens, shows where a
 * user can tap it: it has a size (what has no art of its own shows its placeholder) and none lies over another.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class ControlsShownTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppContextHolder.init(app)
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
    }

    @After
    fun tearDown() {
        System.clearProperty("sdk.restricted")
        System.clearProperty("sdk.extraTab")
        PlacementStore.refresh()
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun assertShown(where: String, root: View) {
        val views = clickables(root)
        assertTrue("$where taps nothing", views.isNotEmpty())
        // A box is the view's screen position plus its size: a 48x48 view at (10, 100) gives
        // Rect(10, 100, 58, 148).
        val boxes = views.map { v -> IntArray(2).also(v::getLocationOnScreen).let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
        for (i in views.indices) {
            assertFalse("$where: ${viewName(views[i])} has no size", boxes[i].isEmpty)
            // Each pair is checked once, so n controls give n(n-1)/2 checks; Rect.intersects needs
            // a true overlap, so boxes that only share an edge pass.
            for (j in i + 1 until views.size) {
                assertFalse("$where: ${viewName(views[i])} lies over ${viewName(views[j])}", Rect.intersects(boxes[i], boxes[j]))
            }
        }
    }

    /**
     * The 800 ms idle lets the page finish its posted work before its controls are measured.
     */
    private fun <F : Fragment> shownTab(index: Int, tab: Class<F>): F =
        openMainTab(index, tab).second.also { idle(800); assertShown(tab.simpleName, it.requireView()) }

    @Test
    fun normalModeTabsAndTheRewardsHomeDialogs() {
        val home = shownTab(0, WifiHomeFragment::class.java)
        shownTab(1, NewWifiHomeFragment::class.java)
        shownTab(2, PersonalCenterFragment::class.java)

        var dialogs = 0
        clickables(home.requireView()).forEach { control ->
            control.performClick()
            idle(600)
            shownDialogs(home.requireActivity()).forEach {
                assertShown(it.javaClass.simpleName, it.requireDialog().window!!.decorView)
                dialogs++
                it.dismissAllowingStateLoss()
                // Idling after the dismissal lets it complete before the next control is tapped.
                idle(100)
            }
        }
        // The wallet, novice reward, five red packets and progress red packet dialogs at least.
        assertTrue("$dialogs dialogs", dialogs >= 4)
    }

    @Test
    fun restrictedModeTabs() {
        // Set before shownTab builds MainActivity, so the tabs it creates are the restricted ones.
        System.setProperty("sdk.restricted", "true")
        System.setProperty("sdk.extraTab", "true")
        shownTab(0, PureHomeFragment::class.java)
        shownTab(1, PureWiFiToolsBoxFragment::class.java)
        shownTab(2, SettingFragment::class.java)
    }
}
