/*
 * Creates a draft expense report document through commandWrapper on ioDispatcher and returns the
 * resulting RpDocument to the suspended caller.
 */
package ru.gardetra.sbis.calendar.usecase.business_trip

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCommandWrapper
import ru.gardetra.sbis.docflow.generated.RpDocument

internal class CreateDraftExpenseReportInfoUseCaseImpl(
    private val commandWrapper: BusinessTripCommandWrapper,
    private val ioDispatcher : CoroutineDispatcher = Dispatchers.IO
) : CreateDraftExpenseReportInfoUseCase {

    override suspend fun invoke(): RpDocument {
        // Any exception thrown by the wrapper propagates out of withContext to the caller.
        return withContext(ioDispatcher) {
            commandWrapper.createDraftExpenseReportInfoDoc()
        }
    }
}
