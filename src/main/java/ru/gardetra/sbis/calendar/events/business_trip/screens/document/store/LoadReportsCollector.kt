package ru.gardetra.sbis.calendar.events.business_trip.screens.document.store

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi

/**
 * Обработчик события загрузки отчётов.
 *
 * @property firstBtParticipant первый участник.
 * @property executor исполнитель стора.
 *
 * @see LoadReportsCollector.emit
 */
private class LoadReportsCollector(
    private val firstBtParticipant: BtParticipantDtoUi,
    private val executor: BusinessTripDocumentStoreFactory.ExecutorImpl
) : FlowCollector<Pair<Long?, String>> {

    override suspend fun emit(value: Pair<Long?, String>) {
        // A null id means there is nothing to load. Otherwise reports are loaded for that id,
        // mapped to the first participant.
        value.first?.let {
            executor.loadReports(mapOf(it to firstBtParticipant))
        }
    }
}
