/*
 * Shows a header with a one-choice list of three activity filters and reports the user's pick to
 * the implementing fragment. setupHeaderView binds the header, fills StringListAdapter and marks
 * the row that matches getCurrentState. A row tap goes from the click listener set in
 * ActivityTypeViewHolder.bindView to the adapter, which stores the tapped position as
 * selectedPosition, redraws every row so that only that row shows the mark, and passes the chosen
 * filter to handleActivityState.
 */
package ru.gardetra.sbis.calendar.department.presentation.fragment.employee

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates
import ru.gardetra.sbis.calendar.data.ActivityTypeForFilter
import ru.gardetra.sbis.calendar.department.databinding.CalendarDepartmentActivityTypeItemBinding
import ru.gardetra.sbis.calendar.department.databinding.CalendarDepartmentDialogHeaderBinding
import ru.gardetra.sbis.calendar.util.FragmentDelegate

interface EmployeeFilterListDelegate : FragmentDelegate {

    fun setupHeaderView(view: View) {
        val binding = CalendarDepartmentDialogHeaderBinding.bind(view)
        with(binding.calendarDepartmentActivityFilterList) {
            val stringListAdapter = StringListAdapter { handleActivityState(it) }

            val activityStates = listOf(
                ActivityTypeForFilter.MAIN_ACTIVITY,
                ActivityTypeForFilter.WORK_ACTIVITY,
                ActivityTypeForFilter.ALL_ACTIVITY
            )

            stringListAdapter.submitList(activityStates)
            // indexOfFirst gives -1 when the current state is none of the three, and then no row
            // shows the mark. The value is set through the observable property, so the rows are
            // redrawn.
            stringListAdapter.selectedPosition = activityStates.indexOfFirst { it === getCurrentState() }
            this.adapter = stringListAdapter
        }
    }

    fun handleActivityState(filter: ActivityTypeForFilter)

    fun getCurrentState(): ActivityTypeForFilter

    class ItemCallback : DiffUtil.ItemCallback<ActivityTypeForFilter>() {

        /**
         * The items are compared by identity, so each entry matches only itself and its contents
         * never count as changed. The redraw when the selection changes comes from
         * notifyDataSetChanged in selectedPosition.
         */
        override fun areItemsTheSame(oldItem: ActivityTypeForFilter, newItem: ActivityTypeForFilter): Boolean =
            oldItem === newItem

        override fun areContentsTheSame(oldItem: ActivityTypeForFilter, newItem: ActivityTypeForFilter): Boolean =
            oldItem === newItem
    }

    @SuppressLint("NotifyDataSetChanged")
    class StringListAdapter(
        val handleActivityState: (ActivityTypeForFilter) -> Unit
    ) : ListAdapter<ActivityTypeForFilter, ActivityTypeViewHolder>(ItemCallback()) {

        /**
         * Starts at 0, so the first row is marked until a value is set. Any assignment, even of
         * the same value, redraws every row.
         */
        var selectedPosition by Delegates.observable(0) { _, _, _ ->
            notifyDataSetChanged()
        }

        /**
         * The when has no else branch, so a new ActivityTypeForFilter entry will not compile until
         * it is given a string here.
         */
        private fun getAsString(filter: ActivityTypeForFilter): Int = when (filter) {
            ActivityTypeForFilter.ALL_ACTIVITY -> ru.gardetra.sbis.calendar.design.R.string.calendar_design_activity_type_all
            ActivityTypeForFilter.MAIN_ACTIVITY -> ru.gardetra.sbis.calendar.design.R.string.calendar_design_activity_type_base
            ActivityTypeForFilter.WORK_ACTIVITY -> ru.gardetra.sbis.calendar.design.R.string.calendar_design_activity_type_working
        }

        override fun onBindViewHolder(holder: ActivityTypeViewHolder, position: Int) {
            if (position in 0 until itemCount) {
                holder.bindView(getAsString(getItem(position)), selectedPosition == position) {
                    selectedPosition = it
                    // The holder's position can fall outside the list, for example
                    // RecyclerView.NO_POSITION (-1) while layout is pending. In that case this
                    // check skips the callback.
                    if (it in 0 until itemCount) {
                        handleActivityState(getItem(it))
                    }
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ActivityTypeViewHolder = ActivityTypeViewHolder(parent)
    }

    class ActivityTypeViewHolder private constructor(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        private val binding = CalendarDepartmentActivityTypeItemBinding.bind(view)

        constructor(group: ViewGroup) : this(
            LayoutInflater.from(group.context).inflate(
                ru.gardetra.sbis.calendar.department.R.layout.calendar_department_activity_type_item, group, false
            )
        )

        fun bindView(textResId: Int, isSelected: Boolean, function: (Int) -> Unit) {
            binding.calendarDepartmentActivityTypeTitle.setText(textResId)
            binding.calendarDepartmentActivityTypeMark.setVisibility(if (isSelected) View.VISIBLE else View.GONE)
            // The position is read when the click happens, not when the row is bound, so it is
            // still right after rows have moved.
            itemView.setOnClickListener { function(this.adapterPosition) }
        }
    }
}
