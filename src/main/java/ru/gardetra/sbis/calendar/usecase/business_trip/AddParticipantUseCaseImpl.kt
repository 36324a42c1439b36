/*
 * Adds business-trip participants by switching each call to the IO dispatcher and handing it to
 * BusinessTripCommandWrapper, whose BtActionResult is returned as is.
 */
package ru.gardetra.sbis.calendar.usecase.business_trip

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCommandWrapper
import ru.gardetra.sbis.wtm_doc.generated.BtActionResult
import ru.gardetra.sbis.wtm_doc.generated.BtParticipantDto

/**
 * Реализация use case добавления участника в БК.
 */
internal class AddParticipantUseCaseImpl(
    private val commandWrapper: BusinessTripCommandWrapper,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : AddParticipantUseCase {

    /**
     * Callers may suspend here from any thread, and validatePurpose is passed to the wrapper
     * unchanged.
     */
    override suspend fun invoke(uiParticipant: BtParticipantDto, validatePurpose: Boolean): BtActionResult = withContext(ioDispatcher) {
        commandWrapper.addParticipant(uiParticipant, validatePurpose)
    }

    /**
     * In the batch variant, the whole list goes in one wrapper call through asArrayList and yields
     * a single result.
     */
    override suspend operator fun invoke(uiParticipants: List<BtParticipantDto>): BtActionResult = withContext(ioDispatcher) {
        commandWrapper.addParticipants(uiParticipants.asArrayList())
    }
}
