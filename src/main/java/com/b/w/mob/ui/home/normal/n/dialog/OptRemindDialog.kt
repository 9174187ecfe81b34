/*
 * Shows a reminder dialog for one option type read from the fragment arguments. It picks an icon
 * by type, fills the title, description and confirm text from the page item whose id equals that
 * type, highlighting keywords, and logs clicks to analytics. Confirm hands the type to the
 * registered listener and then dismisses; cancel only dismisses. If setOpenProtectionOnclick has
 * not been called before the user confirms, confirm only logs and dismisses.
 */
package com.b.w.mob.ui.home.normal.n.dialog

import app.analytics.AnalyticsHub
import android.view.LayoutInflater
import android.view.ViewGroup
import com.b.w.mob.ui.home.databinding.DialogOptRemindBinding
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.R
import app.home.data.*
import app.android.util.KeywordHighlighter
import app.ad.resolve.StringLookup

class OptRemindDialog : BaseDialog<DialogOptRemindBinding>() {
    /**
     * Null when the dialog has no arguments; 0 when the arguments lack the key.
     */
    var selectedType: Int? = null
    private var openProtectionListener: OpenProtectionListener? = null
    override fun getTrackingName(): String = StringLookup.resolve("", "")

    override fun getWindowWidth(): Int = resources.getDimension(R.dimen.dialog_width).toInt()

    override fun setupViews() {
        selectedType = arguments?.getInt(StringLookup.resolve("", ""), 0)
        // Types 1 to 7 set an icon, with type 5 using the type-4 drawable; any other value keeps
        // the icon from the layout.
        when (selectedType) {
            1 -> {
                binding.iconView.setImageResource(com.b.w.mob.ui.home.R.drawable.ic_opt_remind_type1)
            }

            2 -> {
                binding.iconView.setImageResource(com.b.w.mob.ui.home.R.drawable.ic_opt_remind_type2)
            }

            3 -> {
                binding.iconView.setImageResource(com.b.w.mob.ui.home.R.drawable.ic_opt_remind_type3)
            }

            4 -> {
                binding.iconView.setImageResource(com.b.w.mob.ui.home.R.drawable.ic_opt_remind_type4)
            }

            5 -> {
                binding.iconView.setImageResource(com.b.w.mob.ui.home.R.drawable.ic_opt_remind_type4)
            }

            6 -> {
                binding.iconView.setImageResource(com.b.w.mob.ui.home.R.drawable.ic_opt_remind_type6)
            }

            7 -> {
                binding.iconView.setImageResource(com.b.w.mob.ui.home.R.drawable.ic_opt_remind_type7)
            }
        }

        // A page item with id equal to selectedType must exist and have a non-null title and title
        // key, otherwise !! throws NullPointerException here.
        binding.titleView.text = KeywordHighlighter.highlightKey(
            getPageItems().find { it.id == selectedType }?.optDialogTitle!!,
            getPageItems().find { it.id == selectedType }?.optDialogTitleKey!!,
            requireActivity().resources.getColor(com.b.w.mob.ui.home.R.color.highlight_color)
        )


        // Only the description is forced non-null; a null description key is passed on to
        // highlightKeys.
        binding.descriptionView.text = KeywordHighlighter.highlightKeys (
            getPageItems().find { it.id == selectedType }?.optDialogDesc!!,
            getPageItems().find { it.id == selectedType }?.optDialogDescKey,
            requireActivity().resources.getColor(com.b.w.mob.ui.home.R.color.highlight_color)
        )
        // Null when no item matches, though the title lookup above throws first in that case.
        binding.confirmView.text = getPageItems().find { it.id == selectedType }?.optDialogUndone

        binding.confirmView.setOnClickListener {
            AnalyticsHub.logEvent(getTrackingName() + StringLookup.resolve("", ""))
            // The listener gets the type only when both it and selectedType are non-null; the
            // dialog is dismissed either way.
            selectedType?.let { it1 ->
                openProtectionListener?.onOptionSelected(
                    it1
                )
            }
            // dismissAllowingStateLoss avoids an IllegalStateException if the click arrives after
            // the host has saved its state.
            dismissAllowingStateLoss()
        }

        binding.cancelView.setOnClickListener {
            AnalyticsHub.logEvent(getTrackingName() + StringLookup.resolve("", ""))
            dismissAllowingStateLoss()
        }

    }

    fun setOpenProtectionOnclick(openProtectionOnclick: OpenProtectionListener) {
        openProtectionListener = openProtectionOnclick
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogOptRemindBinding {
        return DialogOptRemindBinding.inflate(inflater, container, false)
    }

    /**
     * Receives the selected type id when the user confirms.
     */
    interface OpenProtectionListener {
        fun onOptionSelected(id: Int)
    }
}
