package ru.gardetra.sbis.calendar.usecase.business_trip

import java.util.UUID

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCommandWrapper
import ru.gardetra.sbis.wtm_doc.generated.BtActionResult

/**
 * Реализация интерактора для запуска режима редактирования документа служебной командировки.
 * @property commandWrapper прокси для вызовов методов контроллера СК.
 */
internal class StartTransactionEditUseCaseImpl(
    private val commandWrapper: BusinessTripCommandWrapper,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : StartTransactionEditUseCase {
    /**
     * The controller call is moved to ioDispatcher (Dispatchers.IO by default), so it never
     * occupies the caller's dispatcher.
     */
    override suspend fun invoke(btUuid: UUID): BtActionResult = withContext(ioDispatcher) {
        commandWrapper.startTransactionEdit(btUuid)
    }
}
