/*
 * Tests HomeFuncAdapter without any activity. It feeds six KeepScreenItem tiles in, creates one
 * view holder with a bare FrameLayout as parent, and binds it to a single position. It then checks
 * the bound title and the alias passed to the listener when the holder's root is clicked.
 */
package com.b.w.mob.ui.home

import ad.keepscreen.KeepScreenItem
import ad.keepscreen.OnAliasSelectListener
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rewards home's six function tiles: each shows its title and hands its alias on when tapped. */
@RunWith(RobolectricTestRunner::class)
class HomeFuncAdapterTest {
    @Test
    fun aTappedTileHandsOnItsAlias() {
        val app = RuntimeEnvironment.getApplication()
        // Sets an AppCompat theme on the application context before inflation, so the item layout
        // can resolve AppCompat attributes.
        app.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val picked = mutableListOf<String>()
        val adapter = HomeFuncAdapter(app, object : OnAliasSelectListener {
            override fun onAliasSelected(funcAlias: String) { picked += funcAlias }
        })
        // Even-numbered tiles get 0 as their third argument and odd ones a framework drawable, so
        // both cases occur.
        val tiles = (1..6).map { KeepScreenItem("tile$it", 0, if (it % 2 == 0) 0 else android.R.drawable.star_on, "Tile $it", "", 0) }
        adapter.updateItems(tiles)
        assertEquals(6, adapter.itemCount)
        val holder = adapter.onCreateViewHolder(FrameLayout(app), 0)
        // Position 2 is the third tile, so the expected title is "Tile 3" and the expected alias
        // "tile3".
        adapter.onBindViewHolder(holder, 2)
        assertEquals("Tile 3", holder.binding.funcTitleText.text.toString())
        holder.binding.root.performClick()
        assertEquals(listOf("tile3"), picked)
    }
}
