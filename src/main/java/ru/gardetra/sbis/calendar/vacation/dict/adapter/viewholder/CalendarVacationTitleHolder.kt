/*
 * Shows a main title row with its counter, coloured by the item's isPlan flag. Colours are
 * resolved from theme attributes through the item view's context on every bind. This holder takes
 * no ActionHandler, so the row has no click handling here. Items of other types leave the views
 * unchanged.
 */
package ru.gardetra.sbis.calendar.vacation.dict.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.base_components.adapter.AbstractBaseItemViewHolder
import ru.gardetra.sbis.calendar.vacation.dict.adapter.CalendarVacationAdapterItem
import ru.gardetra.sbis.calendar.vacation.dict.adapter.CalendarVacationAdapterTitle
import ru.gardetra.sbis.calendar.vacation.dict.databinding.CalendarVacationDictTitleBinding
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Заголовок в списке
 */
class CalendarVacationTitleHolder(
    private val binding: CalendarVacationDictTitleBinding
) : AbstractBaseItemViewHolder<CalendarVacationAdapterItem>(binding.root) {


    override fun bindHolder(
        item: CalendarVacationAdapterItem,
        subType: Int
    ) {
        if (item is CalendarVacationAdapterTitle) {
            binding.title.text = item.title
            binding.counter.text = item.counter.toString()
            // Both branches colour the title and the counter. This way a recycled holder never
            // keeps the colours from the previous item: planned items use secondaryTextColor and
            // all others use labelTextColor.
            if (item.isPlan) {
                binding.title.setTextColor(
                    SbisColor.Attr(R.attr.secondaryTextColor).getColor(itemView.context)
                )
                binding.counter.setTextColor(
                    SbisColor.Attr(R.attr.secondaryTextColor).getColor(itemView.context)
                )
            } else {
                binding.title.setTextColor(
                    SbisColor.Attr(R.attr.labelTextColor).getColor(itemView.context)
                )
                binding.counter.setTextColor(
                    SbisColor.Attr(R.attr.labelTextColor).getColor(itemView.context)
                )
            }
        }
    }

    /**
     * Unlike the other holders, creation needs only the parent because no click events are
     * forwarded.
     */
    companion object {

        /**
         * Создание холдера
         *
         * @param parent родительский вью, к которому будет прикреплено вью холдера
         */
        fun createHolder(
            parent: ViewGroup
        ): AbstractBaseItemViewHolder<CalendarVacationAdapterItem> =
            CalendarVacationTitleHolder(
                CalendarVacationDictTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

    }

}
