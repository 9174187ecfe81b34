package neo.android.ctscroge.tjb.launch

import strategy.StrategyCallback

internal class AgreementCallback(private val activity: BaseLauncherActivity) : StrategyCallback {
    override fun onSuccess() {
        activity.startLaunchOf()
    }

    override fun onFailure() {
        activity.startLaunchOf()
    }
}
