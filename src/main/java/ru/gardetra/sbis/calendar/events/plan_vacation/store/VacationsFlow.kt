/*
 * A cold flow that wraps the agreed-interval source. Each collect subscribes to source once and
 * routes every value through a new VacationsCollector, which turns it into a ListVacation message
 * for the caller's collector.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.LocalDate
import ru.gardetra.sbis.wtm_doc.generated.AgreedVacationIntervalsInfo

internal class VacationsFlow(
    private val source: Flow<AgreedVacationIntervalsInfo>,
    private val currentVacationWorkId: Long,
    private val startDate: LocalDate,
    private val endDate: LocalDate,
) : Flow<PlanVacationCardStoreFactory.Message.ListVacation> {

    override suspend fun collect(collector: FlowCollector<PlanVacationCardStoreFactory.Message.ListVacation>) {
        // Cancellation and errors from source reach the caller directly, since no buffering or
        // context switch happens here.
        source.collect(
            VacationsCollector(
                collector,
                currentVacationWorkId,
                startDate,
                endDate
            )
        )
    }
}
