/*
 * Fetches the business-trip participant list by delegating to BusinessTripCommandWrapper on the IO
 * dispatcher.
 */
package ru.gardetra.sbis.calendar.usecase.business_trip

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCommandWrapper
import ru.gardetra.sbis.wtm_doc.generated.BtParticipantDto

/**
 * Реализация юзкейса получения списка участников.
 */
internal class BtGetListParticipantUseCaseImpl(
    private val commandWrapper: BusinessTripCommandWrapper,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : BtGetListParticipantUseCase {

    /**
     * The list comes from rightsToWriteExpenseForParticipants and is returned as is, with no
     * filtering in this class.
     */
    override suspend operator fun invoke(): ArrayList<BtParticipantDto> = withContext(ioDispatcher) {
        commandWrapper.rightsToWriteExpenseForParticipants()
    }
}
