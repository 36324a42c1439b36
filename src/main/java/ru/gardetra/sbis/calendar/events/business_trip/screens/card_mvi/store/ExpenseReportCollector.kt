/*
 * Handles a report-creation result: a non-null Long is paired with the first participant and
 * passed to the executor's loadReports. The String is ignored.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi

internal class ExpenseReportCollector(
    private val firstBtParticipant: BtParticipantDtoUi,
    private val executor: BusinessTripCardStoreFactory.ExecutorImpl
) : FlowCollector<Pair<Long?, String?>> {
    override suspend fun emit(value: Pair<Long?, String?>) {
        value.first?.let { mapOf(it to firstBtParticipant) }?.let {
            executor.loadReports(it)
        }
    }
}
