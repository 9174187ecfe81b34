/*
 * Fixed set of singleton launcher states; the view model starts in Ready or Home.
 */
package com.app.mobile.ui.core.launcher

sealed class LauncherState {
    object Loading : LauncherState()
    object Splash : LauncherState()
    object Home : LauncherState()
    object Ready : LauncherState()
    object Error : LauncherState()
    object Exit : LauncherState()
}
