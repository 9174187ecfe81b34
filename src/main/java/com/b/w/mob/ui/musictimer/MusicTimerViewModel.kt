package com.b.w.mob.ui.musictimer

import android.app.Application
import app.ad.resolve.StringLookup
import app.obsatix.AssetDecoder
import app.json.SongItem
import json.parseTaskList
import com.b.w.mobile.ui.core.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.text.Charsets

class MusicTimerViewModel(application: Application) : BaseViewModel(application) {

    val timersFlow = MutableStateFlow<List<SongItem>?>(null)

    fun loadTimers() {
        val json = AssetDecoder.decodeBytes(getApplication(), StringLookup.lookup("", "")).toString(Charsets.UTF_8)
        val bodyObject = json.parseTaskList()
        timersFlow.value = bodyObject?.tasks
    }
}
