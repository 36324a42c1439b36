package ru.gardetra.sbis.calendar.usecase.business_trip

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCommandWrapper
import ru.gardetra.sbis.wtm_doc.generated.BtCorrectionParam

/**
 * Реализация интерфейса [HasCorrectionChangesUseCase].
 *
 * @param commandWrapper Репозиторий зависимости от LegacyLib
 * @param ioDispatcher Корутин-диспатчер для работы с потоками I/O
 */
class HasCorrectionChangesUseCaseImpl(
    private val commandWrapper: BusinessTripCommandWrapper,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : HasCorrectionChangesUseCase {

    /** @SelfDocumented */
    override suspend operator fun invoke(param: BtCorrectionParam): Boolean =
        withContext(ioDispatcher) {
            // The wrapper call runs on ioDispatcher, so invoke can be called from the main thread;
            // the caller suspends until it returns.
            commandWrapper.hasCorrectionChanges(param)
        }
}
