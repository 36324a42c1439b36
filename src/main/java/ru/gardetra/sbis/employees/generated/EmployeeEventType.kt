/*
 * Kinds of employee register events: three refresh kinds, a cache reset and an error.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * Тип события реестра сотрудников.
 */
@Keep
enum class EmployeeEventType {
    DATA_REFRESHED,
    FOLDER_REFRESHED,
    SETTINGS_REFRESHED,
    RESET_CACHE,
    ERROR
}
