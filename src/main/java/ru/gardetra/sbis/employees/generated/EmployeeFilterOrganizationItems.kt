package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * Список для заполнения фильтра "Организации" и индекс пункта по умолчанию.
 */
@Keep
data class EmployeeFilterOrganizationItems(
    var items: ArrayList<EmployeeFilterPartner> = ArrayList(),
    var defaultItemIdx: Long = 0
)
