package games

import android.app.Application
import android.os.Looper
import app.android.util.AppContextHolder
import com.tencent.mmkv.MMKV
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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
