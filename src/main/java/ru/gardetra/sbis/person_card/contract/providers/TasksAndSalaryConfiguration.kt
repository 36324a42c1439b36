/*
 * Parcelable tasks-and-salary settings held in read-only properties; both flags default to true,
 * so a no-argument instance enables both.
 */
package ru.gardetra.sbis.person_card.contract.providers

import kotlinx.parcelize.Parcelize

@Parcelize
class TasksAndSalaryConfiguration(override val needShowTasks: Boolean = true,
                                  override val needShowSalary: Boolean = true) :
        ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.TasksAndSalaryConfiguration
