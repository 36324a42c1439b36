package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * Партнер (тип организации) в фильтре "Организации".
 */
@Keep
data class EmployeeFilterPartner(
    var name: String = "",
    var partnerId: Long = 0
)
