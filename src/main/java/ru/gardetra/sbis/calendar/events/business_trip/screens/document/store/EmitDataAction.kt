package ru.gardetra.sbis.calendar.events.business_trip.screens.document.store

import kotlinx.coroutines.CoroutineScope

import ru.gardetra.sbis.wtm_doc.generated.BusinessTripDto

/**
 * Действие публикации DTO в поток репозитория.
 *
 * @property executor исполнитель стора.
 * @property dto DTO бизнес-поездки.
 *
 * @see EmitDataAction.invoke
 */
private class EmitDataAction(
    private val executor: BusinessTripDocumentStoreFactory.ExecutorImpl,
    private val dto: BusinessTripDto
) {

    /** Выполнить действие. */
    suspend operator fun invoke(scope: CoroutineScope) {
        // The DTO held by this action is handed to the repository unchanged through
        // emitDataFromStore.
        executor.businessTripDocumentRepository.emitDataFromStore(data = dto)
    }
}
