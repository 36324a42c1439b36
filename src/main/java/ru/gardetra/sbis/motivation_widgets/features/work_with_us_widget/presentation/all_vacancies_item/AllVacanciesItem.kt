package ru.gardetra.sbis.motivation_widgets.features.work_with_us_widget.presentation.all_vacancies_item

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options

/**
 * List entry for section all items button.
 *
 * @param allVacanciesClick callback that will be called when user clicks "show more button"
 *
 */
class AllVacanciesItem(allVacanciesClick: () -> Unit) : Item<Unit, AllVacanciesViewHolder>(
    data = Unit,
    viewHolderHelper = AllVacanciesViewHolderHelper(),
    options = Options(clickAction = allVacanciesClick, isClickable = true, isHighlightable = true)
)
