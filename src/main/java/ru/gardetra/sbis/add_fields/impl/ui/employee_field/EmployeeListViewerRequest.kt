package ru.gardetra.sbis.add_fields.impl.ui.employee_field

import ru.gardetra.sbis.add_fields.generated.EmployeeItem

/**
 * Параметры запроса на показ списка сотрудников
 *
 * @property title заголовок списка
 * @property items список сотрудников
 */
data class EmployeeListViewerRequest(
    val title: String,
    val items: List<EmployeeItem>
)
