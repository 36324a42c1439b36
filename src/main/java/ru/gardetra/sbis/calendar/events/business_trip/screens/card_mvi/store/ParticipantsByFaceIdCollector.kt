/*
 * Resolves the emitted face ids into participants through the executor's sync use case, then
 * raises at most one store intent based on how many participants come back.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi

/**
 * Коллектор получения сотрудников по faceId.
 */
internal class ParticipantsByFaceIdCollector(
    private val executor: BusinessTripCardStoreFactory.ExecutorImpl
) : FlowCollector<List<Long>> {

    override suspend fun emit(value: List<Long>) {
        val selectedEmployees = executor.syncAndGetEmployeeByFaceIdUseCase.invokeSuspend(value)
            .map { BtParticipantDtoUi.mapToParticipant(it) }

        // An empty result raises no intent.
        if (selectedEmployees.isNotEmpty()) {
            // Two or more participants are added as one batch. Exactly one participant is handled
            // as a click on that participant.
            if (selectedEmployees.size > 1) {
                executor.executeIntent(BusinessTripCardStore.Intent.AddNewParticipants(selectedEmployees))
            } else {
                executor.executeIntent(BusinessTripCardStore.Intent.ParticipantItemClicked(selectedEmployees.first()))
            }
        }
    }
}
