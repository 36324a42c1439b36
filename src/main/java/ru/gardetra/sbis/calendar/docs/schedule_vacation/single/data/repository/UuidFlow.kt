/*
 * Wraps a DocInfoDto flow and emits the uuid of each item; a null item throws NullPointerException
 * in UuidMapCollector.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.wtm_doc.generated.DocInfoDto

/**
 * Преобразует [DocInfoDto] во [UUID].
 * @see ScheduleVacationSingleRepositorySbis.getUuid
 */
internal class UuidFlow(private val flow: Flow<DocInfoDto?>) : Flow<UUID> {
    override suspend fun collect(collector: FlowCollector<UUID>) {
        // Each collect re-collects the upstream flow, so nothing is cached between collectors.
        flow.collect(
            UuidMapCollector(collector)
        )
    }
}
