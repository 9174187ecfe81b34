package com.b.w.mobile.ui.core.dialog

import admanager.AdManager
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.databinding.DialogProgressRewardBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import span.ColorClickSpan
import app.ad.resolve.StringLookup
import app.android.util.makeInvisible
import app.wallet.WalletManager

/**
 * 转转进度开启dialog
 */
class CommonProgressRPDialog : BaseDialog<DialogProgressRewardBinding>() {
	companion object {
		val TAG = StringLookup.decode("","")
		
		val KEY_COINS_AHEAD = StringLookup.decode("","")
		
		fun newInstance(coinsAhead: Int): CommonProgressRPDialog {
			val dialog = CommonProgressRPDialog()
			val bundle = Bundle()
			bundle.putInt(KEY_COINS_AHEAD, coinsAhead.coerceIn(0, 4))
			dialog.arguments = bundle
			return dialog
		}
	}

	private val coinsAhead by lazy { arguments?.getInt(KEY_COINS_AHEAD, 0) ?: 0 }
	
	override fun getTrackingName() = TAG
	
	override fun setupViews() {
		binding.closeButton.setOnClickListener {
			handleDismiss()
		}

		binding.claimButton.setOnClickListener {
			handleClaimClick()
		}
	}

	private fun handleDismiss() {
		dismiss()
	}
	
	private fun handleClaimClick() {
		when {
			coinsAhead == 0 -> {
				// 零进度场景
				showRewardDialog(5)
			}
			
			coinsAhead in 1..3 -> {
				// 进度中场景
				binding.claimButton.isEnabled = false
				startAdWithCountdown()
			}
			
			coinsAhead == 4 -> {
				// 进度满
				showRewardDialog(1)
			}
		}
	}
	
	private fun showRewardDialog(coinNum : Int) {
		lifecycleScope.launch {
			val dialog = AgainRewardDialog.create2(coinNum)
			dialog.rewardListener = rewardListener
			dialog.pendingListener = buildRewardListener()
			// the listener now belongs to the reward dialog
			pendingListener = null
			
			activity?.let {
				dialog.show(it.supportFragmentManager, StringLookup.decode("",""))
			}
			onRewardShown()
			onRewardHandled()
			if (!isDismissed()) {
				dismissAllowingStateLoss()
			}
		}
	}
	
	private fun buildRewardListener() = object : RpDialogListener {
		private val TAG = StringLookup.decode("","")

		private var eventCallback: ((String) -> Unit)? = null

		override fun onDialogShow() {
			Log.d(TAG, StringLookup.decode("",""))
			eventCallback?.invoke(DialogEvent.ON_SHOW)
		}

		override fun onDialogReward() {
			Log.d(TAG, StringLookup.decode("",""))
			eventCallback?.invoke(DialogEvent.ON_REWARD)
		}

		override fun onDialogDismiss() {
			Log.d(TAG, StringLookup.decode("",""))
			eventCallback?.invoke(DialogEvent.ON_DISMISS)
		}

		override fun addEventCallback(callback: (String) -> Unit) {
			eventCallback = callback
		}
	}
	
	override fun createBinding(
		inflater : LayoutInflater,
		container : ViewGroup?,
	) = DialogProgressRewardBinding.inflate(inflater, container, false)
	
	fun prepareForAd() {
		binding.claimButton.isEnabled = false
		binding.actionButton.isEnabled = false
	}
	
	private fun updateProgress() {
		lifecycleScope.launch {
			delay(100)
			val currentCoins = WalletManager.currentCount()
			binding.progressBar.progress = (currentCoins * 100) / 5
			binding.progressText.text = getString(R.string.progress_format, currentCoins, 5)
			if (currentCoins >= 5) {
				binding.hintText.text = StringLookup.decode("","")
			} else {
				val text = getString(R.string.remaining_hint, (5 - currentCoins).coerceAtLeast(0))
				val styledText = SpannableString(text)
				
				styledText.setSpan(
					ColorHighlightSpanFirst(Color.parseColor(StringLookup.decode("",""))),
					2,
					styledText.indexOf(StringLookup.decode("",""),0,false),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
				)
				styledText.setSpan(
					ColorHighlightSpanSecond(Color.parseColor(StringLookup.decode("",""))),
					styledText.indexOf(StringLookup.decode("",""),0,false) + 3,
					styledText.length,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
				)
				binding.hintText.text = styledText
			}
		}
	}
	
	private fun startAdWithCountdown() {
		setCancelable(false)
		prepareForAd()
		
		ImageCountDown().countdown(
			second = 10,
			coroutineScope = lifecycleScope
		) {
			onTick = { interval, _ ->
				binding.countdownText.text = getString(R.string.countdown_format, interval.end - interval.count)
			}
			
			onFinish = { _, _ ->
				binding.countdownText.makeInvisible()
				binding.actionButton.isClickable = false
				prepareForAd()
				
				AdManager.instance.loadAd(
					2000,
					adFallOutCallback = this@CommonProgressRPDialog,
					coroutineScope = lifecycleScope,
				)
			}
		}
		
		updateProgress()
	}
	
	private class EmptyClickSpanOne(color: Int) : ColorClickSpan(color) {
		override fun onClick(widget: View) {
		}
	}
	
	private class EmptyClickSpanTwo(color: Int) : ColorClickSpan(color) {
		override fun onClick(widget: View) {
		}
	}
	
	private class ColorHighlightSpanFirst(color: Int) : ColorClickSpan(color) {
		override fun onClick(widget: View) {
		}
	}
	
	private class ColorHighlightSpanSecond(color: Int) : ColorClickSpan(color) {
		override fun onClick(widget: View) {
		}
	}
}
