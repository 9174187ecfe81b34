/*
 * Hosts the user-info screen: a list of account functions and the account-deletion flow. initViews
 * fills the adapter once from the view model's current functionsState, then collects
 * accountDelState. A non-null value there shows a toast, logs the user out and starts a fresh task
 * through an implicit intent built from the package name. Function code 4 opens the
 * CancellationDialog. Its cancel tap returns through onCancelRequested to viewModel.deleteAccount,
 * and the loop closes when accountDelState then emits a non-null value.
 */
package com.b.w.mobile.ui.core.user

import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.ad.resolve.StringLookup
import statusbar.StatusBarUtils
import account.CancellationListener
import account.FunctionSelectListener
import app.vip.UserManager
import app.android.util.ToastHelper
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.databinding.ActivityUserInfoBinding
import com.b.w.mobile.ui.core.web.WebActivity

class UserInfoActivity : BaseActivity(), FunctionSelectListener, CancellationListener {
    override val binding by lazy { ActivityUserInfoBinding.inflate(layoutInflater) }
    override val pageName: String get() = StringLookup.lookup("", "")
    override val viewModel: UserInfoViewModel get() = _viewModel
    /**
     * The viewModels() delegate scopes this instance to the activity.
     */
    private val _viewModel: UserInfoViewModel by viewModels()
    /**
     * One dialog instance is created on first use and reused, with this activity as its listener.
     */
    private val cancellationDialog by lazy { CancellationDialog(this) }
    private val functionAdapter by lazy { UserInfoFunctionAdapter(this, this) }

    override fun initViews() {
        StatusBarUtils.setLightStatusBar(this, false)
        binding.closeButton.setOnClickListener { finish() }
        binding.recyclerView.adapter = functionAdapter
        // This reads only the current snapshot; later functionsState changes are not collected
        // here.
        functionAdapter.updateItems(viewModel.functionsState.value, true)

        lifecycleScope.launchWhenCreated {
            viewModel.accountDelState.collect {
                // Null values are skipped, so only a real deletion result triggers the logout.
                it ?: return@collect
                ToastHelper.showText(StringLookup.lookup("", ""))
                UserManager.logout()
                val intent = Intent(this@UserInfoActivity.packageName + StringLookup.lookup("", ""), )
                intent.addCategory(StringLookup.lookup("", ""))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // CLEAR_TASK together with NEW_TASK removes the existing task, so Back cannot
                // return to this logged-out screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            }
        }
    }

    override fun onFunctionSelected(functionCode: Int) {
        when (functionCode) {
            2 -> {
                WebActivity.open(this, StringLookup.lookup("", ""))
            }

            3 -> {
                // Relaunch the current intent under a package-specific action
                intent.action = this@UserInfoActivity.packageName + StringLookup.lookup("", "")
                // Assigning intent.action also changes this activity's own intent, which getIntent
                // returns from then on.
                startActivity(intent)
            }

            4 -> {
                // Codes other than 2, 3 and 4 are ignored.
                cancellationDialog.show(supportFragmentManager, StringLookup.lookup("", ""))
            }
        }
    }

    override fun onCancelRequested() {
        viewModel.deleteAccount()
    }

}
