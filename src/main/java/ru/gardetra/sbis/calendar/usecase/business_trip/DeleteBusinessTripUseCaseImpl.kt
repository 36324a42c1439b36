/*
 * Implements deletion by running the wrapper's delete call on ioDispatcher and returning its
 * Boolean unchanged. The dispatcher defaults to Dispatchers.IO but can be passed in by the caller.
 */
package ru.gardetra.sbis.calendar.usecase.business_trip

import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCommandWrapper

class DeleteBusinessTripUseCaseImpl(private val commandWrapper: BusinessTripCommandWrapper,
                                private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
                                ) : DeleteBusinessTripUseCase {
    override suspend operator fun invoke(uuid: UUID): Boolean {
        // withContext suspends the caller until delete returns. Exceptions from delete reach the
        // caller.
        return withContext(ioDispatcher) {
            commandWrapper.delete(uuid)
        }
    }


}
