/*
 * Inflates the tip-switch layout and turns its toggle on, then off. Its animatorSet must still
 * hold exactly 2 child animations after both changes.
 */
package app.anim.view

import android.app.Activity
import com.b.w.mob.ui.cleancore.databinding.LayoutTipSwitchBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LabeledToggleViewTest {
    @Test
    fun eachToggleHoldsOnlyItsOwnAnimation() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val toggle = LayoutTipSwitchBinding.inflate(activity.layoutInflater).rootView
        toggle.setChecked(true)
        toggle.setChecked(false)
        assertEquals(2, toggle.animatorSet.childAnimations.size)
    }
}
