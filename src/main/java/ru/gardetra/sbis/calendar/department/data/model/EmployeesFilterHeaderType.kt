package ru.gardetra.sbis.calendar.department.data.model

/**
 * Enum, описывающий варианты хэдэра фильтра
 */
internal enum class EmployeesFilterHeaderType {
    /**
     * Bound into EmployeeFilterComponent under the name filterHeaderType.
     */
    DISPLAY_TYPE,
    ACTIVITY_TYPE,
    HEADER_TYPE,
    NONE
}
