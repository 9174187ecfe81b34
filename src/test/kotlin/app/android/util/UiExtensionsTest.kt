/*
 * Checks that showDialogSafely, called without an activity, attaches the dialog to the activity in
 * front. That activity is known through the activity tracker registered on the application.
 */
package app.android.util

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.api.ActivityTracker
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UiExtensionsTest {
    @Test
    fun aNewDialogIsShownOverTheActivityInFront() {
        // AppInitializer registers the app's activity tracker in the main process.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(ActivityTracker.instance)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = DialogFragment()
        dialog.showDialogSafely()
        // Idling the main looper runs the queued work of the show, so the dialog is attached
        // before its activity is compared.
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(activity, dialog.activity)
    }
}
