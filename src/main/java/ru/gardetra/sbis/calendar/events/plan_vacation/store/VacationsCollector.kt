/*
 * Converts each AgreedVacationIntervalsInfo into the store's ListVacation message. Its intervals
 * are filtered, sorted and mapped to adapter Vacation items, then forwarded with simpleVshInfo to
 * the downstream collector. VacationsFlow creates one per collection and passes in the current
 * vacation's workId and dates.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.store

import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.events.vacation.view.list.VacationAdapter
import ru.gardetra.sbis.wtm_doc.generated.AgreedVacationIntervalsInfo
import ru.gardetra.sbis.wtm_doc.generated.PlanVacationType

/**
 * Keeps agreed and actual vacations other than the current one, sorted by start date.
 */
internal class VacationsCollector(
    private val collector: FlowCollector<PlanVacationCardStoreFactory.Message.ListVacation>,
    private val currentVacationWorkId: Long,
    private val startDate: LocalDate,
    private val endDate: LocalDate,
) : FlowCollector<AgreedVacationIntervalsInfo> {

    override suspend fun emit(value: AgreedVacationIntervalsInfo) {
        // Only AGREED and FACT entries are kept. An entry is also dropped if its workId matches
        // the current one, if its start equals startDate, or if its end equals endDate. For
        // example, an entry that shares just its end date with the card is removed as well.
        collector.emit(
            PlanVacationCardStoreFactory.Message.ListVacation(
                value.simpleVacationsInfoDto
                    .filter {
                        (it.type in setOf(PlanVacationType.AGREED, PlanVacationType.FACT))
                                && it.workId != currentVacationWorkId
                                && LocalDate.fromDateFields(it.dateStart) != startDate
                                && LocalDate.fromDateFields(it.dateEnd) != endDate
                    }
                    .sortedWith(SimpleVacationDateComparator())
                    .map {
                        // The boolean is true for FACT entries and false for AGREED ones, the only
                        // two types left after the filter.
                        VacationAdapter.Vacation(
                            LocalDate(it.dateStart),
                            LocalDate(it.dateEnd),
                            it.daysCount,
                            it.type === PlanVacationType.FACT
                        )
                    },
                value.simpleVshInfo
            )
        )
    }
}
