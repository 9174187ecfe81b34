/*
 * Keeps a counter saved in preferences and loads the question-answer row whose id equals that
 * counter, off the main thread, into firstItemFlow. incrementCounter saves the next value,
 * publishes it and then reloads the row.
 */
package com.b.w.mobile.ui.qa

import android.app.Application
import androidx.lifecycle.viewModelScope
import MMss7538sss.A812A8xxxxx_2
import app.pass.PassCount
import app.qa.db.PrefilledDbSource
import app.qa.db.QuestionAnswer
import prefs.PrefsStore
import com.b.w.mobile.ui.core.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 题库页面 ViewModel
 */
class QAFragmentViewModel(application: Application) : BaseViewModel(application) {
    private val storageKey = A812A8xxxxx_2.A1318bbbAbb("", "")
    /**
     * Read once when the view model is created, so a value saved by incrementCounter is picked up
     * by later instances; it defaults to 1 when nothing is stored.
     */
    var counter = PrefsStore.getInstance().getInt(storageKey, 1)
        private set

    val configFlow = MutableStateFlow<PassCount?>(null)
    val countFlow = MutableStateFlow(0)

    val firstItemFlow = MutableStateFlow<QuestionAnswer?>(null)

    val requestId = 472

    fun updateConfig(qaConfig: PassCount) {
        configFlow.value = qaConfig
        // Republishes the current counter alongside the new configuration.
        countFlow.value = counter
    }

    fun loadFirstItem() {
        viewModelScope.launch(Dispatchers.IO) {
            // An empty result leaves firstItemFlow unchanged, so the previous item stays shown.
            PrefilledDbSource.dao.findById(counter).takeIf { it.isNotEmpty() }?.let {
                firstItemFlow.value = it[0]
            }
        }
    }

    /**
     * 计数自增1并写入偏好存储，更新countFlow后加载首条数据
     */
    fun incrementCounter() {
        counter++
        PrefsStore.getInstance().putInt(storageKey, counter)
        countFlow.value = counter

        loadFirstItem()
    }

}
