package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.year

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.SalaryListModel

/**
 * Элемент списка паттерна для заголовка года.
 */
internal class YearItem(
    model: SalaryListModel.Year,
    viewHolderHelper: YearViewHolderHelper = YearViewHolderHelper(),
    options: ItemOptions = Options(
        isSticky = true,
        hasDivider = true
    )
) : Item<SalaryListModel.Year, YearViewHolder>(
    model,
    viewHolderHelper,
    options = options
)
