package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.total

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.SalaryListModel

/**
 * Элемент списка паттерна для блока с итоговой суммой.
 */
internal class TotalItem(
    model: SalaryListModel.Total,
    viewHolderHelper: TotalViewHolderHelper = TotalViewHolderHelper(),
    options: ItemOptions = Options(hasDivider = true)
) : Item<SalaryListModel.Total, TotalViewHolder>(
    model,
    viewHolderHelper,
    options = options
)
