/*
 * Runs one crossword screen, with view model flows driving the crossing view, the letter options,
 * the level list, the counters and the progress text. Tapping an option checks it against the
 * crossing letter. A right letter opens a dialog that reveals the answer once and advances the
 * view model. A wrong letter shakes the cell and plays a sound. When the reveal animation ends,
 * the view calls back to load the next cells. The ad buttons load an ad, and a reported ad resets
 * progress and reloads the board.
 */
package com.b.w.mobile.ui.crossword

import android.animation.Animator
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import MMss7538sss.A812A8xxxxx_2
import app.android.util.hideView
import app.android.util.showView
import app.analytics.AnalyticsHub
import app.ads.common.RewardListener
import listener.OnDialogDismissListener
import app.api.createProgressDialog
import app.api.Callback
import app.error.AppError
import app.levels.PassTimes as RewardTimes
import app.dao.entry.DictionaryLoader
import app.android.util.ToastHelper
import com.b.w.mobile.ui.core.BaseFragment
import com.b.w.mobile.ui.crossword.databinding.FragmentCrosswordBinding
import audio.PrizeWheelViewModel
import app.sound.SoundPlayer as SoundManager
import statusbar.StatusBarUtils
import SyraLio.AdAdapter
import SyraLio.AdEventListener
import SyraLio.AdParamChecker
import ValvaNor.AdListener
import admanager.AdManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * It implements Callback so accept receives every option the adapter reports. It implements the
 * animation-end listener so the crossing view can tell it when a reveal has finished.
 */
