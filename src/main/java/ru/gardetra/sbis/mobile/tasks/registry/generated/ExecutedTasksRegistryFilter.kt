/*
 * Holds mutable filter criteria: nullable start and end dates, a regulation UUID list that starts
 * empty, and flags built from 0.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.CXX.EnumFlags

@Keep
data class ExecutedTasksRegistryFilter(
    var dateFrom: Date? = null,
    var dateTo: Date? = null,
    var regulations: ArrayList<UUID> = arrayListOf(),
    var params: EnumFlags<TasksRegistryEntryParamsFlags> = EnumFlags(0)
)
