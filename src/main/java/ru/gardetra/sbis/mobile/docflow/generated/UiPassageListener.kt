package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.CertificateOperation
import ru.gardetra.sbis.regulation.generated.Passage

/**
 * Интерфейс для обратной связи с UI онлайн-панелей
 */
@Keep
interface UiPassageListener {
    /**
     * Колбэк, вызываемый при необходимости отрисовать пользователю диалоговое окно активации сертификата
     * @param certificate Параметры для сертификата
     */
    fun drawCertificateActivationDialog(certificate: Certificate)

    /**
     * Колбэк, вызываемый при необходимости проинформировать пользователя о состоянии или закрыть диалоговое окно
     * @param passagesInfo Содержит состояние проведения и параметры диалогового окна
     */
    fun drawPassagesInfo(passagesInfo: PassagesInfo)

    /**
     * Колбэк, вызываемый при необходимости отрисовать пользователю диалоговое окно из шагов передачи данных на подписание
     * @param info Содержит шаги передачи данных на подписание и данные для уведомления пользователя
     */
    fun drawSigningInfoDialog(info: SigningInfo): Boolean

    /**
     * Колбэк, вызываемый при изменении статуса быстрого действия
     * @param passage Содержит информацию об итоге выполнения быстрого действия
     */
    fun afterPassageExecute(passage: Passage)

    /**
     * Колбэк, вызываемый при необходимости сообщить пользователю об ошибке
     * @param message Содержит данные для отображения сообщения
     */
    fun needNotifyUser(message: UserMessage)

    /**
     * Поддерживается ли сохранение и восстановление состояния окна "Ожидания результата ...", для заданного процесса.
     */
    fun supportsPassageRecovery(): Boolean

    /**
     * Колбэк для отрисовки окна, сообщающего о попытке подключения к Госключу.
     * @param operationId Идентификатор операции
     */
    fun drawGoskeyWaitingDialog(operationId: String)

    /**
     * Колбэк для отрисовки окна, предлагающего подключиться к Госключу.
     * @param operationId Идентификатор операции
     */
    fun drawGoskeyInvitationDialog(operationId: String)

    /**
     * Колбэк для обработки отменных действий жизненного цикла.
     */
    fun onCryptoOperationCanceled()

    /**
     * Колбэк для отрисовки окна активации сертификата DSS.
     */
    fun drawDssCertificateActivationDialog(certOperation: CertificateOperation)

    /**
     * Колбэк для отрисовки окна запроса email контрагента.
     */
    fun drawContractorEmailDialog()

    /**
     * Колбэк для получения состояния поддержки функционала подключения к ожидающему контрагенту.
     */
    fun isWaitingContractorFeatureEnabled(): Boolean

    /**
     * Колбэк для отрисовки окна, сообщающего о необходимости подключения ожидающего контрагента.
     * @param message Сообщение для пользователя
     */
    fun showWaitingContractorToConnect(message: String)

    /**
     * Колбэк для отрисовки окна, сообщающего о завершении подписания документа.
     * @param message Сообщение, полученное от сервиса
     */
    fun showSigningFinished(message: String)

    /**
     * Колбэк для обработки ошибок валидации при подписании документа.
     * @param validationFailures Список ошибок валидации
     */
    fun handleAddFieldsValidationFailures(validationFailures: ArrayList<AddFieldsValidationFailure>)
}
