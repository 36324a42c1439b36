/*
 * Creates a vacancy holder around a new card built from the parent's context. Binding hands the
 * item data to the holder, which passes the vacancy and its callback to the card.
 */
package ru.gardetra.sbis.motivation_widgets.features.work_with_us_widget.presentation.vacancy_item

import android.view.ViewGroup
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Helper for vacancy item.
 *
 */
class VacancyViewHolderHelper : ViewHolderHelper<VacancyListItemData, VacancyViewHolder> {

    override fun bindToViewHolder(data: VacancyListItemData, viewHolder: VacancyViewHolder) {
        viewHolder.bind(data)
    }

    override fun createViewHolder(parentView: ViewGroup): VacancyViewHolder {
        return VacancyViewHolder(
            cardView = VacancyCardView(parentView.context)
        )
    }

}
