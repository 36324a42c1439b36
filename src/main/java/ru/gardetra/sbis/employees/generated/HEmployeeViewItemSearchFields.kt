package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * Поля сотрудника, в которых подсвечивается найденный текст.
 */
@Keep
enum class HEmployeeViewItemSearchFields {
    FULL_NAME
}
