/*
 * Launches a tool through ActivityLauncher on a Robolectric activity for a user who is not a VIP.
 * It checks that only the VIP page starts, carrying the given code as its type extra.
 */
package app.device

import androidx.appcompat.app.AppCompatActivity
import app.android.util.AppContextHolder
import com.b.w.mob.ui.cleancore.base.CleanBaseActivity
import com.bw.ui_pay.OpenVipPageActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActivityLauncherTest {

    @Test
    fun aNonVipUserIsSentToTheVipPageInsteadOfTheTool() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        // No VIP state has been loaded (the server is out of reach): the user is not a VIP.
        ActivityLauncher.launchActivity(activity, CleanBaseActivity::class.java, 3100, ActivityLauncher.CODE_60005, 301)

        // nextStartedActivity pops the activity's queue of started intents, so the first entry
        // should be the VIP page.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(OpenVipPageActivity::class.java.name, started.component!!.className)
        assertEquals(ActivityLauncher.CODE_60005, started.getIntExtra(OpenVipPageActivity.EXTRA_TYPE, -1))
        // A second pop returns null, which shows the requested CleanBaseActivity was never started
        // alongside the VIP page.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
