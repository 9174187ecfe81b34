/*
 * Shows a CleanExitDialog on a real activity with a message passed in its arguments bundle. It
 * checks that the message reaches the binding, and that the action button both calls the cancel
 * listener and removes the dialog from the fragment manager.
 */
package com.b.w.mob.ui.cleancore.common

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.android.util.AppContextHolder
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CleanExitDialogTest {

    @Test
    fun showsItsMessageAndTheStayButtonCallsBackAndCloses() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Counts the listener's calls. The check below expects exactly one, so a missing or
        // doubled callback fails.
        var stayed = 0
        // The message's argument key is hidden, so it is "" here.
        val dialog = CleanExitDialog().apply {
            arguments = Bundle().apply { putString("", "Half done. Leave now?") }
            cancelListener = android.view.View.OnClickListener { stayed++ }
        }
        // show only schedules the fragment transaction. The idle that follows runs it, and the
        // dialog is null until then.
        dialog.show(activity.supportFragmentManager, "exit")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.dialog!!.isShowing)
        assertEquals("Half done. Leave now?", dialog.binding.messageText.text.toString())

        // The action button is the stay choice. Once the looper has run the dismissal, the
        // fragment must no longer be in the manager.
        dialog.binding.actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, stayed)
        assertFalse(activity.supportFragmentManager.fragments.contains(dialog))
    }
}
