package ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells

import java.util.UUID

/**
 * Базовый класс ячеек сотрудников
 *
 * @property employeeUUID UUID выбранного сотрудника
 */
internal sealed class EmployeeCell(name: String) : BaseCell(name) {
    /**
     * Each employee cell exposes the UUID of the selected employee.
     */
    abstract val employeeUUID: UUID
}
