/*
 * Supplies a parcelable TasksAndSalaryConfiguration whose task and salary flags both default to
 * false, hiding both unless told otherwise.
 */
package ru.gardetra.sbis.person_card.contract.providers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.TasksAndSalaryConfiguration

/**
 * Parcelize generates the Parcel writing and reading from the two constructor properties.
 */
@Parcelize
private class LiteTasksAndSalaryConfiguration(
    override val needShowTasks: Boolean = false,
    override val needShowSalary: Boolean = false
) : TasksAndSalaryConfiguration, Parcelable
