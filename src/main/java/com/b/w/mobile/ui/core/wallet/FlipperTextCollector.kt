/*
 * Collects lists of strings and builds a new flipper adapter from each list on the wallet screen,
 * so the previous adapter is replaced and flipping restarts.
 */
package com.b.w.mobile.ui.core.wallet

import com.b.w.mobile.ui.core.R
import flipper.FlipperAdapter
import kotlinx.coroutines.flow.FlowCollector

class FlipperTextCollector(private val activity: WalletActivityV2) : FlowCollector<List<String>> {
    override suspend fun emit(flipperText: List<String>) {
        showFlipperTexts(flipperText)
    }



    private fun showFlipperTexts(flipperText: List<String>) {
        val flipperAdapter = FlipperAdapter<String>(activity)
        val items = flipperText.map {
            // Each item draws its own random integer from 10 to 30 inclusive and formats it with
            // the text through the flipper_item_text resource.
            activity.getString(R.string.flipper_item_text, (10..30).random(), it)
        }
        flipperAdapter.setItems(items)
        activity.binding.flipper.setAdapter(flipperAdapter)
        activity.binding.flipper.startFlipping()
    }
}
