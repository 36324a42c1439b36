/*
 * Mutable data class grouping a kpi number, a person UUID, a statistics date range and a main
 * group, plus an optional additional group that defaults to null; equality compares all six
 * fields.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep
import java.util.UUID
import org.joda.time.LocalDate

@Keep
data class KpiTasksRegistryId(
    var kpi: Long,

    var personUuid: UUID,

    var statisticsBegin: LocalDate,

    var statisticsEnd: LocalDate,

    var mainGroup: KpiTasksRegistryGroup,

    var additionalGroup: KpiTasksRegistryGroup? = null
)
