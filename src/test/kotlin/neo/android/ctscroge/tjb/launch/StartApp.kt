package neo.android.ctscroge.tjb.launch

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.time.Duration
import neo.android.ctscroge.tjb.R
import neo.android.ctscroge.tjb.main.clickables
import neo.android.ctscroge.tjb.main.shownDialogs
import neo.android.ctscroge.tjb.main.viewName
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command's host (an example, not a test; README: `mvn -B -ntp test -Dtest=StartApp`): starts the
 * app as Android does (the manifest's Application, then its launcher activity), taps the agreement's agree
 * button, lets the launch run, opens each tab and each screen its page starts, and for each screen prints the
 * activity and its texts and writes a PNG to target/screens/. A tap that throws, and a throw that escapes to the
 * main thread (a coroutine's), is printed. The SDK config's mode switches are the system properties
 * sdk.restricted and sdk.extraTab (README), which the command line hands on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartApp {
    private val app = RuntimeEnvironment.getApplication()
    private val out = File("target/screens").apply { mkdirs() }

    @Test
    fun start() {
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> println("== threw: $e") }
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcherClass = Class.forName(launch.component!!.className) as Class<Activity>
        val launcher = Robolectric.buildActivity(launcherClass, launch).setup().get() as FragmentActivity
        run(Duration.ofMillis(500))
        show("1-launcher", launcher, launcher.window.decorView)

        val agreement = launcher.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()
        if (agreement != null) {
            val window = agreement.requireDialog().window!!.decorView
            show("2-agreement", launcher, window)
            window.findViewById<View>(R.id.agree_button)!!.performClick()
        }
        // Let the launch run; the system's permission request (no component of the app) is passed over.
        var next: Intent? = null
        for (i in 0 until 100) {
            next = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component != null }
            if (next != null) break
            run(Duration.ofMillis(100))
        }
        println("== the launcher started ${next!!.component!!.className}, finishing: ${launcher.isFinishing}")
        @Suppress("UNCHECKED_CAST")
        val main = Robolectric.buildActivity(Class.forName(next!!.component!!.className) as Class<Activity>, next).setup().get()
        run(Duration.ofMillis(500))
        show("3-main", main, main.window.decorView)

        // Each tab, and the screens that the page's clickable views start (one level deep).
        val tabs = main.findViewById<ViewGroup>(R.id.tab_bar)!!
        for (t in 0 until tabs.childCount) {
            tabs.getChildAt(t).performClick()
            run(Duration.ofMillis(500))
            show("4-tab$t", main, main.window.decorView)
            val page = (main as FragmentActivity).supportFragmentManager.findFragmentByTag("f$t")?.view ?: continue
            val seen = mutableSetOf<String>()
            clickables(page).forEach { view ->
                runCatching { view.performClick(); run(Duration.ofMillis(300)) }
                    .onFailure { println("== the tap on ${viewName(view)} threw: $it") }
                shownDialogs(main).forEach { it.dismissAllowingStateLoss() }
                // Each screen the tap started; an intent by the package's action (no component) goes to the activity
                // whose filter takes it.
                generateSequence { shadowOf(app).nextStartedActivity }.toList().forEach started@{ intent ->
                    if ((intent.component?.packageName ?: app.packageName) != app.packageName) return@started
                    val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
                    if (name == null || !seen.add(name)) return@started
                    runCatching {
                        @Suppress("UNCHECKED_CAST")
                        val screen = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()
                        run(Duration.ofMillis(500))
                        show("5-tab$t-${name.substringAfterLast('.')}", screen, screen.window.decorView)
                        screen.finish()
                    }.onFailure { println("== $name did not open: $it") }
                }
            }
        }
    }

    private fun run(time: Duration) = shadowOf(Looper.getMainLooper()).idleFor(time)

    private fun show(name: String, activity: Activity, root: View) {
        println("== ${activity.javaClass.name} ($name)")
        texts(root).forEach { println("   $it") }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
