/*
 * Starts launch-state collection on the activity for each true value, and ignores false values.
 */
package neo.android.ctscroge.tjb.launch

import kotlinx.coroutines.flow.FlowCollector

internal class BooleanCollector(private val activity: BaseLauncherActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) activity.collectLaunchState()
    }
}
