/*
 * Shows a collapsible subtitle row with a title, a counter and an expand arrow. Clicking the arrow
 * or the title does not change the row directly. It asks the ActionHandler to set the group's open
 * state to the opposite of the bound item's isOpen, and the new state is expected to come back
 * through a later bind. Items of other types are ignored.
 */
package ru.gardetra.sbis.calendar.vacation.dict.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.base_components.adapter.AbstractBaseItemViewHolder
import ru.gardetra.sbis.calendar.vacation.dict.ActionHandler
import ru.gardetra.sbis.calendar.vacation.dict.adapter.CalendarVacationAdapterItem
import ru.gardetra.sbis.calendar.vacation.dict.adapter.CalendarVacationAdapterSubTitle
import ru.gardetra.sbis.calendar.vacation.dict.databinding.CalendarVacationDictSubTitleBinding
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Подзаголовок в списке
 */
class CalendarVacationSubTitleHolder(
    private val binding: CalendarVacationDictSubTitleBinding,
    private val actionHandler: ActionHandler
) : AbstractBaseItemViewHolder<CalendarVacationAdapterItem>(binding.root) {


    override fun bindHolder(
        item: CalendarVacationAdapterItem,
        subType: Int
    ) {
        if (item is CalendarVacationAdapterSubTitle) {
            binding.title.text = item.title
            binding.counter.text = item.counter.toString()
            binding.arrow.setSabyIcon(SabyIcon.Icon.expand)
            // The arrow points down (0°) when the group is open and is turned 270° when it is
            // collapsed.
            binding.arrow.rotation = if (item.isOpen) 0f else 270f
            // The listener captures the item from this bind, so !item.isOpen is the state being
            // requested. Both views share it, so either one toggles the group.
            val stateClickListener = View.OnClickListener {
                actionHandler.openSubList(
                    item.type,
                    !item.isOpen
                )
            }
            binding.arrow.setOnClickListener(stateClickListener)
            binding.title.setOnClickListener(stateClickListener)
        }
    }

    companion object {

        /**
         * Создание холдера
         *
         * @param parent родительский вью, к которому будет прикреплено вью холдера
         * @param actionHandler обработчик событий для оповещения экрана
         */
        fun createHolder(
            parent: ViewGroup,
            actionHandler: ActionHandler
        ): AbstractBaseItemViewHolder<CalendarVacationAdapterItem> =
            CalendarVacationSubTitleHolder(
                CalendarVacationDictSubTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                actionHandler
            )

    }

}
