/*
 * Shows a quiz question with two answer buttons and rewards a correct pick. initView fills the
 * question database, starts collecting the view model's count and first-item flows, then sets the
 * pass count and requests the first question. Each emitted item puts the correct answer on a
 * random button and marks that button with a tag. onClick reads the tag: a correct pick opens a
 * dialog whose reward or dismissal increments the counter once, while a wrong pick shakes the
 * button and plays a sound. The lazily built repository is paused in onPause and released in
 * onDestroy.
 */
package com.b.w.mobile.ui.qa

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ad.resolve.StringLookup
import app.analytics.AnalyticsHub
import app.api.createProgressDialog as showProgressDialog
import listener.OnDialogDismissListener
import androidx.fragment.app.FragmentActivity
import app.pass.PassCount
import app.qa.db.PrefilledDbSource
import app.ui.animation.ShakeAnimator
import audio.PrizeWheelViewModel
import app.sound.SoundPlayer
import com.b.w.mobile.ui.core.BaseFragment
import com.b.w.mobile.ui.core.dialog.BaseRPDialog
import com.b.w.mobile.ui.qa.databinding.FragmentQaBinding

class QAFragment : BaseFragment<FragmentQaBinding>(), View.OnClickListener {
    private val viewModel by viewModels<QAFragmentViewModel>()
    private val repository by lazy { PrizeWheelViewModel() }

    override val pageName: String get() = StringLookup.lookup("", "")


    override fun initView() {
        PrefilledDbSource.prefill(requireContext())

        // Each count the flow emits is formatted into qa_hint_count and replaces the hint text.
        lifecycleScope.launchWhenCreated {
            viewModel.countFlow.collect {
                binding.tvQaHint.text = getString(R.string.qa_hint_count, it)
            }
        }

        binding.btnAnswer0.setOnClickListener(this)
        binding.btnAnswer1.setOnClickListener(this)

        lifecycleScope.launchWhenCreated {
            // Null items are skipped, so the last question and its answers stay on screen.
            viewModel.firstItemFlow.collect {
                if (it != null) {
                    binding.tvQuestion.text = it.question
                    // Place the correct answer on a random button
                    if ((1..2).random() == 1) {
                        // A roll of 1 puts the correct text on btnAnswer0 and a roll of 2 puts it
                        // on btnAnswer1, each with equal chance.
                        binding.btnAnswer0.bindCorrectButton(it.answerCorrect)
                        binding.btnAnswer1.bindIncorrectButton(it.answerIncorrect)
                    } else {
                        binding.btnAnswer1.bindCorrectButton(it.answerCorrect)
                        binding.btnAnswer0.bindIncorrectButton(it.answerIncorrect)
                    }
                }
            }
        }

        // The pass count is set before the first question is requested, and both collectors are
        // already launched by this point.
        viewModel.updateConfig(PassCount(5))
        viewModel.loadFirstItem()
    }

    // The correct answer's button carries a marker tag that onClick checks
    private fun Button.bindCorrectButton(answerCorrect: String) {
        setBackgroundResource(R.drawable.bg_answer_default)
        text = answerCorrect
        tag = StringLookup.lookup("", "")
    }

    /**
     * Both binders reset the background, so the correct-answer highlight from an earlier question
     * does not carry over to a new one.
     */
    private fun Button.bindIncorrectButton(answerIncorrect: String) {
        setBackgroundResource(R.drawable.bg_answer_default)
        text = answerIncorrect
        tag = ""
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentQaBinding {
        return FragmentQaBinding.inflate(inflater, container, false)
    }


    override fun onClick(v: View) {
        if (v.tag == StringLookup.lookup("", "")) {
            // The current counter value is sent as a custom parameter with the event.
            AnalyticsHub.logEvent(StringLookup.lookup("", ""), customParams = mapOf(StringLookup.lookup("", "") to viewModel.counter))
            v.setBackgroundResource(R.drawable.bg_answer_correct)

            // Either callback grants the reward, but only once
            var isReward = false
            // Both callbacks share the isReward flag, so the counter goes up once even if both
            // fire, e.g. a reward followed by a dismiss adds 1.
            val dialog: BaseRPDialog<*> = showProgressDialog(StringLookup.lookup("", ""))
            dialog.assignRewardListener(object : app.ads.common.RewardListener { override fun onReward() { if (isReward.not()) run { isReward = true;viewModel.incrementCounter() } } })
            dialog.dismissListener = OnDialogDismissListener {
                if (isReward.not()) {
                    isReward = true
                    viewModel.incrementCounter()
                }
            }
            dialog.show(childFragmentManager, StringLookup.lookup("", ""))
        } else {
            // A wrong pick leaves the counter unchanged and the button can be tapped again.
            AnalyticsHub.logEvent(StringLookup.lookup("", ""))
            ShakeAnimator.createTranslateShake(v).start()
            SoundPlayer.play(com.b.w.mobile.ui.core.R.raw.sound_wrong_answer)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        repository.release()
    }

    override fun onPause() {
        super.onPause()
        repository.pause()
    }

}
