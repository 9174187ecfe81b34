/*
 * Suspends forever collecting ticketCount, rewriting both text views on every emitted count.
 */
package com.b.w.mobile.ui.pwheel

suspend fun PrizeWheelFragment.observeCountText(): Nothing =
    viewModel.ticketCount.collect { count ->
        binding.textTitle.text = getString(R.string.prize_wheel_title, 1)
        binding.textCount.text = getString(R.string.prize_wheel_count, count)
    }
