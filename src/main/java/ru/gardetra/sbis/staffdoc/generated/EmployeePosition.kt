package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

/**
 * Данные о должности сотрудника с названием отдела/подразделения
 */
/**
 * @description Данные о должности сотрудника с названием отдела/подразделения
 */
@Keep
data class EmployeePosition(
        /** id должности */
        var positionId: Long = 0,
        /** название должности */
        var positionName: String = "",
        /** название подразделения/отдела */
        var departmentName: String = ""
)
