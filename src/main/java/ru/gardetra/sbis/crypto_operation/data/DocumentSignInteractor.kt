package ru.gardetra.sbis.crypto_operation.data

import io.reactivex.Completable
import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.crypto.generated.OnCryptoMobileRemoteEventEvent

/**
 * Интерактор управления процессом подписания документа.
 */
interface DocumentSignInteractor {

    /** События об изменении статуса удалённой криптооперации. */
    fun onCryptoMobileRemoteEvent(): Observable<OnCryptoMobileRemoteEventEvent>

    /** Запускает подписание документа в операции [runtimeUuid]. */
    fun startSigning(runtimeUuid: UUID): Completable

    /** Отменяет подписание документа в операции [runtimeUuid]. */
    fun cancelSigning(runtimeUuid: UUID): Completable
}
