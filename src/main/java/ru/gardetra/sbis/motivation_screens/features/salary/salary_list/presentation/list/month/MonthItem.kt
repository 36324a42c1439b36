/*
 * Wraps a SalaryListModel.Month as a list Item and pairs it with MonthViewHolderHelper, which
 * creates and binds the MonthViewHolder row for it.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.month

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.SalaryListModel

internal class MonthItem(
    model: SalaryListModel.Month,
    viewHolderHelper: MonthViewHolderHelper = MonthViewHolderHelper(),
    options: ItemOptions = Options(
        hasDivider = true
    )
) : Item<SalaryListModel.Month, MonthViewHolder>(model, viewHolderHelper, options = options)
