package ru.gardetra.sbis.cadres.recordbook.data

import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import ru.gardetra.sbis.record_book.generated.EmploymentRecordBook
import ru.gardetra.sbis.record_book.generated.RecordBookFilter

/**
 * Класс слоя данных для работы с контроллером трудовой книжки.
 *
 * @param controller контроллер рекорбука.
 * @param ioDispatcher диспетчер IO-потока для корутин.
 *
 */
internal class Repository(
    private val controller: EmploymentRecordBook,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * Отдаёт на выход флоу с актуальными данными о наличии трудовой книжки в виде {@code true} или {@code false}.
     *
     * @param profileUUID UUID текущего пользователя.
     */
    fun hasAccess(profileUUID: UUID): Flow<Boolean> =
        callbackFlow {
            // The subscription is made before the initial read, so a HAS_ACCESS refresh arriving
            // during that read still reaches the flow.
            val subscription = controller.dataRefreshed()
                .subscribe(Callback(controller, profileUUID, this))

            // The first emission is the current access value. Later ones come from Callback.
            try {
                send(controller.hasAccess(RecordBookFilter(profileUUID)))
            } catch (e: Throwable) {
                subscription.disable()
                throw e
            }

            // When collection ends, disabling the subscription stops further sends. flowOn runs
            // the subscription and the blocking initial read on ioDispatcher.
            awaitClose { subscription.disable() }
        }.flowOn(ioDispatcher)
}
