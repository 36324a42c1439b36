package ru.gardetra.sbis.calendar.usecase.business_trip

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCommandWrapper
import ru.gardetra.sbis.wtm_doc.generated.BtActionResult
import ru.gardetra.sbis.wtm_doc.generated.BtCorrectionParam

/**
 * Реализация интерактора для запуска режима создания корректировочного документа служебной командировки.
 * @property commandWrapper прокси для вызовов методов контроллера СК.
 */
internal class StartTransactionCreateCorrectionUseCaseImpl(
    private val commandWrapper: BusinessTripCommandWrapper,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : StartTransactionCreateCorrectionUseCase {
    /**
     * The controller call runs on ioDispatcher (Dispatchers.IO unless another is passed), so it
     * never occupies the caller's dispatcher; the result is passed back unchanged.
     */
    override suspend fun invoke(correctionParam: BtCorrectionParam): BtActionResult =
        withContext(ioDispatcher) { commandWrapper.startTransactionCreateCorrection(correctionParam) }
}
