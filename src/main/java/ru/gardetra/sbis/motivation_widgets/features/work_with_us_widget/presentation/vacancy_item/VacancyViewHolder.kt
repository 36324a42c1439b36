package ru.gardetra.sbis.motivation_widgets.features.work_with_us_widget.presentation.vacancy_item

import androidx.recyclerview.widget.RecyclerView

/**
 * Item row for vacancy section.
 *
 * @param cardView view for vacancy
 */
class VacancyViewHolder(
    private val cardView: VacancyCardView
) : RecyclerView.ViewHolder(cardView) {

    /**
     * Called on every rebind. The card resets its own state for the new vacancy.
     */
    fun bind(data: VacancyListItemData) {
        cardView.bind(data.vacancy, data.onVacancyClick)
    }

}
