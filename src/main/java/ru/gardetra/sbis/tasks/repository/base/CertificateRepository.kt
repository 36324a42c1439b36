package ru.gardetra.sbis.tasks.repository.base

import io.reactivex.Observable
import io.reactivex.Single
import ru.gardetra.sbis.tasks.certificate_activation.Certificate

/**
 * Certificates are fetched page by page by index range and thumbprint fragment. The list arrives
 * once as a Single. The count is an Observable that may emit again, so callers subscribe to it
 * separately.
 */
@Deprecated("Переход на CRUD-овый модуль задач")
interface CertificateRepository {

    /**
     * Возвращает сертификаты в диапазоне индексов
     *
     * @param startIndex начальный индекс
     * @param endIndex конечный индекс
     * @param thumbprintPart часть отпечатка сертификата для поиска
     *
     * @return список сертификатов из заданного диапазона
     */
    fun getFewCertificates(startIndex: Long, endIndex: Long, thumbprintPart: String): Single<List<Certificate>>

    /**
     * Возвращает количество сертификатов в диапазоне индексов
     *
     * @param startIndex начальный индекс
     * @param endIndex конечный индекс
     * @param thumbprintPart часть отпечатка сертификата для поиска
     *
     * @return - [Observable] для мониторинга количества
     */
    fun getFewCertificatesCount(startIndex: Long, endIndex: Long, thumbprintPart: String): Observable<Int>

    /**
     * Возвращает флаг разрешающий выбор сертификата
     */
    fun isCertChooseEnabled(): Boolean
}
