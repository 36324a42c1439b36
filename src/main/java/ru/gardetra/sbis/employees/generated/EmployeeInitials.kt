package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * Инициалы сотрудника для заглушки фото.
 */
@Keep
data class EmployeeInitials(
    var initials: String = "",
    var backgroundColorHex: String = ""
)
