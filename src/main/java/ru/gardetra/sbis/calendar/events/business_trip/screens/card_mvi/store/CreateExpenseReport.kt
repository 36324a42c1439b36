/*
 * Requests an expense report for the trip and its first participant, takes only the first value of
 * the resulting flow and hands it to ExpenseReportCollector.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.take
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BusinessTripDtoUi
import ru.gardetra.sbis.wtm_doc.generated.BtCreateReportFilter

private suspend fun BusinessTripCardStoreFactory.ExecutorImpl.createExpenseReport(
    businessTripDto: BusinessTripDtoUi,
    firstBtParticipant: BtParticipantDtoUi
) {
    // A trip without a docId is sent as 0.
    businessTripUsecaseWrapper.createReportWithCallbackUseCase.invoke(
        BtCreateReportFilter(
            businessTripDto.docId ?: 0L,
            firstBtParticipant.personId
        )
    ).take(1).collect(ExpenseReportCollector(firstBtParticipant, this))
}
