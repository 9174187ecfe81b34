package neo.android.ctscroge.tjb.launch

import com.app.mobile.ui.core.launcher.LauncherState
import app.analytics.facade.AnalyticsFacade
import kotlinx.coroutines.flow.FlowCollector
import app.ad.resolve.StringLookup
import tracking.TrackingHelper

internal class StateCollector(private val activity: BaseLauncherActivity) : FlowCollector<LauncherState> {
    override suspend fun emit(value: LauncherState) {
        when {
            value == LauncherState.Home -> {
                activity.agreementDialogOf().show(
                    activity.supportFragmentManager,
                    StringLookup.lookup("", "")
                )
            }
            value == LauncherState.Ready -> {
                activity.onLaunchComplete()
                activity.requestStoragePermission()
                activity.startLaunch()
            }
            value == LauncherState.Loading -> {
                activity.onLaunchComplete()
                TrackingHelper.setLaunchFlag()
                activity.requestStoragePermission()
                AnalyticsFacade.addLoginCallback(AgreementCallback(activity))
                activity.onLaunchReady()
            }
            value == LauncherState.Error -> {
                activity.agreementArrestDialogOf().show(
                    activity.supportFragmentManager,
                    StringLookup.lookup("", "")
                )
            }
            value == LauncherState.Finished -> activity.finish()
        }
    }
}
