/*
 * Suspends while it collects the app initialized flow, passing each value to a BooleanCollector.
 */
package neo.android.ctscroge.tjb.launch

import app.ad.resolve.AppInitializer

internal suspend fun BaseLauncherActivity.watchInitializedFlag() {
    AppInitializer.getInitializedFlow().collect(BooleanCollector(this))
}
