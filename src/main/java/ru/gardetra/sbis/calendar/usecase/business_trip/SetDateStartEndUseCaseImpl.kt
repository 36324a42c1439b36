/*
 * Sets business-trip start and end dates in one wrapper call on the injected dispatcher,
 * Dispatchers.IO by default.
 */
package ru.gardetra.sbis.calendar.usecase.business_trip

import java.util.Date

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCommandWrapper
import ru.gardetra.sbis.wtm_doc.generated.BtActionResult

/**
 * Реализация UseCase `SetDateStartEndUseCase`
 */
class SetDateStartEndUseCaseImpl(
    private val commandWrapper: BusinessTripCommandWrapper,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : SetDateStartEndUseCase {
    /**
     * Either date may be null; neither nullness nor start-before-end order is checked here, and
     * the wrapper's BtActionResult is returned.
     */
    override suspend operator fun invoke(dateStart: Date?, dateEnd: Date?): BtActionResult =
        withContext(ioDispatcher) {
            commandWrapper.setDateStartEnd(dateStart, dateEnd)
        }
}
