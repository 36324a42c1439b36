package ru.gardetra.sbis.edo.passage.domain

import java.util.UUID
import ru.gardetra.sbis.certificate_activation_decl.domain.ActivationRequest
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.docflow.generated.EventRecord
import ru.gardetra.sbis.edo.passage.base.Action
import ru.gardetra.sbis.edo.passage.domain.license.PassageLicenseRestriction
import ru.gardetra.sbis.edo.passage.presentation.state.CurrentPassageInfo
import ru.gardetra.sbis.licensing_restriction_decl.LicensingFeature
import ru.gardetra.sbis.mobile.docflow.generated.AddFieldsValidationFailure
import ru.gardetra.sbis.mobile.docflow.generated.CertsForSign
import ru.gardetra.sbis.regulation.generated.Passage

/** Внутреннее действие обработчика исполнения прохождения [PassageExecutor]. */
sealed class PassageInteractorAction : Action {

    /** Показать диалог с сообщением [message]. */
    class ShowDialog(
        val message: SbisString,
        val hint: SbisString?,
        val style: ConfirmationDialogStyle
    ) : PassageInteractorAction()

    /** Показать информационное сообщение [message]. */
    class ShowMessage(
        val message: SbisString,
        val style: SbisPopupNotificationStyle
    ) : PassageInteractorAction()

    /** Окончание исполнения прохождения. */
    class ExecutionCompleted(val passage: Passage?) : PassageInteractorAction()

    /** Отмена исполнения прохождения. */
    object ExecutionCancelled : PassageInteractorAction()

    /** Остановка исполнения прохождения. */
    object ExecutionStopped : PassageInteractorAction()

    /** Показать диалог с сообщением об ошибке. */
    class ExecutionFailed(val errorMessage: String, val errorType: PassageErrorType) : PassageInteractorAction()

    /** Показать диалог с сообщением о неизвестной ошибке. */
    object ExecutionUnexpectedFailed : PassageInteractorAction()

    /** Показать диалог об отсутствии лицензии, с возможностью запустить соответствующую панель. */
    class ShowLicensingPanel(
        val restriction: PassageLicenseRestriction,
        val licensingFeature: LicensingFeature,
        val fallbackErrorMessage: String
    ) : PassageInteractorAction()

    /** Исполнение прохождения. */
    object Execution : PassageInteractorAction()

    /** Открыть экран подписания. */
    class ShowSigningInfoScreen(
        val passage: Passage,
        val docCloudId: Long,
        val certificates: CertsForSign,
        val attachmentLocalIds: List<Long>
    ) : PassageInteractorAction()

    /** Диалог активации сертификата. */
    class ActivateCertificate(val request: ActivationRequest) : PassageInteractorAction()


    /** Ошибка проверки дополнительных полей. */
    class AdditionalFieldsValidationFailed(val validationFailures: ArrayList<AddFieldsValidationFailure>) : PassageInteractorAction()

    /** Показать диалог об ошибке что обработка действия с документом не поддерживается старым его интерфейсом. */
    class ShowUnsupportedDocPassageDialog(val errorMessage: String, val docUuid: UUID) : PassageInteractorAction()


    /** Показать диалог с фазами. */
    class ShowInformation(
        val passages: List<Passage>,
        val lockedPhasesIds: List<Int>,
        val description: String?,
        val currentPassageInfo: CurrentPassageInfo?,
        val comment: String?,
        val dataFillingAvailability: PassageDataFillingAvailability,
        val edoContext: String?,
        val event: EventRecord?
    ) : PassageInteractorAction()
}
