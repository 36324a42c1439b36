package ru.gardetra.sbis.motivation_widgets.features.work_with_us_widget.presentation.vacancy_item

import ru.gardetra.sbis.motivation_widgets.features.work_with_us_widget.data.Vacancy

/**
 * Vacancy data for [VacancyViewHolder].
 *
 * @param vacancy vacancy model
 * @param onVacancyClick Callback click on item.
 */

data class VacancyListItemData(
    val vacancy: Vacancy,
    val onVacancyClick: (Vacancy) -> Unit
)
