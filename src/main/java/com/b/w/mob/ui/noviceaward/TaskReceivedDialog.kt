/*
 * Shows the reward of a claimed task, passed through newInstance as one int in the arguments. The
 * confirm button only closes the dialog.
 */
package com.b.w.mob.ui.noviceaward

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.ad.resolve.StringLookup
import com.b.w.mob.ui.noviceaward.databinding.DialogTaskReceivedBinding
import com.b.w.mobile.ui.core.BaseDialog

/** A claimed novice task's reward (written from NoviceAwardActivity's call: newInstance(reward)). */
class TaskReceivedDialog : BaseDialog<DialogTaskReceivedBinding>() {

    override fun getTrackingName(): String = StringLookup.lookup("", "")

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogTaskReceivedBinding =
        DialogTaskReceivedBinding.inflate(inflater, container, false)

    override fun setupViews() {
        // requireArguments throws when the dialog was made without newInstance. With it, the int
        // stored under REWARD fills the string resource's placeholder.
        binding.rewardText.text = getString(R.string.task_received_reward, requireArguments().getInt(REWARD))
        binding.confirmButton.setOnClickListener { dismissAllowingStateLoss() }
    }

    companion object {
        private const val REWARD = "reward"

        fun newInstance(reward: Int) = TaskReceivedDialog().apply { arguments = bundleOf(REWARD to reward) }
    }
}
