/*
 * Holds the agreement dialogs' choice handling and page opening, and shares a LauncherViewModel
 * with the host activity. Agreeing logs an event and sets the launcher state to Loading.
 * Disagreeing logs an event and sets it to Exit.
 */
package neo.android.ctscroge.tjb.launch

import androidx.fragment.app.createViewModelLazy
import androidx.viewbinding.ViewBinding
import app.ad.resolve.StringLookup
import app.analytics.AnalyticsHub
import com.app.mobile.ui.core.launcher.LauncherState
import com.app.mobile.ui.core.launcher.LauncherViewModel
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.web.WebActivity
import neo.android.ctscroge.tjb.R

abstract class BaseAgreementArrestDialog<VB : ViewBinding> : BaseDialog<VB>() {

    /**
     * The lazy uses the activity's store, extras and factory, so it returns the activity-scoped
     * instance. It is resolved on first access and throws if the dialog is not attached.
     */
    private val launcherViewModelLazy = createViewModelLazy(LauncherViewModel::class, {
        requireActivity().viewModelStore
    }, {
        requireActivity().defaultViewModelCreationExtras
    },{
        requireActivity().defaultViewModelProviderFactory
    })

    override fun getTrackingName(): String {
        return StringLookup.lookup("", "")
    }

    val launcherViewModel: LauncherViewModel
        get() = launcherViewModelLazy.value

    /**
     * Subclasses that override this without calling super skip both the log and the state change.
     */
    open fun onAgreeSelected() {
        AnalyticsHub.logShare(StringLookup.lookup("", ""))
        launcherViewModel.stateFlow.value = LauncherState.Loading
    }

    open fun onDisagreeSelected() {
        AnalyticsHub.logShare(StringLookup.lookup("", ""))
        launcherViewModel.stateFlow.value = LauncherState.Exit
    }

    /**
     * The URL comes from a string resource, and requireContext throws if the dialog is detached.
     */
    fun openUserAgreement() {
        WebActivity.open(requireContext(), getString(R.string.user_agreement_url))
    }

    fun openPrivacyPolicy() {
        WebActivity.open(requireContext(), getString(R.string.privacy_policy_url))
    }
}
