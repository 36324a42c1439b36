/*
 * Removes a business-trip participant by UUID via the command wrapper, on an injectable dispatcher
 * that defaults to Dispatchers.IO.
 */
package ru.gardetra.sbis.calendar.usecase.business_trip

import java.util.UUID

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCommandWrapper
import ru.gardetra.sbis.wtm_doc.generated.BtActionResult

class RemoveParticipantUseCaseImpl(
    private val commandWrapper: BusinessTripCommandWrapper,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : RemoveParticipantUseCase {
    /**
     * Suspends the caller until the wrapper returns, passing back its BtActionResult unchanged;
     * exceptions from the wrapper propagate.
     */
    override suspend fun invoke(uuid: UUID): BtActionResult = withContext(ioDispatcher) {
        commandWrapper.removeParticipant(uuid)
    }
}
