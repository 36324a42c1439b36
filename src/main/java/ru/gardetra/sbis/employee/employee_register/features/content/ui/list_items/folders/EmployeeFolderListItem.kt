package ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.folders

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options

/**
 * Элемент списка СЭ, отображающий информацию о папке (подразделении).
 */
@ExcludeFromCoverageGenerated
internal class EmployeeFolderListItem(
    employeeFolderModel: EmployeeFolderModel,
    employeeFolderItemViewHolderHelper: EmployeeFolderItemViewHolderHelper,
    options: ItemOptions = Options(
        isClickable = true,
    )
) : Item<EmployeeFolderModel, EmployeeFolderViewHolder>(
    data = employeeFolderModel,
    viewHolderHelper = employeeFolderItemViewHolderHelper,
    comparable = employeeFolderModel,
    options = options
)
