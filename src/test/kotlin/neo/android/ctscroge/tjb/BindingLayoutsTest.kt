/*
 * Inflates three generated view bindings with no parent view. It checks that each bound field is a
 * view inside the inflated layout, and for one, its resource id.
 */
package neo.android.ctscroge.tjb

import android.view.LayoutInflater
import neo.android.ctscroge.tjb.databinding.Activity1Binding
import neo.android.ctscroge.tjb.databinding.FragmentSettingsBinding
import neo.android.ctscroge.tjb.databinding.ItemPureHomeWifiListBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    /**
     * Built from the Robolectric application; JUnit makes a new instance, and so a new inflater,
     * for each test.
     */
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun bindingsInflateTheirLayoutsAndFindTheirViews() {
        val filler = Activity1Binding.inflate(inflater)
        // Same parent as the root view means tvText is a direct child of the layout's root.
        assertSame(filler.rootView, filler.tvText.parent)

        val settings = FragmentSettingsBinding.inflate(inflater)
        // Comparing ids shows the field is bound to that resource.
        assertEquals(R.id.AxxAx7xx646, settings.layerSettingsAbout.id)
        assertSame(settings.root, settings.tvAppName.parent)

        val item = ItemPureHomeWifiListBinding.inflate(inflater)
        assertSame(item.root, item.btnWifiListConnect.parent)
    }
}
