package ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.employee

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options

/**
 * Элемент списка сотрудников.
 *
 * @param employeeModel                - данные сотрудника, также служат идентификатором элемента.
 * @param employeeItemViewHolderHelper - помощник создания и привязки ViewHolder.
 * @param options                      - опции элемента списка.
 */
@ExcludeFromCoverageGenerated
internal class EmployeeListItem(
    employeeModel: EmployeeModel,
    employeeItemViewHolderHelper: EmployeeItemViewHolderHelper,
    options: ItemOptions = Options(
        isDismissable = true,
    )
) : Item<EmployeeModel, EmployeeViewHolder>(
    data = employeeModel,
    options = options,
    viewHolderHelper = employeeItemViewHolderHelper,
    comparable = employeeModel,
)
