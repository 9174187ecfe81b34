/*
 * Suspends forever, pushing each emitted progressItems list into treasureAdapter.
 */
package com.b.w.mobile.ui.pwheel

suspend fun PrizeWheelFragment.observeList(): Nothing =
    viewModel.progressItems.collect { list ->
        treasureAdapter.updateItems(list, true)
    }
