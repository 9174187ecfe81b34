/*
 * Binds one novice award task row: its name, progress, reward, status icon and the action button's
 * state for the task's day relative to currentDay. The connector lines, the divider and the top
 * margin depend on whether the task is the first or last item in the list. A click on the action
 * button goes to the shared TaskListener as either a claim or a due-task call.
 */
package com.b.w.mob.ui.noviceaward

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.ad.resolve.StringLookup
import app.anim.view.parseHiddenColor
import app.android.util.hideView
import app.android.util.showView
import app.data2.NoviceAwardDayTask
import app.reminder.TaskListener
import com.b.w.mob.ui.noviceaward.databinding.ItemNoviceAwardDayTaskBinding
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter

internal class NoviceAwardDayTaskAdapter(
    context: Context,
    private val currentDay: Int,
    private val dayTaskOption: TaskListener
) : BaseRecyclerViewAdapter<NoviceAwardDayTask, ItemNoviceAwardDayTaskBinding>(context) {

    override fun bindItem(viewBinding: ItemNoviceAwardDayTaskBinding, data: NoviceAwardDayTask) {
        with(viewBinding) {
            tvTaskName.text = data.taskName
            // Integer percentage that assumes taskProgressTotal is above zero. For example, 1 of 3
            // gives 100 / 3 = 33.
            pbTaskProgress.progress = 100 * data.taskProgressCurrent / data.taskProgressTotal
            tvTaskProgress.text = getContext().getString(
                R.string.novice_award_task_progress,
                data.taskProgressCurrent, data.taskProgressTotal
            )

            // Text colour is set in both branches because recycled views keep the colour from an
            // earlier bind.
            if (data.taskProgressCurrent == data.taskProgressTotal) {
                tvTaskProgress.setTextColor(Color.WHITE)
            } else {
                tvTaskProgress.setTextColor(parseHiddenColor(StringLookup.decode("", "")))
            }

            tvTaskReward.text = getContext().getString(R.string.novice_award_task_reward, data.taskReward)
            // The divider is hidden only under the item equal to the list's last item.
            divider.visibility = if (items.last() == data) View.GONE else View.VISIBLE
            (tvTaskName.layoutParams as ConstraintLayout.LayoutParams).apply {
                // The first item uses its own top margin dimension, and every other item uses
                // item_margin_top.
                topMargin = getContext().resources.getDimension(
                    if (items.first() == data) com.b.w.mobile.ui.core.R.dimen.first_item_margin_top
                    else com.b.w.mobile.ui.core.R.dimen.item_margin_top
                ).toInt()
            }

            when {
                // A future day shows a disabled locked icon, whatever its progress.
                data.day > currentDay -> {
                    ivAction.isEnabled = false
                    ivAction.showView()
                    receivedTag.hideView()
                    ivAction.setImageResource(R.drawable.ic_novice_award_locked)
                }
                // On the current day, a finished task is either already received or claimable, and
                // an unfinished task shows the go icon.
                data.day == currentDay -> when {
                    data.taskProgressCurrent == data.taskProgressTotal -> when (data.taskReceive) {
                        true -> {
                            ivAction.isEnabled = false
                            ivAction.hideView()
                            receivedTag.showView()
                        }
                        false -> {
                            ivAction.isEnabled = true
                            ivAction.showView()
                            receivedTag.hideView()
                            ivAction.setImageResource(R.drawable.ic_novice_award_receive)
                        }
                    }
                    else -> {
                        ivAction.isEnabled = true
                        ivAction.showView()
                        receivedTag.hideView()
                        ivAction.setImageResource(R.drawable.ic_novice_award_go)
                    }
                }
                else -> when {
                    data.taskProgressCurrent == data.taskProgressTotal -> when (data.taskReceive) {
                        true -> {
                            ivAction.isEnabled = false
                            ivAction.hideView()
                            receivedTag.showView()
                        }
                        false -> {
                            ivAction.isEnabled = true
                            ivAction.showView()
                            receivedTag.hideView()
                            ivAction.setImageResource(R.drawable.ic_novice_award_receive)
                        }
                    }
                    else -> {
                        ivAction.isEnabled = true
                        ivAction.showView()
                        receivedTag.hideView()
                        ivAction.setImageResource(R.drawable.ic_novice_award_overdue)
                    }
                }
            }

            // A finished, unclaimed task is claimed; otherwise the task is passed on with whether it is overdue
            ivAction.setOnClickListener {
                val max = data.taskProgressTotal
                val current = data.taskProgressCurrent
                when {
                    // A disabled button does not fire clicks, so locked and received tasks never
                    // reach this point. For example, with currentDay 4, a day-2 task at 1 of 3
                    // calls onTaskDue(data, true), while a day-4 task at 1 of 3 calls
                    // onTaskDue(data, false).
                    max == current && data.taskReceive.not() -> dayTaskOption.onTaskDone(data)
                    else -> dayTaskOption.onTaskDue(data, data.day < currentDay && current != max)
                }
            }

            if (data.taskProgressCurrent == data.taskProgressTotal) {
                ivTaskStatus.setImageResource(R.drawable.ic_novice_award_task_done)
            } else {
                ivTaskStatus.setImageResource(R.drawable.ic_novice_award_task_undone)
            }

            // Both lines are shown first so a recycled view does not keep lines hidden by an
            // earlier bind. In a one-item list, the two checks below then hide both lines.
            lineTop.showView()
            lineBottom.showView()

            if (items.first() == data) {
                lineTop.hideView()
            }

            if (items.last() == data) {
                lineBottom.hideView()
            }
        }
    }

    /**
     * Inflates without attaching, so the RecyclerView adds the row itself.
     */
    override fun inflateBinding(parent: ViewGroup, viewType: Int): ItemNoviceAwardDayTaskBinding {
        return ItemNoviceAwardDayTaskBinding.inflate(LayoutInflater.from(getContext()), parent, false)
    }
}
