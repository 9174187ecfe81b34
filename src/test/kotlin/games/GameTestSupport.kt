package games

import android.app.Application
import android.os.Looper
import app.android.util.AppContextHolder
import com.tencent.mmkv.MMKV
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The app state every game test starts from: prefs (MMKV stand-in) and the app context. */
fun gameApp(): Application {
    val app = RuntimeEnvironment.getApplication()
    MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
    AppContextHolder.init(app)
    return app
}

/** Runs the main looper until [done] holds (the ViewModels load on Dispatchers.IO), or fails after about 5 s. */
fun awaitUntil(what: String, done: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    fail("timed out waiting for $what")
}

/**
 * Moves the main looper's clock in 16 ms frames, the choreographer paused, until [done] holds, or fails after about
 * [seconds] of real time. For games whose animations repeat without end: unpaused, Robolectric moves the clock itself
 * at each frame and the looper never runs dry; paused, a frame comes only when the clock moves. Real time, as a
 * `delay` under `launchWhenResumed` runs on kotlinx's default executor, whose clock is the real one.
 */
fun playUntil(what: String, seconds: Int = 10, done: () -> Boolean) {
    ShadowChoreographer.setPaused(true)
    ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!done()) {
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        Thread.sleep(1)
    }
}
