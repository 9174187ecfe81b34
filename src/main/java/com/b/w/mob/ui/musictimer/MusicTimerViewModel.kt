/*
 * Holds the song timer list in a nullable state flow that the fragment collects. loadTimers fills
 * the flow by decoding bytes named by a looked-up string, reading them as UTF-8 JSON and parsing a
 * task list.
 */
package com.b.w.mob.ui.musictimer

import android.app.Application
import app.ad.resolve.StringLookup
import app.obsatix.decodeBytes
import app.json.SongItem
import app.json.parseTaskList
import com.b.w.mobile.ui.core.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.text.Charsets

class MusicTimerViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Null until loadTimers sets a value, and it stays null if parsing yields nothing.
     */
    val timersFlow = MutableStateFlow<List<SongItem>?>(null)

    fun loadTimers() {
        // If the lookup or decoding throws, json becomes null instead of the error reaching the
        // caller.
        val json = runCatching { getApplication<Application>().decodeBytes(StringLookup.lookup("", "")).toString(Charsets.UTF_8) }.getOrNull()
        val bodyObject = parseTaskList(json)
        // Null entries are dropped.
        timersFlow.value = bodyObject?.tasks?.filterNotNull()
    }
}
