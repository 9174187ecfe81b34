/*
 * Builds the data for a seven-day sign-in view: a lazily decoded label list and seven SignInDay
 * entries, each exposed through a MutableStateFlow. refreshItemStates reads sign-in history from
 * SignInHelper on the IO dispatcher, works out a state for each day and publishes a new list to
 * itemsFlow.
 */
package com.b.w.mobile.ui.core.hundred

import signin.SignInDay
import signin.SignInHelper
import app.ad.resolve.StringLookup
import android.app.Application
import androidx.lifecycle.viewModelScope
import com.b.w.mobile.ui.core.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class HundredViewModel(application: Application) : BaseViewModel(application) {
    private val labels = lazy {
        listOf(
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
        )
    }
    /**
     * Reading labelList here forces the lazy, so the labels are decoded while the view model is
     * being constructed.
     */
    val labelsFlow = MutableStateFlow(labelList)
    val labelList: List<String>
        get() = labels.value

    /**
     * These template days all start at state 0, and refreshItemStates sets states on copies rather
     * than on these entries.
     */
    private val items = listOf(
        SignInDay(1, StringLookup.decode("", ""), 0),
        SignInDay(2, StringLookup.decode("", ""), 0),
        SignInDay(3, StringLookup.decode("", ""), 0),
        SignInDay(4, StringLookup.decode("", ""), 0),
        SignInDay(5, StringLookup.decode("", ""), 0),
        SignInDay(6, StringLookup.decode("", ""), 0),
        SignInDay(7, StringLookup.decode("", ""), 0),
    )
    val itemsFlow = MutableStateFlow(items)

    fun refreshItemStates() {
        viewModelScope.launch(Dispatchers.IO) {
            // Each digit is a day number from 1 to 7 that indexes days at digit minus one, so a
            // value outside that range throws.
            val digits = SignInHelper.getDayDigits()
            val days = items.map { it.copy() }
            if (digits.isNotEmpty()) {
                digits.forEach { days[it - 1].state = 2 }
            }
            // The highlighted day is the one after the last sign-in. For example, daysSinceLast()
            // of 0 gives day 1 and 2 gives day 3, while 7 or more gives a day above 7, so no day
            // gets state 1.
            val day = SignInHelper.daysSinceLast() + 1
            // A day already in digits keeps state 2 instead of being lowered to 1.
            if (day in 1..7 && !digits.contains(day)) {
                days[day - 1].state = 1
            }
            // Assigning a new list lets collectors of itemsFlow receive the update.
            itemsFlow.value = days
        }
    }
}
