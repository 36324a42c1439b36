/*
 * Wraps the inflated show-more layout in a RecyclerView view holder and sets the button icon once,
 * when the holder is created, because the item carries no data to bind.
 */
package ru.gardetra.sbis.motivation_widgets.features.work_with_us_widget.presentation.all_vacancies_item

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.motivation_widgets.databinding.WorkWithUsShowMoreBinding
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Item row for all items section.
 *
 */
class AllVacanciesViewHolder(binding: WorkWithUsShowMoreBinding) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.workWithUsShowMoreBtn.setIcon(SabyIcon.Icon.moveCellRight)
    }

}
