package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * Настройка типа организации реестра сотрудников.
 */
@Keep
data class EmployeeCompanyTypeSetting(
    var companyType: Int = 0,
    var isMultyState: Boolean? = null
)
