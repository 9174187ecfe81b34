/*
 * Holds the state of the crossword screen in state flows that the UI observes. The remaining count
 * and page count are stored in PrefsStore under keys that begin with the start of the current
 * synced day, so each day starts from defaults. The current index is stored under a fixed key.
 * loadCells reads configFlow, so setConfig should run first; until it does, the cell flag uses a
 * period of 5. moveNext spends one remaining and advances the index, and resetProgress spends one
 * page and refills remaining to pageSize.
 */
package com.b.w.mobile.ui.crossword

import app.ad.resolve.StringLookup
import app.android.util.startOfDay
import app.dao.entry.DictionaryLoader
import app.levels.PassTimes as CrosswordConfig
import app.levels.LevelState
import app.levels.AdError2 as LevelStatus
import prefs.PrefsStore
import app.sync.SyncManager
import android.app.Application
import androidx.lifecycle.viewModelScope
import com.b.w.mobile.ui.core.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class CrosswordFragmentViewModel(application: Application) : BaseViewModel(application) {
    val configFlow: MutableStateFlow<CrosswordConfig?> = MutableStateFlow(null)
    val remainingFlow: MutableStateFlow<Int> = MutableStateFlow(0)
    val pageCountFlow: MutableStateFlow<Int> = MutableStateFlow(0)
    val hintFlow: MutableStateFlow<Pair<String, String>?> = MutableStateFlow(null)
    val wordListFlow: MutableStateFlow<MutableList<String>?> = MutableStateFlow(null)
    val cellsFlow: MutableStateFlow<List<LevelState>?> = MutableStateFlow(null)
    private val pageSize = 10
    /**
     * Used only as the default daily page count in setConfig; the cell layout does not read it.
     */
    private val columnCount = 10

    private val remainingKey = StringLookup.decode("", "")
    private val pageCountKey = StringLookup.decode("", "")
    private val currentIndexKey = StringLookup.decode("", "")
    private val wordListKey = StringLookup.decode("", "")

    /**
     * Read once at construction and defaults to 1; only moveNext changes and saves it.
     */
    var currentIndex = PrefsStore.getInstance().getInt(currentIndexKey, 1)
        private set

    private val resetDelayMillis = 300
    private val maxNumber = 2500

    fun setConfig(crosswordConfig: CrosswordConfig) {
        this.configFlow.value = crosswordConfig
        // The day prefix comes first, so on a new day the lookup misses and remaining falls back
        // to pageSize, which is 10.
        remainingFlow.value =
            PrefsStore.getInstance().getInt(SyncManager.elapsedSinceServerOffset.startOfDay().toString() + remainingKey, pageSize)
        pageCountFlow.value =
            PrefsStore.getInstance().getInt(SyncManager.elapsedSinceServerOffset.startOfDay().toString() + pageCountKey, columnCount)
    }

    fun loadCells() {
        viewModelScope.launch(Dispatchers.IO) {
            // Rounds currentIndex up to a multiple of pageSize. For example, 23 gives 30 and 20
            // gives 20, so the cells span 21..30 or 11..20.
            val endIndex =
                (if (currentIndex % pageSize == 0) (currentIndex / pageSize) * pageSize else ((currentIndex / pageSize) + 1) * pageSize)
            // Indices below currentIndex are ANSWERED, the equal one is CURRENT, and higher ones
            // are UNANSWERED. The flag is true on every passTimes-th index, so with 5 it is true
            // for 25 and 30.
            cellsFlow.value = (endIndex - pageSize + 1..endIndex).toList().map {
                LevelState(
                    it,
                    if (it > currentIndex) LevelStatus.UNANSWERED else if (it == currentIndex) LevelStatus.CURRENT else LevelStatus.ANSWERED,
                    it % (configFlow.value?.passTimes ?: 5) == 0
                )
            }
            //load idioms
            val idiomList = DictionaryLoader.idiomDao.findIdiomById(currentIndex)

            // If no idiom exists for this index, hintFlow keeps its previous value.
            if (idiomList.isNotEmpty())
                hintFlow.value = Pair(idiomList[0].first, idiomList[0].second)
            // Takes four distinct random ids from 1..maxNumber. Ids with no word are skipped, so
            // the list can hold fewer than four words.
            val wordList = mutableListOf<String>()
            (1..maxNumber).shuffled().take(4).forEach { randomNumber ->
                val word = DictionaryLoader.wordDao.findWordById(randomNumber)
                if (word.isNotEmpty())
                    wordList.add(word[0])
            }
            wordListFlow.value = wordList
        }
    }

    fun moveNext() {
        currentIndex++
        remainingFlow.value--
        PrefsStore.getInstance().putInt(SyncManager.elapsedSinceServerOffset.startOfDay().toString() + remainingKey,  remainingFlow.value)

        // The index key has no day prefix, so progress carries over across days while remaining
        // resets each day.
        PrefsStore.getInstance().putInt(currentIndexKey, currentIndex)
    }


    /**
     * Both values are written under today's keys, so the refill lasts until the day changes.
     */
    fun resetProgress() {
        pageCountFlow.value--
        remainingFlow.value = pageSize
        PrefsStore.getInstance().putInt(SyncManager.elapsedSinceServerOffset.startOfDay().toString() + remainingKey,  remainingFlow.value)
        PrefsStore.getInstance().putInt(SyncManager.elapsedSinceServerOffset.startOfDay().toString() + pageCountKey,  pageCountFlow.value)
    }

}
