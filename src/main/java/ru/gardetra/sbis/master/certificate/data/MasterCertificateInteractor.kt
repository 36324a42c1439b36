package ru.gardetra.sbis.master.certificate.data

import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.certificate_request.generated.OnCertReqEventEvent
import ru.gardetra.sbis.certificate_request.generated.RequestStatus

/**
 * Вызовы заявки на сертификат для шагов мастера.
 */
internal interface MasterCertificateInteractor {

    /** Создать заявку на сертификат. */
    fun cryptoCreateRequest(): Observable<Unit>

    /** Установить сертификат заявки [uuid] в контейнер. */
    fun install(uuid: UUID): Observable<Unit>

    /** Сообщить новый статус заявки [newStatus]. */
    fun notify(newStatus: RequestStatus): Observable<Unit>

    /** Событие, на которое подписываются для получения событий заявки. */
    fun onCertReqEvent(): Observable<OnCertReqEventEvent>

    /** Прочитать заявку [uuid] и начать генерацию. */
    fun readAndStart(uuid: UUID): Observable<Unit>
}
