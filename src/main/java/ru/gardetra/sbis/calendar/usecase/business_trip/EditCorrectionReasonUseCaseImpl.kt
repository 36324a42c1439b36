/*
 * Implements the correction-reason edit by running the wrapper call on ioDispatcher and returning
 * its BtActionResult unchanged.
 */
package ru.gardetra.sbis.calendar.usecase.business_trip

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCommandWrapper
import ru.gardetra.sbis.wtm_doc.generated.BtActionResult

class EditCorrectionReasonUseCaseImpl(private val commandWrapper: BusinessTripCommandWrapper,
                                      private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO) :
    EditCorrectionReasonUseCase {

    override suspend operator fun invoke(reason: String): BtActionResult {
        // The caller suspends until the edit finishes. Exceptions from the wrapper are passed back
        // to it.
        return withContext(ioDispatcher) {
            commandWrapper.editCorrectionReason(reason)
        }
    }


}
