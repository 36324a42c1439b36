package ru.gardetra.sbis.motivation_widgets.features.work_with_us_widget.presentation.vacancy_item

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.motivation_widgets.features.work_with_us_widget.data.Vacancy

/**
 * List entry for vacancy card.
 *
 * @param vacancy vacancy data
 * @param onVacancyClick callback that will be called when user clicks on a card
 *
 */
class VacancyItem(
    vacancy: Vacancy,
    onVacancyClick: (Vacancy) -> Unit
) : Item<VacancyListItemData, VacancyViewHolder>(
    data = VacancyListItemData(
        vacancy = vacancy,
        onVacancyClick = onVacancyClick
    ),
    viewHolderHelper = VacancyViewHolderHelper(),
    options = Options(isClickable = true, isHighlightable = true, selfSizedOnMeasure = true)
)
