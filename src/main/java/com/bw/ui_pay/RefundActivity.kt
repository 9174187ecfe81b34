/*
 * Shows a refund form for one order, filling in the order number and paid amount from the
 * launching intent. On submit, it checks the fields, builds a RefundRequest and passes it to
 * RefundViewModel. Callers open it through start, which writes the same extra keys that initViews
 * reads back. After a submission, the activity collects refundStatus, closes the loading dialog,
 * waits one second and lets handleStatus decide whether the page closes.
 */
package com.bw.ui_pay

import TortaDor.RefundRequest
import logging.Logger
import app.ad.resolve.StringLookup as StringDecoder
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.R
import com.bw.ui_pay.databinding.ActivityRefundBinding
import com.bw.ui_pay.dialog.RefundReasonDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RefundActivity : BaseActivity() {

    override val viewModel: RefundViewModel by viewModels()
    override val binding by lazy { ActivityRefundBinding.inflate(layoutInflater) }

    private var orderId = ""
    private var amount = ""

    companion object {
        @JvmField
        val EXTRA_ORDER_ID: String = StringDecoder.decode("", "")

        @JvmField
        val EXTRA_AMOUNT: String = StringDecoder.decode("", "")

        /**
         * Both values are stored under the companion keys, so initViews can read them back. A
         * missing extra later reads as an empty string and leaves its field unfilled.
         */
        @JvmStatic
        fun start(context: Context, orderId: String, amount: String) {
            val intent = Intent(context, RefundActivity::class.java)
            intent.putExtra(EXTRA_ORDER_ID, orderId)
            intent.putExtra(EXTRA_AMOUNT, amount)
            context.startActivity(intent)
        }
    }

    override val pageName: String get() = StringDecoder.decode("", "")

    override fun initViews() {
        configureSystemBars(true)

        // Get intent data
        intent?.let {
            orderId = it.getStringExtra(EXTRA_ORDER_ID) ?: ""
            amount = it.getStringExtra(EXTRA_AMOUNT) ?: ""
        }

        binding.itemOrderNo.setInputMaxLines(2)

        // Set form data
        if (orderId.isNotEmpty()) {
            binding.itemOrderNo.showMessage(orderId)
        }

        if (amount.isNotEmpty()) {
            binding.itemPayAmount.showMessage(
                String.format(StringDecoder.decode("", ""), amount)
            )
        }

        // Preset text from the core resources
        binding.itemRefundAmount.showMessage(getString(R.string.refund_default_value))

        // Back button
        binding.btnBack.setOnClickListener { finish() }

        // Submit button
        binding.btnSubmit.setOnClickListener {
            submitRefund()
        }

        // Reason selector
        binding.itemReason.clickAction = {
            showReasonDialog()
        }

        // Collect refund status
        lifecycleScope.launch {
            // Each emitted status closes the loading dialog shown by submitRefund, then waits 1000
            // ms before it is handled. Collection runs in lifecycleScope, so it stops when the
            // activity is destroyed.
            viewModel.refundStatus.collect { status: Int ->
                dismissLoadingDialog()

                // Delay before handling status
                delay(1000.toLong())
                handleStatus(status)
            }
        }
    }

    fun getViewBinding(): ActivityRefundBinding = binding

    private fun submitRefund() {
        // A null request means a required field was blank, so no loading dialog is shown and the
        // view model is not called.
        val params = buildRefundRequest() ?: return

        // Show loading state
        showLoadingMessage("")

        viewModel.submitRefund(params)
    }

    /**
     * Checks the fields in this order and returns null at the first empty one: order number,
     * username, account (through checkFilled), reason, then refund amount. The note is optional
     * and is copied as typed, even when empty.
     */
    private fun buildRefundRequest(): RefundRequest? {
        val request = RefundRequest()

        // Order ID
        val orderNo = binding.itemOrderNo.value
        if (orderNo.isEmpty()) {
            return null
        }
        request.order = orderNo

        // Username
        val username = binding.itemUsername.value
        if (username.isEmpty()) {
            return null
        }
        request.userName = username

        // Payment account
        if (!binding.itemAccount.checkFilled()) {
            return null
        }
        request.phone = binding.itemAccount.value

        // Refund reason
        val reason = binding.itemReason.value
        if (reason.isEmpty()) {
            return null
        }
        request.reason = reason

        // Amount
        val amount = binding.itemRefundAmount.value
        if (amount.isEmpty()) {
            return null
        }
        request.goodName = amount

        // Note
        val note = binding.etNote.text.toString()
        request.suggest = note

        return request
    }

    private fun showReasonDialog() {
        val dialog = RefundReasonDialog(this)
        dialog.onReasonSelected = { reason: String ->
            binding.itemReason.showError(reason)
        }
        dialog.show()
    }

    private fun handleStatus(status: Int) {
        // Status 0 returns before finish, so the form stays open for another attempt. Statuses 1
        // to 4 log a message and then close the page, and any other value closes it without
        // logging.
        when (status) {
            // Status 0 keeps the page open
            0 -> return

            1 -> Logger.log(StringDecoder.decode("", ""))

            2 -> Logger.log(StringDecoder.decode("", ""))

            3 -> Logger.log(StringDecoder.decode("", ""))

            4 -> Logger.log(StringDecoder.decode("", ""))
        }
        finish()
    }
}
