/*
 * Shows the filter options in a RecyclerView using two row layouts. Violation items use a checkbox
 * row whose left padding depends on the item, and the other four item kinds share a simple row
 * that shows a check icon only when the item is checked. Clicks do not change any state here: each
 * holder passes its bound item to onItemClick. A changed selection only appears once the caller
 * assigns a new list to data, which rebinds every row.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.R
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.databinding.ScheduleVacationListFilterSimpleItemBinding
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.databinding.ScheduleVacationListFilterViolationItemBinding
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.data.ScheduleVacationListFilterItemData
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.extentions.setSabyIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Adapter for list of filters.
 *
 * @param onItemClick method that is called on item click.
 */
internal class ScheduleVacationListFilterAdapter(
    private val onItemClick: (ScheduleVacationListFilterItemData) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a list calls notifyDataSetChanged with no diffing, so every visible row is
     * rebound. Toggling one item's check state therefore means assigning a whole new list.
     */
    var data: List<ScheduleVacationListFilterItemData> = listOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = data.size

    /**
     * Each sealed subtype has its own constant, and the when must cover every subtype, so a new
     * subtype will not compile until it is added here. Only the violation constant changes the
     * layout; for example, a HiredType item gives 3, which onCreateViewHolder still builds as a
     * simple holder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (data[position]) {
            is ScheduleVacationListFilterItemData.ViewType -> FILTER_ITEM_TYPE_VIEW_TYPE
            is ScheduleVacationListFilterItemData.DivisionType -> FILTER_ITEM_TYPE_DIVISION_TYPE
            is ScheduleVacationListFilterItemData.ViolationType -> FILTER_ITEM_TYPE_VIOLATION_TYPE
            is ScheduleVacationListFilterItemData.HiredType -> FILTER_ITEM_TYPE_HIRED_TYPE
            is ScheduleVacationListFilterItemData.ChangesType -> FILTER_ITEM_TYPE_CHANGES_TYPE
        }
    }

    /**
     * The safe casts choose the bind that matches the holder. Only one can succeed, because
     * onCreateViewHolder creates only these two holder classes.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ScheduleVacationListFilterSimpleHolder)?.bind(data[position])
        (holder as? ScheduleVacationListFilterViolationHolder)?.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == FILTER_ITEM_TYPE_VIOLATION_TYPE)
            ScheduleVacationListFilterViolationHolder(parent)
        else
            ScheduleVacationListFilterSimpleHolder(parent)

    }

    /**
     * View holder for simple filter item.
     */
    inner class ScheduleVacationListFilterSimpleHolder private constructor(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * The binding is created from itemView on first access and then reused each time the
         * holder is recycled and bound again.
         */
        private val binding: ScheduleVacationListFilterSimpleItemBinding by lazy {
            ScheduleVacationListFilterSimpleItemBinding.bind(itemView)
        }

        constructor(parent: ViewGroup) : this(
            itemView = LayoutInflater.from(parent.context).inflate(
                R.layout.schedule_vacation_list_filter_simple_item,
                parent,
                false
            )
        )

        fun bind(data: ScheduleVacationListFilterItemData) {
            with(binding) {
                scheduleVacationListFilterSimpleItemIcon.apply {
                    // The icon is always the yes glyph and only its visibility changes; any
                    // checkedType other than CHECKED hides it.
                    setSabyIcon(SabyIcon.Icon.yes)
                    isVisible = data.checkedType == SbisCheckboxValue.CHECKED
                }
                scheduleVacationListFilterSimpleItemTitle.text =
                    itemView.context.getString(data.adapterTitle)
            }
            // The listener is replaced on every bind, so a click reports the item currently bound
            // rather than one from an earlier position.
            itemView.setOnClickListener { onItemClick.invoke(data) }
        }
    }

    /**
     * View holder for violation filter item.
     */
    inner class ScheduleVacationListFilterViolationHolder private constructor(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        private val binding: ScheduleVacationListFilterViolationItemBinding by lazy {
            ScheduleVacationListFilterViolationItemBinding.bind(itemView)
        }

        constructor(parent: ViewGroup) : this(
            itemView = LayoutInflater.from(parent.context).inflate(
                R.layout.schedule_vacation_list_filter_violation_item,
                parent,
                false
            )
        )

        fun bind(data: ScheduleVacationListFilterItemData) {
            with(binding) {
                with(scheduleVacationListFilterCheckbox) {
                    // The checkbox takes checkedType directly instead of a yes/no flag, so it can
                    // show whatever value the item carries.
                    value = data.checkedType
                }
                with(scheduleVacationListViewTypeList) {
                    // makeAdditionalPadding selects the X3L offset instead of M for the left
                    // padding. The other three sides keep the view's current values, so repeated
                    // binds replace the left padding and never add to it.
                    val newPadding = if (data.makeAdditionalPadding) Offset.X3L.getDimenPx(itemView.context)
                    else Offset.M.getDimenPx(itemView.context)
                    setPadding(
                        newPadding,
                        paddingTop,
                        paddingRight,
                        paddingBottom
                    )
                }
                // adapterTitle is a string resource id that is resolved with the item view's
                // context on every bind.
                scheduleVacationListFilterSimpleItemTitle.text =
                    itemView.context.getString(data.adapterTitle)
            }
            // The listener is reset on each bind, as in the simple holder.
            itemView.setOnClickListener { onItemClick.invoke(data) }
        }
    }

    /**
     * Only FILTER_ITEM_TYPE_VIOLATION_TYPE affects layout choice, but the values must stay
     * distinct so each subtype keeps its own view type.
     */
    companion object {
        const val FILTER_ITEM_TYPE_VIEW_TYPE: Int = 0
        const val FILTER_ITEM_TYPE_DIVISION_TYPE: Int = 1
        const val FILTER_ITEM_TYPE_VIOLATION_TYPE: Int = 2
        const val FILTER_ITEM_TYPE_HIRED_TYPE: Int = 3
        const val FILTER_ITEM_TYPE_CHANGES_TYPE: Int = 4
    }
}
