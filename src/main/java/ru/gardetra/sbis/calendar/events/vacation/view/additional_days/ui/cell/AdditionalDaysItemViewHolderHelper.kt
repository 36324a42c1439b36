package ru.gardetra.sbis.calendar.events.vacation.view.additional_days.ui.cell

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.calendar.events.vacation.view.databinding.AdditionalDaysItemBinding
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

internal open class AdditionalDaysItemViewHolderHelper
/**
 * Хелпер инициализирует представление, а также биндит к вьюхолдеру элемента с определенным типом данных
 * @property onClick callback Id и значение чекбокса
 */
    (

    /**
     * Callback Id и значение чекбокса
     */
    private val onClick: (Long, Boolean) -> Unit
) : ViewHolderHelper<AdditionalDaysModel, AdditionalDaysItemViewHolder> {

    // Every holder gets the same onClick, so clicks from any row reach one callback with that
    // row's id and the requested state.
    override fun createViewHolder(parentView: ViewGroup) =
        AdditionalDaysItemViewHolder(
            binding = AdditionalDaysItemBinding.inflate(
                LayoutInflater.from(
                    parentView.context
                )
            ),
            onClick = onClick
        )

    override fun bindToViewHolder(data: AdditionalDaysModel, viewHolder: AdditionalDaysItemViewHolder) {
        viewHolder.bind(data)
    }
}
