/*
 * Resumes launching once the login strategy reports back, and success and failure both call
 * startLaunch.
 */
package neo.android.ctscroge.tjb.launch

import ads.strategy.LoginCallback as StrategyCallback

internal class AgreementCallback(private val activity: BaseLauncherActivity) : StrategyCallback {
    override fun onSuccess() {
        activity.startLaunch()
    }

    override fun onFailure() {
        activity.startLaunch()
    }
}
