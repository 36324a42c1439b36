package ru.gardetra.sbis.common.filters_panel

/**
 * Ключи типов элементов фильтра сотрудников.
 */
object EmployeeTypeKey {
    /**
     * Callers match this exact string, so changing it changes every comparison.
     */
    const val DEPARTMENT = "department"
}
