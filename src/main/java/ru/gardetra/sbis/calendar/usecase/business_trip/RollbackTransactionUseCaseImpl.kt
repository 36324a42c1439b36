/*
 * Asks the command wrapper to undo a transaction, running the call on the injected dispatcher,
 * Dispatchers.IO by default.
 */
package ru.gardetra.sbis.calendar.usecase.business_trip

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCommandWrapper

/**
 * Реализация UseCase `RollbackTransactionUseCase`
 */
class RollbackTransactionUseCaseImpl(
    private val commandWrapper: BusinessTripCommandWrapper,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : RollbackTransactionUseCase {
    /**
     * No return type is declared, so invoke returns whatever the wrapper's undoTransaction yields
     * inside withContext.
     */
    override suspend operator fun invoke() = withContext(ioDispatcher) {
        commandWrapper.undoTransaction()
    }
}
