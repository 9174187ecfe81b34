/*
 * Shows how many rewarded videos are left and the reward they lead to, both read from the two ints
 * newInstance puts in the arguments. The button only closes the dialog.
 */
package com.b.w.mob.ui.noviceaward

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.ad.resolve.StringLookup
import com.b.w.mob.ui.noviceaward.databinding.DialogTaskConductBinding
import com.b.w.mobile.ui.core.BaseDialog

/** A rewarded-video task advanced (written from NoviceAwardActivity's call: newInstance(videos left, reward)). */
class TaskConductDialog : BaseDialog<DialogTaskConductBinding>() {

    override fun getTrackingName(): String = StringLookup.lookup("", "")

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogTaskConductBinding =
        DialogTaskConductBinding.inflate(inflater, container, false)

    override fun setupViews() {
        val args = requireArguments()
        // Both values are read back under the keys newInstance wrote and fill the string
        // resource's placeholders in order, left first, then reward.
        binding.progressText.text = getString(R.string.task_conduct_progress, args.getInt(LEFT), args.getInt(REWARD))
        binding.confirmButton.setOnClickListener { dismissAllowingStateLoss() }
    }

    companion object {
        private const val LEFT = "left"
        private const val REWARD = "reward"

        fun newInstance(left: Int, reward: Int) =
            TaskConductDialog().apply { arguments = bundleOf(LEFT to left, REWARD to reward) }
    }
}
