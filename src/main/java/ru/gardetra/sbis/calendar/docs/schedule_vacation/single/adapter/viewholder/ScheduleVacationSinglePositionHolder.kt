/*
 * Binds one position row of the vacation card from a ScheduleVacationSinglePosition: the day
 * count, the organization and the position name. createHolder inflates the row layout and wraps it
 * with the given ActionHandler. Tapping the day count passes the item's chainId, as a Long, to
 * clickDetailPosition.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlin.math.abs
import ru.gardetra.sbis.base_components.adapter.AbstractBaseItemViewHolder
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.docs.schedule_vacation.databinding.ScheduleVacationSinglePositionItemBinding
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ActionHandler
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleAdapterItem
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSinglePosition

/**
 * Холдер списка позиций в карточке отпуска.
 */
internal class ScheduleVacationSinglePositionHolder(
    private val binding: ScheduleVacationSinglePositionItemBinding,
    private val actionHandler: ActionHandler
) : AbstractBaseItemViewHolder<ScheduleVacationSingleAdapterItem>(binding.root) {

    override fun bindHolder(item: ScheduleVacationSingleAdapterItem, subType: Int) {
        // Items of any other adapter type are skipped, so a reused row keeps whatever it showed
        // before.
        if (item !is ScheduleVacationSinglePosition) return

        // When chainId is null the tap does nothing, even if the view is clickable.
        binding.days.setOnClickListener { item.chainId?.toLong()?.let { actionHandler.clickDetailPosition(it) } }
        // setOnClickListener turns a view clickable as a side effect, so this must run after it,
        // or every row would accept taps whatever isClickable says.
        binding.days.isClickable = item.isClickable

        val countDays = item.availableDays
        // A null count hides the label with INVISIBLE rather than GONE, so the row keeps its
        // layout space.
        binding.days.visibility = countDays?.run { View.VISIBLE } ?: View.INVISIBLE
        binding.days.text = countDays?.let {
            with(binding.root.resources) {
                // A negative count means days taken in advance: for -3 the advance string is
                // formatted with abs(-3) = 3, while 0 and positive counts use the plain string.
                if (it < 0) {
                    getString(R.string.calendar_design_schedule_count_day_card_text_advance, abs(it))
                } else {
                    getString(R.string.calendar_design_schedule_count_day_card_text, it)
                }
            }
        }

        // An empty organization name hides the view but keeps its space; the text is still set, to
        // the empty string.
        binding.company.visibility = if (item.orgName.isEmpty()) View.INVISIBLE else View.VISIBLE
        binding.company.text = item.orgName
        binding.name.text = item.positionName
    }

    companion object {

        fun createHolder(
            parent: ViewGroup,
            actionHandler: ActionHandler
        ): AbstractBaseItemViewHolder<ScheduleVacationSingleAdapterItem> {
            // The layout id is written out in full because the imported R belongs to the design
            // module; inflating with attachToRoot false leaves attaching to the RecyclerView.
            return ScheduleVacationSinglePositionHolder(
                ScheduleVacationSinglePositionItemBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        ru.gardetra.sbis.calendar.docs.schedule_vacation.R.layout.schedule_vacation_single_position_item,
                        parent,
                        false
                    )
                ),
                actionHandler
            )
        }
    }
}
