/*
 * Binds the detailed vacation item. createHolder inflates the detail layout and wraps its binding
 * in a holder, and bindHolder passes the item's intersections and then its preview result to the
 * layout's intersection view.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.base_components.adapter.AbstractBaseItemViewHolder
import ru.gardetra.sbis.calendar.docs.schedule_vacation.R
import ru.gardetra.sbis.calendar.docs.schedule_vacation.databinding.ScheduleVacationSingleDetailBinding
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleAdapterItem
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleVacationVacationDetail

/**
 * Вью холдер, представляющий собой графическое представление детальной информации об отпуске
 *
 */
class ScheduleVacationSingleDetailHolder(
    private val binding: ScheduleVacationSingleDetailBinding
) : AbstractBaseItemViewHolder<ScheduleVacationSingleAdapterItem>(binding.root) {
    override fun bindHolder(
        item: ScheduleVacationSingleAdapterItem,
        subType: Int
    ) {
        // Only ScheduleVacationSingleVacationVacationDetail items are handled. Any other item type
        // leaves the views as they were last bound, which may include data from an earlier item
        // when the holder is recycled.
        if (item is ScheduleVacationSingleVacationVacationDetail) {
            with(binding) {
                intersection.intersection(item.intersections)
                intersection.preview(item.previewResult)
            }
        }
    }

    companion object {
        fun createHolder(parent: ViewGroup): AbstractBaseItemViewHolder<ScheduleVacationSingleAdapterItem> {
            // attachToRoot is false, so the parent only supplies layout params and the
            // RecyclerView adds the view itself later.
            val binding = ScheduleVacationSingleDetailBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.schedule_vacation_single_detail,
                    parent,
                    false
                )
            )

            return ScheduleVacationSingleDetailHolder(binding)
        }
    }
}
