/*
 * Yields a stream of regulation lists filtered by one document type string.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.regulations

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.regulation.generated.Regulation

interface GetEventRegulationsUseCase {
    suspend operator fun invoke(docTypeString: String): Flow<ArrayList<Regulation>>
}
