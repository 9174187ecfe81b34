/*
 * Shows the novice award as one row per day, each holding a nested list of that day's tasks. Each
 * row gets a NoviceAwardDayTaskAdapter that is built once, cached by the row's position and reused
 * on later binds, and all of them share currentDay and the TaskListener.
 */
package com.b.w.mob.ui.noviceaward

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.data2.NoviceAwardDayTask
import app.reminder.TaskListener
import com.b.w.mob.ui.noviceaward.databinding.ItemNoviceAwardBinding
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter

internal class NoviceAwardAdapter(
    context: Context,
    private val currentDay: Int,
    private val dayTaskOption: TaskListener
) : BaseRecyclerViewAdapter<Map.Entry<Int, List<NoviceAwardDayTask>>, ItemNoviceAwardBinding>(context) {

    // Day task adapters, cached by the position of their day in the list
    val dayTaskAdapters: MutableMap<Int, NoviceAwardDayTaskAdapter> by lazy { mutableMapOf() }

    override fun bindItem(viewBinding: ItemNoviceAwardBinding, data: Map.Entry<Int, List<NoviceAwardDayTask>>) {
        with(viewBinding) {
            tvDay.text = getContext().getString(R.string.novice_award_day, data.key)
            // Days after currentDay are masked. With currentDay 3, day 5 shows the mask and day 3
            // hides it.
            lockedMask.visibility = if (currentDay >= data.key) View.GONE else View.VISIBLE
            // An adapter that is already cached keeps the task list it was first given, so later
            // binds do not refresh its items.
            if (dayTaskAdapters[items.indexOf(data)] == null) {
                val adapter = NoviceAwardDayTaskAdapter(getContext(), currentDay, dayTaskOption)
                adapter.updateItems(data.value, true)
                dayTaskAdapters[items.indexOf(data)] = adapter
            }
            rvDayTasks.adapter = dayTaskAdapters[items.indexOf(data)]
        }
    }

    override fun inflateBinding(parent: ViewGroup, viewType: Int): ItemNoviceAwardBinding {
        return ItemNoviceAwardBinding.inflate(LayoutInflater.from(getContext()), parent, false)
    }
}
