/*
 * Base for agreement dialogs: sizes the window to a fixed dimension width and wrap-content height.
 * On agree or disagree it logs an event, then sets a Loading or Error state on a LauncherViewModel
 * held in the host activity's store, so the activity sees the choice.
 */
package neo.android.ctscroge.tjb.launch

import app.analytics.AnalyticsHub
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.viewbinding.ViewBinding
import com.b.w.mobile.ui.core.BaseDialog
import com.app.mobile.ui.core.launcher.LauncherState
import com.app.mobile.ui.core.launcher.LauncherViewModel
import com.b.w.mobile.ui.core.web.WebActivity
import neo.android.ctscroge.tjb.R
import app.ad.resolve.StringLookup

/**发现协议弹窗 */
abstract class BaseAgreementDialog<VB : ViewBinding> : BaseDialog<VB>() {
    override fun getTrackingName(): String {
        return StringLookup.lookup("", "")
    }

    override fun getWindowWidth(): Int = resources.getDimension(R.dimen.dialogWidth).toInt()

    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * The lazy resolves through requireActivity, so this must only run while the dialog is
     * attached, or it throws.
     */
    private fun getLauncherViewModel() = launcherViewModel.value

    // Shared with the hosting activity
    private val launcherViewModel: Lazy<LauncherViewModel> =
        createViewModelLazy(LauncherViewModel::class, { requireActivity().viewModelStore },
            { requireActivity().defaultViewModelCreationExtras },
            { requireActivity().defaultViewModelProviderFactory })

    /**
     * An override that skips super sets no state, so the launcher never moves on.
     */
    open fun onAgreeClicked() {
        AnalyticsHub.logShare(StringLookup.lookup("", ""))
        getLauncherViewModel().stateFlow.value = LauncherState.Loading
    }

    open fun onDisagreeClicked() {
        AnalyticsHub.logShare(StringLookup.lookup("", ""))
        getLauncherViewModel().stateFlow.value = LauncherState.Error
    }

    fun openUserAgreement() {
        // The URL comes from string resources; requireContext throws if the dialog is detached.
        WebActivity.open(requireContext(), getString(R.string.user_agreement_url))
    }

    fun openPrivacyPolicy() {
        WebActivity.open(requireContext(), getString(R.string.privacy_policy_url))
    }


}
