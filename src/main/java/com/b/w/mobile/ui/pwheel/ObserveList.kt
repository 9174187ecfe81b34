package com.b.w.mobile.ui.pwheel

suspend fun PrizeWheelFragment.observeList() =
    viewModel.prizesFlow.collect { list ->
        adapter.setItems(list, true)
    }
