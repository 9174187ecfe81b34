package app.recall

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import app.android.util.AppContextHolder
import app.holders.ToggleState
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScreenEventReceiverTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
    }

    @Test
    fun aScreenOffBroadcastReachesItsObserver() {
        val app = RuntimeEnvironment.getApplication()
        // The system actions and the brand the receiver singles out are hidden (""): on that brand the screen-off
        // path is the app's own action (<package>.action.SCREEN_OFF), which this test's device has.
        ShadowBuild.setBrand("")
        val owner = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val seen = mutableListOf<Boolean>()
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java).observeEvent(
            owner, ToggleState::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate, false
        ) { e: ToggleState -> seen += e.isOn }

        ScreenEventReceiver.register(app)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        seen.clear() // the state at registration (ScreenSubscriptions)

        // Two screen-off broadcasts at once: the second falls in the debounce window and is dropped.
        app.sendBroadcast(Intent(AdSpecBase.ACTION_SCREEN_OFF.getRealAction(app)))
        app.sendBroadcast(Intent(AdSpecBase.ACTION_SCREEN_OFF.getRealAction(app)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false), seen)

        // Later, the screen comes back on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        app.sendBroadcast(Intent(AdSpecBase.ACTION_SCREEN_ON.getRealAction(app)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false, true), seen)
    }
}
