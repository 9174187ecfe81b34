/*
 * Builds empty-state views on a Robolectric activity and checks their layout behaviour.
 * EmptyStateView's setter leaves the child count unchanged, and its binding points at the inflated
 * views. ArcProgressView and CircleProgressView2 measure square when their height is left open.
 */
package app.emptystate

import android.app.Activity
import android.view.View.MeasureSpec
import android.widget.TextView
import com.b.w.mob.ui.wifiopt.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EmptyStateViewsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun theEmptyStateKeepsOneCopyOfItsLayoutAndItsSettersReachIt() {
        val view = EmptyStateView(activity)
        val children = view.childCount
        view.setTitle("Nothing here")
        // Setting a title must not inflate the layout again, because a second copy would raise the
        // child count.
        assertEquals(children, view.childCount)
        // The binding's field and a lookup by id must return the same view instance.
        assertSame(view.binding.actionText, view.findViewById<TextView>(R.id.EE563wwwww8))
    }

    @Test
    fun aWrappedArcIsAsTallAsItIsWide() {
        val arc = ArcProgressView(activity)
        // The width is capped at 2000 with AT_MOST and the height is UNSPECIFIED, so the view
        // picks its own height. The test expects that height to equal the width.
        arc.measure(MeasureSpec.makeMeasureSpec(2000, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        assertEquals(arc.measuredWidth, arc.measuredHeight)
    }

    @Test
    fun aWrappedDialIsAsTallAsItsOwnWidth() {
        val dial = CircleProgressView2(activity)
        dial.measure(MeasureSpec.makeMeasureSpec(2000, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        assertEquals(dial.measuredWidth, dial.measuredHeight)
    }
}
