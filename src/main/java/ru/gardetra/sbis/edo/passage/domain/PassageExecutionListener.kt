package ru.gardetra.sbis.edo.passage.domain

import java.util.UUID
import ru.gardetra.sbis.certificate_activation_decl.domain.ActivationItem
import ru.gardetra.sbis.certificate_activation_decl.domain.ActivationRequest
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.docflow.generated.EventRecord
import ru.gardetra.sbis.edo.passage.presentation.state.CurrentPassageInfo
import ru.gardetra.sbis.mobile.docflow.generated.AddFieldsValidationFailure
import ru.gardetra.sbis.mobile.docflow.generated.CertsForSign
import ru.gardetra.sbis.mobile.docflow.generated.PassageLicenseException
import ru.gardetra.sbis.regulation.generated.Passage

/** Слушатель процесса запуска и исполнения прохождений. */
interface PassageExecutionListener {

    /** Окончание исполнения прохождения. */
    fun onCompleted(passage: Passage)

    /** Отмена исполнения прохождения. */
    fun onCancelled()

    /** Остановка исполнения прохождения. */
    fun onStopped()

    /** Показать диалог об ошибке с заданным [errorMessage] и [errorType]. */
    fun onRegularError(errorMessage: String, userHint: String?, errorType: PassageErrorType)

    /** Показать диалог с сообщением о неизвестной ошибке. */
    fun onUnexpectedException(errorMessage: String? = null)

    /** Показать информационное сообщение [message]. */
    fun showInfoMessage(message: String)

    /** Диалог ожидания завершения операции в госключе. */
    fun showGoskeyWaitingDialog(operationId: String)

    /** Диалог выбора способа подписания и фаз для прохождения. */
    fun showPassageSelectionDialog(
        passages: List<Passage>,
        lockedPhasesIds: List<Int>,
        description: String?,
        currentPassageInfo: CurrentPassageInfo?,
        comment: String?,
        dataFillingAvailability: PassageDataFillingAvailability,
        edoContext: String?,
        event: EventRecord?
    )

    /** Диалог активации сертификата. */
    fun showCertificateActivationDialog(info: ActivationItem) {
        // Wraps the item in ActivationRequest.Activate and delegates, so implementers only need to
        // override the request variant.
        showCertificateActivationDialog(ActivationRequest.Activate(info))
    }

    /** Диалог активации или продления сертификата. */
    fun showCertificateActivationDialog(request: ActivationRequest)

    /** Отображает диалог о недоступности выбранного типа подписания из-за отсутствия сертификата.  */
    fun showContractorEmailDialog()

    /**
     * Отображает диалог ожидания подтверждения подписания.
     * @param message Сообщение подтверждения по email от контрагента.
     */
    fun showWaitingContractorDialog(message: String)

    /** Диалог об ошибке нехватки лицензии для исполнения прохождения. */
    fun onLicenseRestriction(exception: PassageLicenseException)

    /**
     * Открыть экран подписания.
     * @param passage Прохождение.
     * @param docCloudId Идентификатор из облака.
     * @param certificates Информация о доступных сертификатах.
     * @param attachmentLocalIds Вложения для подписания.
     */
    fun showSigningInfoScreen(
        passage: Passage,
        docCloudId: Long,
        certificates: CertsForSign,
        attachmentLocalIds: List<Long>
    )

    /** Ошибка проверки дополнительных полей. */
    fun onAdditionalFieldsValidationFailed(validationFailures: ArrayList<AddFieldsValidationFailure>)

    /** Исполнение прохождения. */
    fun onExecution(
        passage: Passage?,
        certificate: Certificate?,
        comment: String?
    )

    /**
     * Показать диалог сообщения о том,
     * что обработка действия с документом не поддерживается старым его интерфейсом.
     *
     * @param errorMessage Сообщение об ошибке
     * @param docUuid      UUID документа
     */
    fun onUnsupportedDocPassage(errorMessage: String, docUuid: UUID)

}
