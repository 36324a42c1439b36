package ru.gardetra.sbis.certificate.request.domain

import io.reactivex.Maybe
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.certificate.request.decl.RequestData

/**
 * Репозиторий заявления на продление\выдачу сертификата.
 */
internal interface CertificateRequestRepository {

    /**
     * Запустить процесс продления\выдачи сертификата.
     * @param data данные о заявлении
     * @param handler обработчик статуса процесса.
     */
    fun run(data: RequestData, handler: StateChanger): Single<Unit>

    /**
     * Продолжить в долг.
     */
    fun continueInDebt(): Single<Unit>

    /**
     * Отправить ссылку на email.
     */
    suspend fun sendLinkByEmail(): String

    /**
     * Сгенерировать сертификат.
     */
    suspend fun generateCertificate()

    /**
     * Получить ссылку на заявление.
     */
    suspend fun getRenewalUrl(): String

    /**
     * Сообщить, что заявление содержит ошибки.
     */
    suspend fun statementContainsErrors()

    /**
     * Подписать реестр сотрудников.
     */
    suspend fun signReferenceList()

    /**
     * Получить ссылку на обновленое пользовательское соглашение.
     */
    fun getAgreementUrl(): Single<String>

    /**
     * Получить ссылку на Документ о защите персональных данных.
     */
    fun getPersonalDataDocumentUrl(): Single<String>

    /**
     * Отменить заявку.
     */
    fun abort(): Single<Unit>

    /**
     * Получить идентификатор входящей заявки.
     */
    fun getPetitionUuid(): Single<UUID>

    /**
     * Ссылка на скачивание реестра сотрудников.
     */
    fun getReferenceListCompleteFileUrl(): Single<String>

    /**
     * Получить содержимое файла реестра сотрудников.
     */
    fun getReferenceListAdaptiveFileContent(): Single<String>

    /**
     * Подписать заявление на продление.
     */
    fun signRenewalStatement(): Single<Unit>

    /**
     * Получить парамерты ответственного лица.
     */
    fun getResponsiblePerson(): Maybe<ResponsiblePersonData>

    /**
     * Разобрать данные об ошибке.
     * @param throwable данные об ошибке.
     * @return ошибка, полученная из полученных данных.
     */
    fun map(throwable: Throwable?): CertificateRequestError?

    /**
     * Передать ИНН.
     * @param inn инн.
     */
    fun tryAcceptInn(inn: String): Single<Unit>

    /**
     * Получить идентифкатор облака документа на подпись.
     */
    fun getPowerOfAttorneyCloudId(): Single<Long>

    /**
     * Получить ссылку на скачивание файла документа на подпись.
     */
    fun getPowerOfAttorneyCompleteFileUrl(): Single<String>

    /**
     * Привязать подписанный документ к заявке.
     */
    fun linkSignedPowerOfAttorney(): Single<Unit>

    /**
     * Получить ссылку на скачивание заявления.
     */
    fun getRenewalStatementCompleteFileUrl(): Single<String>

    /**
     * Получить содержимое адаптированного файла заявления.
     */
    fun getRenewalStatementAdaptiveFileContent(): Single<String>
}
