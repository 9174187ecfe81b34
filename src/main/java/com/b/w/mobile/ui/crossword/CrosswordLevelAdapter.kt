/*
 * Binds each LevelState to one crossword level cell in a RecyclerView list. Reward levels show
 * only the reward icon, and other levels show the level number with its label. The number's size
 * depends on how large it is, and the status value picks the status icon and the colour of both
 * text views.
 */
package com.b.w.mobile.ui.crossword

import app.anim.view.parseHiddenColor
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ad.resolve.StringLookup
import app.levels.LevelState
import app.levels.AdError2 as LevelStatus
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter
import com.b.w.mobile.ui.crossword.databinding.ItemCrosswordLevelBinding

class CrosswordLevelAdapter(context: Context) : BaseRecyclerViewAdapter<LevelState, ItemCrosswordLevelBinding>(context) {
    override fun bindItem(viewBinding: ItemCrosswordLevelBinding, data: LevelState) {
        // All three visibility lines run on every bind, so a recycled cell never keeps the
        // previous item's reward state.
        viewBinding.levelLabel.visibility = if (data.reward)  View.GONE else View.VISIBLE
        viewBinding.levelText.visibility = if (data.reward)  View.GONE else View.VISIBLE
        viewBinding.rewardIcon.visibility = if (data.reward)  View.VISIBLE else View.GONE
        viewBinding.levelText.text = data.levelInt.toString()
        // Levels of 100 and up use the large size dimension, so 99 gets the small size and 100 the
        // large. getDimension already returns pixels, so COMPLEX_UNIT_PX stops the size from being
        // scaled a second time.
        if (data.levelInt >= 100) {
            viewBinding.levelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().resources.getDimension(com.b.w.mobile.ui.core.R.dimen.large_level_text_size))
        } else {
            viewBinding.levelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().resources.getDimension(com.b.w.mobile.ui.core.R.dimen.small_level_text_size))
        }
        // A status other than these three leaves the icon and colours unchanged, so a recycled
        // cell keeps whatever its last bind set.
        when (data.levelStatus) {
            LevelStatus.CURRENT -> {
                viewBinding.statusIcon.setImageResource(R.drawable.current_icon)
                viewBinding.levelText.setTextColor(parseHiddenColor(StringLookup.lookup("", "")))
                viewBinding.levelLabel.setTextColor(parseHiddenColor(StringLookup.lookup("", "")))
            }
            LevelStatus.ANSWERED -> {
                viewBinding.statusIcon.setImageResource(R.drawable.answered_icon)
                viewBinding.levelText.setTextColor(parseHiddenColor(StringLookup.lookup("", "")))
                viewBinding.levelLabel.setTextColor(parseHiddenColor(StringLookup.lookup("", "")))
            }
            LevelStatus.UNANSWERED -> {
                viewBinding.statusIcon.setImageResource(R.drawable.unanswered_icon)
                viewBinding.levelText.setTextColor(parseHiddenColor(StringLookup.lookup("", "")))
                viewBinding.levelLabel.setTextColor(parseHiddenColor(StringLookup.lookup("", "")))
            }
            else -> {}
        }
    }

    override fun inflateBinding(parent: ViewGroup, viewType: Int): ItemCrosswordLevelBinding {
        return ItemCrosswordLevelBinding.inflate(LayoutInflater.from(getContext()), parent, false)
    }
}
