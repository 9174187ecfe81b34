package com.b.w.mobile.ui.core.bus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext

/**
 * The application-wide event bus (get it from [ApplicationScopeViewModelProvider]). Events are
 * keyed by a name, by convention the event class's name: [postEvent] sends an object under that name
 * and [observeEvent] hands the objects sent under it to an observer while its lifecycle owner is
 * at least in a given state. A sticky observer also gets the last event sent before it came.
 */
class FlowBusCore : ViewModel() {
    private val scope = MainScope()
    private val eventFlows = ConcurrentHashMap<String, MutableSharedFlow<Any>>()
    private val stickyEventFlows = ConcurrentHashMap<String, MutableSharedFlow<Any>>()

    private fun eventFlow(event: String, isSticky: Boolean): MutableSharedFlow<Any> =
        (if (isSticky) stickyEventFlows else eventFlows).getOrPut(event) {
            MutableSharedFlow(replay = if (isSticky) 1 else 0, extraBufferCapacity = Int.MAX_VALUE)
        }

    /**
     * Calls [observer], in [coroutineContext], with each event sent under [dataKey] while [owner]
     * is at least [minimumActiveState] (CREATED when a lower state is given). Events sent while the
     * owner is below that state do not reach it; the observing ends when the owner is destroyed.
     */
    fun <T : Any> observeEvent(
        owner: LifecycleOwner,
        dataKey: String,
        minimumActiveState: Lifecycle.State,
        coroutineContext: CoroutineContext,
        isSticky: Boolean,
        observer: (T) -> Unit,
    ): Job {
        val context = coroutineContext
        val activeState = maxOf(minimumActiveState, Lifecycle.State.CREATED)
        val flow = eventFlow(dataKey, isSticky)
        return owner.lifecycleScope.launch {
            var collecting: Job? = null
            var collectedBefore = false
            val lifecycleObserver = LifecycleEventObserver { source, _ ->
                if (source.lifecycle.currentState.isAtLeast(activeState)) {
                    if (collecting == null) {
                        val skip = if (collectedBefore) flow.replayCache.size else 0
                        collectedBefore = true
                        collecting = launch(context) {
                            flow.drop(skip).collect { value ->
                                try {
                                    @Suppress("UNCHECKED_CAST")
                                    observer(value as T)
                                } catch (e: ClassCastException) {
                                    // An object of another type was sent under this name: not for this observer.
                                }
                            }
                        }
                    }
                } else {
                    collecting?.cancel()
                    collecting = null
                }
            }
            owner.lifecycle.addObserver(lifecycleObserver)
            try {
                awaitCancellation()
            } finally {
                owner.lifecycle.removeObserver(lifecycleObserver)
            }
        }
    }

    /** Sends [value] to the observers of [event] after [timeMillis] ms (at once when 0). */
    fun postEvent(event: String, value: Any, timeMillis: Long) {
        val flows = listOf(eventFlow(event, false), eventFlow(event, true))
        if (timeMillis <= 0L) {
            flows.forEach { it.tryEmit(value) }
        } else {
            scope.launch {
                delay(timeMillis)
                flows.forEach { it.emit(value) }
            }
        }
    }

    override fun onCleared() {
        scope.cancel()
    }
}
