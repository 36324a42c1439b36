package ru.gardetra.sbis.add_fields.impl.ui.employee_field

import java.util.UUID

import ru.gardetra.sbis.add_fields.generated.EmployeeDataItem
import ru.gardetra.sbis.add_fields.generated.EmployeeItem

/**
 * Параметры запроса на показ пикера для выбора сотрудников
 *
 * @property fieldId uuid поля
 * @property items список сотрудников, указанных в поле
 * @property title заголовок списка
 * @property isMultiselect признак множественного выбора
 * @property onSuccess callback с выбранными сотрудниками
 */
data class EmployeeListRequest(
    val fieldId: UUID,
    val items: List<EmployeeItem>,
    val title: String,
    val isMultiselect: Boolean,
    val onSuccess: (List<EmployeeDataItem>) -> Unit
)
