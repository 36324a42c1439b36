/*
 * Presents an upstream vacation-info flow with results not coded NONE filtered out.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.wtm_doc.generated.NewVacationInfoDto

internal class BeginNewTransactionFlow(private val upstream: Flow<NewVacationInfoDto>) : Flow<NewVacationInfoDto> {

    override suspend fun collect(collector: FlowCollector<NewVacationInfoDto>) {
        // Every collect starts a new upstream collection through a new filter.
        upstream.collect(BeginNewTransactionFilter(collector))
    }

}
