/*
 * Commits the current business trip transaction through commandWrapper on ioDispatcher, suspending
 * the caller until the wrapper's call returns its BtActionResult.
 */
package ru.gardetra.sbis.calendar.usecase.business_trip

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCommandWrapper
import ru.gardetra.sbis.wtm_doc.generated.BtActionResult

internal class CommitTransactionUseCaseImpl(
    private val commandWrapper: BusinessTripCommandWrapper,
    private val ioDispatcher : CoroutineDispatcher = Dispatchers.IO
) : CommitTransactionUseCase {

    override suspend fun invoke(): BtActionResult {
        // withContext switches dispatchers only for this call and resumes the caller on its
        // original dispatcher afterwards.
        return withContext(ioDispatcher) {
            commandWrapper.commitTransaction()
        }
    }
}
