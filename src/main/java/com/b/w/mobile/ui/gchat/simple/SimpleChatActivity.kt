/*
 * Shows a chat screen whose message list is fed by the view model's flows, with rewarded actions
 * on individual messages. The companion start method launches it with a title, a title resource
 * and a group type as extras, and initViews reads them back. Three flows are collected: one
 * replaces the whole list, one appends a single message, and one re-types an item and jumps to it.
 * onMessageAction shows a progress dialog with this activity as its reward listener and stores the
 * message, and onReward hands that message to the view model. The lifecycle callbacks drive the
 * controller's playback: play on start and restart, pause, resume, release.
 */
package com.b.w.mobile.ui.gchat.simple

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ad.resolve.StringLookup
import app.analytics.AnalyticsHub
import app.api.createProgressDialog
import app.ads.common.RewardListener
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.gchat.databinding.ActivitySimpleChatBinding
import data.chat.MessageActionListener
import audio.PrizeWheelViewModel
import statusbar.StatusBarUtils

class SimpleChatActivity : BaseActivity(), MessageActionListener, RewardListener {

    companion object {
        /**
         * context.run makes the given context the receiver for both the Intent and startActivity,
         * and each extra goes under a key returned by StringLookup.
         */
        fun start(title: String, titleRes: Int, groupType: Int, context: Context) {
            context.run {
                startActivity(
                    Intent(
                        this,
                        SimpleChatActivity::class.java
                    ).also {
                        it.putExtra(StringLookup.lookup("", ""), title)
                        it.putExtra(StringLookup.lookup("", ""), titleRes)
                        it.putExtra(StringLookup.lookup("", ""), groupType)
                    })
            }
        }
    }

    override val viewModel by viewModels<SimpleChatActivityViewModel>()

    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivitySimpleChatBinding.inflate(layoutInflater)
    }

    override val pageName get() = StringLookup.lookup("", "")

    private val layoutManager by lazy {
        LinearLayoutManager(this)
    }

    /**
     * The int extra defaults to 0 when absent, and this activity is passed as the adapter's action
     * listener.
     */
    private val messageAdapter by lazy {
        SimpleChatMessageAdapter(this, intent.getIntExtra(StringLookup.lookup("", ""), 0), this)
    }

    private val controller by lazy { PrizeWheelViewModel() }

    /**
     * pendingMessageId and pendingPosition carry the message from onMessageAction to onReward, and
     * 0 marks that none is pending.
     */
    private var pendingMessageId = 0
    private var pendingPosition = 0

    override fun initViews() {
        (binding.titleView.layoutParams as ConstraintLayout.LayoutParams)
            .setMargins(0, StatusBarUtils.getStatusBarHeight(this@SimpleChatActivity), 0, 0)

        binding.close.setOnClickListener {
            finish()
        }

        title = intent.getStringExtra(StringLookup.lookup("", ""))
        binding.titleView.text = title

        // stackFromEnd anchors a short list to the bottom, so messages build up from there.
        layoutManager.stackFromEnd = true
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = messageAdapter

        // launchWhenCreated suspends collection while the lifecycle is below CREATED, and null
        // emissions are ignored.
        lifecycleScope.launchWhenCreated {
            viewModel.messages.collect {
                if (it != null) {
                    messageAdapter.updateItems(it, false)
                    layoutManager.scrollToPosition(messageAdapter.itemCount - 1)
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.newMessage.collect {
                if (it != null) {
                    messageAdapter.addItem(it)
                    // The jump to the last item is skipped while a smooth scroll is running, so
                    // that scroll is not cut short.
                    if (!layoutManager.isSmoothScrolling) {
                        layoutManager.scrollToPosition(messageAdapter.itemCount - 1)
                    }
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.highlightRange.collect {
                if (it != null) {
                    // The pair's first value is also the scroll target, so a pair (3, 5) lands on
                    // position 3.
                    messageAdapter.setItemType(it.first, it.second)
                    layoutManager.scrollToPosition(it.first)
                }
            }
        }

        val type = intent.getIntExtra(StringLookup.lookup("", ""), 0)
        // title.toString() reads back the activity title that was just set from the extra.
        viewModel.initChat(type, title.toString())

        controller.play(R.raw.chat_enter, 0)

    }

    override fun onMessageAction(messageId: Int, position: Int) {
        AnalyticsHub.logAccountLogin(StringLookup.lookup("", ""))

        // 弹广告 加载
        val progressDialog =
            createProgressDialog(StringLookup.lookup("", ""))
        progressDialog.assignRewardListener(this@SimpleChatActivity)
        progressDialog.show(supportFragmentManager, StringLookup.lookup("", ""))

        // The dialog is shown first, and the message is stored right after, so onReward can read
        // it.
        pendingMessageId = messageId
        pendingPosition = position
    }

    override fun onReward() {
        viewModel.applyReward(pendingMessageId, pendingPosition)
        // Both values go back to 0 after applyReward, so a later reward cannot reuse this message.
        this.pendingMessageId = 0
        this.pendingPosition = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        controller.release()
    }

    override fun onPause() {
        super.onPause()
        controller.pause()
    }

    /**
     * onRestart runs only when returning from the stopped state, so the restart sound never plays
     * on first launch.
     */
    override fun onRestart() {
        super.onRestart()
        controller.play(R.raw.chat_restart, 0)
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setLightStatusBar(this, true)
        controller.resume()
    }
}
