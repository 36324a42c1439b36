/*
 * Asks the business trip use case to create an expense report for this document and participant.
 * The first answer goes to LoadReportsCollector, which loads reports for the returned id tied to
 * the same participant.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.store

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.take

import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BusinessTripDtoUi
import ru.gardetra.sbis.wtm_doc.generated.BtCreateReportFilter

/**
 * Действие создания отчёта по расходу.
 *
 * @property executor исполнитель стора.
 * @property businessTripDto ДТО бизнес-поездки.
 * @property firstBtParticipant ДТО участника.
 *
 * @see CreateExpenseReportAction.invoke
 */
private class CreateExpenseReportAction(
    private val executor: BusinessTripDocumentStoreFactory.ExecutorImpl,
    private val businessTripDto: BusinessTripDtoUi,
    private val firstBtParticipant: BtParticipantDtoUi
) {

    /** Выполнить действие. */
    suspend operator fun invoke(scope: CoroutineScope) {
        // A null docId is sent as 0L. take(1) ends collection after the first emission, so invoke
        // returns once one answer has been handled rather than waiting on the flow. The scope
        // argument is not read here.
        executor.businessTripUseCaseWrapper.createReportWithCallbackUseCase
            .invoke(
                BtCreateReportFilter(
                    docId = businessTripDto.docId ?: 0L,
                    personId = firstBtParticipant.personId,
                )
            )
            .take(1)
            .collect(
                LoadReportsCollector(
                    firstBtParticipant = firstBtParticipant,
                    executor = executor,
                )
            )
    }
}
