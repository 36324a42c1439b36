/*
 * Implements the tasks-and-salary block configuration as a parcelable class whose two flags
 * default to showing both tasks and salary.
 */
package ru.gardetra.sbis.person_card.contract.providers

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.TasksAndSalaryConfiguration

@Parcelize
private class TestTasksAndSalaryConfiguration(
    override val needShowTasks: Boolean = true,
    override val needShowSalary: Boolean = true
) : TasksAndSalaryConfiguration
