/*
 * Shows the vacation advance row in the single vacation schedule list: an alert icon and a
 * plural-aware line with the advance count. bindHolder acts only on advance items and leaves the
 * view as it was for any other item type. The companion factory inflates the binding, which the
 * holder keeps for every later bind.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import ru.gardetra.sbis.base_components.adapter.AbstractBaseItemViewHolder
import ru.gardetra.sbis.calendar.docs.schedule_vacation.databinding.ScheduleVacationSingleAdvanceBinding
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleAdapterItem
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleVacationAdvance
import ru.gardetra.sbis.calendar.docs.schedule_vacation_common.R
import ru.gardetra.sbis.design.utils.extentions.setSabyIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

internal class ScheduleVacationSingleAdvanceHolder(private val binding: ScheduleVacationSingleAdvanceBinding) :
    AbstractBaseItemViewHolder<ScheduleVacationSingleAdapterItem>(binding.root) {

    override fun bindHolder(item: ScheduleVacationSingleAdapterItem, subType: Int) {
        (item as? ScheduleVacationSingleVacationAdvance)?.let { advance ->
            binding.scheduleVacationSingleAdvanceIcon.setSabyIcon(SabyIcon.Icon.alert)
            // The row is shown only for a positive count; null, zero or a negative value hide the
            // whole root view.
            val takeAdvConst = advance.takeAdvance
            if (takeAdvConst != null && takeAdvConst > 0) {
                // The count serves both as the plural quantity and as the format argument, so 3
                // picks the resource's form for three and puts 3 into the text.
                binding.scheduleVacationSingleDetailAdvance.text = binding.root.context.resources.getQuantityString(
                    R.plurals.schedule_vacation_common_advance,
                    takeAdvConst,
                    takeAdvConst
                )
                binding.root.isVisible = true
            } else {
                binding.root.isVisible = false
            }
        }
    }

    companion object {
        /** Фабрика для создания холдера */
        fun createHolder(parent: ViewGroup): AbstractBaseItemViewHolder<ScheduleVacationSingleAdapterItem> {
            // Inflates without attaching to the parent, leaving that to the list.
            return ScheduleVacationSingleAdvanceHolder(
                ScheduleVacationSingleAdvanceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }
}
