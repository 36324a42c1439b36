package ru.gardetra.sbis.cadres.features.recordbook.data

import io.reactivex.Observable
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.rx2.asObservable
import ru.gardetra.sbis.cadres.generated.EmploymentRecordBook
import ru.gardetra.sbis.cadres.generated.RecordBookFilter

/**
 * Репозиторий для получения доступа к трудовой книжке сотрудника.
 *
 */
class EmploymentRecordbookRepository(
    private val controller: EmploymentRecordBook
) {

    /**
     * Стрим, хранящий и обновляющий информацию о наличии у клиента доступа к трудовой книжке сотрудника.
     *
     * @param uuid идентификатор профиля сотрудника.
     */
    fun hasAccess(uuid: UUID): Observable<Boolean> =
        callbackFlow {
            // Subscribing before the initial read keeps a refresh that arrives in between from
            // being lost.
            val subscription = controller.dataRefreshed()
                .subscribe(Callback(controller, uuid, this))

            // The first emission is the current access state. Later ones come from Callback on
            // each HAS_ACCESS refresh.
            try {
                send(controller.hasAccess(RecordBookFilter(uuid)))
            } catch (e: Throwable) {
                subscription.disable()
                throw e
            }
            // When the Observable is disposed, the subscription is disabled so the controller
            // stops calling into a closed channel.
            awaitClose { subscription.disable() }
        }
            .flowOn(Dispatchers.IO)
            .asObservable()
}
