/*
 * Checks that FlowBusCore delivers a posted event only while the observing owner is at least
 * STARTED. An event posted while the owner is below that state is not delivered later, and the
 * application-scope provider returns the same bus on each call.
 */
package com.b.w.mobile.ui.core.bus

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FlowBusCoreTest {
    /**
     * The test drives the owner's lifecycle directly by setting the registry's state.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    private data class Greeting(val text: String)

    @Test
    fun postedEventReachesAStartedOwnerButNotAStoppedOrDestroyedOne() {
        val bus = ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
        val owner = Owner()
        owner.registry.currentState = Lifecycle.State.STARTED
        val received = mutableListOf<String>()
        bus.observeEvent(owner, Greeting::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { g: Greeting ->
            received += g.text
        }
        /**
         * Each post uses a zero delay and then idles the main looper, so delivery is done before
         * the next state change.
         */
        val post = { text: String ->
            bus.postEvent(Greeting::class.java.name, Greeting(text), 0L)
            shadowOf(Looper.getMainLooper()).idle()
        }

        post("started")
        /**
         * CREATED is below STARTED, so "stopped" is dropped and is not delivered when the owner
         * reaches RESUMED.
         */
        owner.registry.currentState = Lifecycle.State.CREATED
        post("stopped")
        owner.registry.currentState = Lifecycle.State.RESUMED
        post("resumed")
        owner.registry.currentState = Lifecycle.State.DESTROYED
        post("destroyed")

        assertEquals(listOf("started", "resumed"), received)
        assertEquals(bus, ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java))
    }
}