class CrosswordFragment : BaseFragment<FragmentCrosswordBinding>(),
    Callback<String>,
    CrosswordView.OnAnswerRightAnimEndListener {

    private val viewModel: CrosswordFragmentViewModel by viewModels()

    /**
     * Paused in onPause and released in onDestroy, and used here only for the level-complete
     * sound.
     */
    private val soundManager by lazy {
        PrizeWheelViewModel()
    }

    /**
     * Lazy so that requireContext runs only once the view is being built. Each tap is forwarded to
     * accept, and the adapter's second argument is ignored.
     */
    private val optionsAdapter by lazy {
        CrosswordOptionsAdapter(requireContext()).apply {
            setListener { option, _ -> accept(option) }
        }
    }

    private val levelAdapter by lazy { CrosswordLevelAdapter(requireContext()) }

    private val adClickListener by lazy { AdClickListener() }

    override val pageName: String get() {
        return A812A8xxxxx_2.A1318bbbAbb("", "")
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCrosswordBinding {
        return FragmentCrosswordBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        DictionaryLoader.init(requireContext())
        // The font asset is named by a hidden string ("" here): a font that is not there is skipped, not thrown.
        runCatching { binding.totalTimesText.typeface = Typeface.createFromAsset(requireContext().assets, A812A8xxxxx_2.A1318bbbAbb("", "")) }
        binding.totalTimesText.paint.isFakeBoldText = true
        binding.optionsList.adapter = optionsAdapter
        binding.levelList.adapter = levelAdapter
        // Each time the hint animation ends, a coroutine waits 1500 ms and replays it, so it loops
        // with a pause between runs. Because the coroutine runs in lifecycleScope, the loop stops
        // once that scope is cancelled.
        binding.hintAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                lifecycleScope.launch {
                    delay(1500)
                    binding.hintAnimation.playAnimation()
                }

            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        binding.hintAnimation.playAnimation()
        binding.hintAnimation.setOnClickListener {
            showInfoDialog(it)
        }
        binding.crossView.setListener(this)
        lifecycleScope.launchWhenCreated {
            // A null config leaves both texts unchanged.
            viewModel.configFlow.collect { config ->
                config?.let {
                    binding.totalTimesText.text = it.freeTimes.toString()
                    binding.awardedTimesText.text = getString(R.string.crossword_awarded_times, it.awardedTimes)
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.remainingFlow.collect { times ->
                binding.progressText.text = getString(R.string.crossword_progress, times)
                // A remaining count of zero means the level is done, so the board and options are
                // swapped for the awarded text and the next button. For example, a count of 3
                // keeps the board, while 0 hides it. The sound plays only while the fragment is
                // visible.
                if (times == 0) {
                    if (isVisible) {
                        soundManager.play(com.b.w.mobile.ui.core.R.raw.sound_level_complete, 0)
                    }
                    binding.awardedTimesText.showView()
                    binding.nextButton.showView()
                    binding.optionsList.hideView()
                    binding.crossView.hideView()
                } else {
                    binding.awardedTimesText.hideView()
                    binding.nextButton.hideView()
                    binding.optionsList.showView()
                    binding.crossView.showView()
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.pageCountFlow.collect { count ->
                binding.counterText.text = getString(R.string.crossword_hint_count, count)
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.hintFlow.collect { hintPair ->
                hintPair?.let {
                    // Both halves of the pair are forced non-null, so a pair holding a null throws
                    // here instead of being skipped.
                    binding.crossView.setWords(it.first!!, it.second!!)
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.wordListFlow.collect { wordList ->
                if (!wordList.isNullOrEmpty()) {
                    // The crossing letter is appended to the emitted list, so the right answer is
                    // always offered. Shuffling then moves it around: two options plus the letter
                    // give three choices in random order.
                    wordList.add(binding.crossView.crossLetter)
                    optionsAdapter.updateItems(wordList.shuffled(), true)
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.cellsFlow.collect { cells ->
                if (!cells.isNullOrEmpty()) {
                    levelAdapter.updateItems(cells, true)
                }
            }
        }
        // The fixed reward config is set before the first load of cells.
        viewModel.setConfig(RewardTimes(20, 20, 10, 5))
        viewModel.loadCells()
        // Both buttons share one listener instance, so they behave the same way.
        binding.awardedTimesText.setOnClickListener(adClickListener)
        binding.bottomButton.setOnClickListener(adClickListener)
    }

    /**
     * Called by the crossing view after a reveal animation. By then moveNext has already run in
     * accept, so this load shows the next puzzle.
     */
    override fun onAnimEnd() {
        viewModel.loadCells()
    }

    override fun accept(value: String) {
        // A choice is right only if it equals the crossing view's letter exactly.
        if (value == binding.crossView.crossLetter) {
            AnalyticsHub.logEvent(
                A812A8xxxxx_2.A1318bbbAbb("", ""),
                customParams = mapOf(Pair(A812A8xxxxx_2.A1318bbbAbb("", ""), viewModel.currentIndex))
            )
            // Both callbacks share one flag so the right answer is shown only once
            var rewarded = false
            val dialog = createProgressDialog(A812A8xxxxx_2.A1318bbbAbb("", ""))
            dialog.assignRewardListener(object : RewardListener {
                override fun onReward() {
                    if (rewarded.not()) {
                        rewarded = true
                        binding.crossView.showAnswerRight(value, lifecycleScope)
                    }
                }
            })
            // Dismissing the dialog also reveals the answer, so the game goes on even without a
            // reward.
            dialog.dismissListener = OnDialogDismissListener {
                    if (rewarded.not()) {
                        rewarded = true
                        binding.crossView.showAnswerRight(value, lifecycleScope)
                    }
            }
            dialog.show(childFragmentManager, A812A8xxxxx_2.A1318bbbAbb("", ""))
            // The index moves forward as soon as the dialog opens, not when it is rewarded or
            // closed.
            viewModel.moveNext()
        } else {
            // A wrong choice only logs, shakes the cell and plays a sound, and progress does not
            // change.
            AnalyticsHub.logEvent(A812A8xxxxx_2.A1318bbbAbb("", ""))
            binding.crossView.animateCell()
            SoundManager.play(com.b.w.mobile.ui.core.R.raw.sound_wrong_answer)
        }
    }

    /**
     * Always opens the same dialog, and the clicked view passed in is not read.
     */
    private fun showInfoDialog(it: View?) {
        val dialog = createProgressDialog(A812A8xxxxx_2.A1318bbbAbb("", ""))
        dialog.show(childFragmentManager, A812A8xxxxx_2.A1318bbbAbb("", ""))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing here ties the player's lifetime to the fragment instead of to its view.
        soundManager.release()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
        soundManager.pause()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen turns full-screen mode off again.
        StatusBarUtils.setFullScreen(requireActivity(), false)
    }


    /**
     * Every click logs an event and then asks for an ad. When the hint count is zero, a toast is
     * shown as well, but the ad request still goes ahead.
     */
    inner class AdClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            AnalyticsHub.logEvent(A812A8xxxxx_2.A1318bbbAbb("", ""))
            // compareTo(0) == 0 holds only when the count is exactly 0.
            if (viewModel.pageCountFlow.value.compareTo(0) == 0) {
                ToastHelper.showText(A812A8xxxxx_2.A1318bbbAbb("", ""))
            }
            showHint(A812A8xxxxx_2.A1318bbbAbb("", ""))
            AdManager.instance.loadAd(2000, adFallOutCallback = object : AdListener {
                override fun onAdLoaded(ad: AdAdapter) {
                    // The loading indicator is dismissed on load and on failure alike, so it never
                    // stays on screen after a result.
                    dismissActivityLoading()
                    ad.show2(requireActivity(), binding.adContainer, object : AdEventListener {
                        override fun onAdShown() {
                        }

                        override fun onAdClosed() {
                        }

                        override fun onAdError(error: AppError) {
                            ToastHelper.showText(A812A8xxxxx_2.A1318bbbAbb("", ""))
                        }

                        // Only this report, and not onAdShown or onAdClosed, leads to a reset.
                        // After it, progress is cleared and cells are reloaded, so the board
                        // starts over.
                        override fun onAdReported(
                            uuid: String,
                            slotId: Int,
                            platformId: Int,
                            adId: String,
                            price: Long,
                            adActivityTime: Long,
                            requestId: String
                        ) {
                            // Of the reported values, only uuid, adId and requestId are passed on,
                            // and every other argument is blank.
                            AdParamChecker.checkParams(
                                "",
                                "",
                                uuid,
                                "",
                                "",
                                adId,
                                "",
                                "",
                                requestId
                            )
                            ToastHelper.showText(A812A8xxxxx_2.A1318bbbAbb("", ""))
                            viewModel.resetProgress()
                            viewModel.loadCells()
                        }

                    })
                }

                // On failure, the toast is the only effect, and progress is left as it was.
                override fun onAdFailed() {
                    dismissActivityLoading()
                    ToastHelper.showText(A812A8xxxxx_2.A1318bbbAbb("", ""))
                }
            }, coroutineScope = lifecycleScope)
        }
    }
}
