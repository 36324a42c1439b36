/*
 * Creates and binds the show-more row. Creation inflates the button layout into a new holder.
 * Binding does nothing because the item's data is Unit.
 */
package ru.gardetra.sbis.motivation_widgets.features.work_with_us_widget.presentation.all_vacancies_item

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_widgets.databinding.WorkWithUsShowMoreBinding

/**
 * Helper for button item.
 *
 */
class AllVacanciesViewHolderHelper : ViewHolderHelper<Unit, AllVacanciesViewHolder> {

    override fun bindToViewHolder(data: Unit, viewHolder: AllVacanciesViewHolder) {
        /*Nothing to bind. Data is unit*/
    }

    /**
     * The parent is used only for its context. The binding is inflated without a parent, so the
     * root view gets no layout params from the parent here.
     */
    override fun createViewHolder(parentView: ViewGroup): AllVacanciesViewHolder =
        AllVacanciesViewHolder(
            binding = WorkWithUsShowMoreBinding.inflate(
                LayoutInflater.from(parentView.context)
            )
        )

}
