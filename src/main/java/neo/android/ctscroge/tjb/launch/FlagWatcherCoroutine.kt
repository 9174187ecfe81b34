package neo.android.ctscroge.tjb.launch

import resolve.InitState

internal suspend fun BaseLauncherActivity.watchInitializedFlag() {
    InitState.initializedFlow.collect(BooleanCollector(this))
}
