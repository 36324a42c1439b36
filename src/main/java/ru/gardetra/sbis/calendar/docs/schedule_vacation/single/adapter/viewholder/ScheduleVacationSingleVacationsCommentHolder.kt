/*
 * Comment row of the vacation card. ScheduleVacationSingleAbstractCommentHolder does all the work:
 * createHolder takes the binding from its createBinding, and bindHolder hands the item to its
 * single-argument bindHolder.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.adapter.viewholder

import android.annotation.SuppressLint
import android.view.ViewGroup
import ru.gardetra.sbis.base_components.adapter.AbstractBaseItemViewHolder
import ru.gardetra.sbis.calendar.docs.schedule_vacation.databinding.ScheduleVacationSingleVacationItemCommentBinding
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ActionHandler
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleAdapterItem

/**
 * Холдер комментария в карточке отпуска.
 */
@SuppressLint("ClickableViewAccessibility")
internal class ScheduleVacationSingleVacationsCommentHolder(
    private val binding: ScheduleVacationSingleVacationItemCommentBinding,
    private val actionHandler: ActionHandler
) : ScheduleVacationSingleAbstractCommentHolder<ScheduleVacationSingleAdapterItem>(
    binding = binding,
    actionHandler = actionHandler
) {

    /**
     * subType is ignored; the same comment layout serves every subtype.
     */
    override fun bindHolder(item: ScheduleVacationSingleAdapterItem, subType: Int) {
        bindHolder(item)
    }

    companion object {

        fun createHolder(
            parent: ViewGroup,
            actionHandler: ActionHandler
        ): AbstractBaseItemViewHolder<ScheduleVacationSingleAdapterItem> =
            ScheduleVacationSingleVacationsCommentHolder(
                binding = ScheduleVacationSingleAbstractCommentHolder.createBinding(parent),
                actionHandler = actionHandler
            )
    }
}
