package ru.gardetra.sbis.calendar.usecase.business_trip

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCommandWrapper
import ru.gardetra.sbis.wtm_doc.generated.BtActionResult

/**
 * Реализация интерактора валидации данных служебной командировки, когда транзакция запущена.
 * @property commandWrapper прокси для вызовов методов контроллера СК.
 */
internal class ValidateTransactionUseCaseImpl(
    private val commandWrapper: BusinessTripCommandWrapper,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ValidateTransactionUseCase {
    /**
     * Validation runs on ioDispatcher, never on the caller's dispatcher.
     */
    override suspend fun invoke(): BtActionResult = withContext(ioDispatcher) {
        commandWrapper.validateTransaction()
    }
}
