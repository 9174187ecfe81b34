/*
 * Turns each emitted launcher state into an action on the shared activity. Home and Error show
 * dialogs through the activity's fragment manager, Ready and Loading run launch steps, and Exit
 * finishes the activity.
 */
package neo.android.ctscroge.tjb.launch

import com.app.mobile.ui.core.launcher.LauncherState
import app.analytics.facade.AnalyticsFacade
import kotlinx.coroutines.flow.FlowCollector
import app.ad.resolve.StringLookup
import app.launch.AppLauncher as TrackingHelper

internal class StateCollector(private val activity: BaseLauncherActivity) : FlowCollector<LauncherState> {
    override suspend fun emit(value: LauncherState) {
        // The when has no else, so any other state is ignored.
        when {
            value == LauncherState.Home -> {
                activity.agreementDialog.show(
                    activity.supportFragmentManager,
                    StringLookup.lookup("", "")
                )
            }
            // Ready calls startLaunch directly, right after the permission request.
            value == LauncherState.Ready -> {
                activity.onLaunchComplete()
                activity.requestStoragePermission()
                activity.startLaunch()
            }
            // Loading sets the launch flag and registers AgreementCallback before onLaunchReady,
            // and it does not call startLaunch here; the login strategy's later result does that.
            value == LauncherState.Loading -> {
                activity.onLaunchComplete()
                TrackingHelper.setLaunchFlag()
                activity.requestStoragePermission()
                AnalyticsFacade.addLoginCallback(AgreementCallback(activity))
                activity.onLaunchReady()
            }
            value == LauncherState.Error -> {
                activity.agreementArrestDialog.show(
                    activity.supportFragmentManager,
                    StringLookup.lookup("", "")
                )
            }
            // Exit ends the activity and shows no dialog.
            value == LauncherState.Exit -> activity.finish()
        }
    }
}
