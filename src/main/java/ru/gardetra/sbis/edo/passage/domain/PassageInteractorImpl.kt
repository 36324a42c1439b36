/*
 * Turns the executor's callbacks into a stream of UI actions and forwards UI requests back to the
 * executor. `process` first registers this object as the executor's listener, then dispatches the
 * request, so every later executor callback arrives here. Each callback maps to one or more
 * `PassageInteractorAction` values, published on `actionsFlow` with `tryEmit` so the callbacks
 * never suspend. Error callbacks are sorted into plain failures, styled dialogs or licensing
 * panels depending on the hint and error type. Collectors of `actionsFlow` see the actions in the
 * order the callbacks fire.
 */
package ru.gardetra.sbis.edo.passage.domain

import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.certificate_activation_decl.domain.ActivationRequest
import ru.gardetra.sbis.certificate_activation_decl.domain.ConfirmationReference
import ru.gardetra.sbis.certificate_activation_decl.domain.ConfirmationType
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.docflow.generated.EventRecord
import ru.gardetra.sbis.edo.passage.R
import ru.gardetra.sbis.edo.passage.domain.license.PassageLicenseRestrictionResolver
import ru.gardetra.sbis.edo.passage.domain.license.PassageLicenseRestrictionResult
import ru.gardetra.sbis.edo.passage.presentation.state.CurrentPassageInfo
import ru.gardetra.sbis.edo_decl.passage.logSinglePassage
import ru.gardetra.sbis.mobile.docflow.generated.AddFieldsValidationFailure
import ru.gardetra.sbis.mobile.docflow.generated.CertsForSign
import ru.gardetra.sbis.mobile.docflow.generated.PassageLicenseException
import ru.gardetra.sbis.regulation.generated.Passage

class PassageInteractorImpl @Inject constructor(
    private val executor: PassageExecutor,
    private val licenseRestrictionResolver: PassageLicenseRestrictionResolver
) : PassageExecutionListener, PassageInteractor {

    /**
     * The flow has no replay and `CAPACITY` extra buffer slots, so `tryEmit` never suspends. When
     * no collector is subscribed, an emitted action is discarded, because nothing is replayed.
     * When slow collectors have filled all ten slots, `tryEmit` returns false and the action is
     * dropped. The Boolean result is ignored at every call site.
     */
    override val actionsFlow = MutableSharedFlow<PassageInteractorAction>(
        extraBufferCapacity = CAPACITY
    )

    override suspend fun process(request: PassageInteractorRequest) {
        // Registration happens on every request, not once, so the executor always calls back into
        // this instance before it starts any work for the request.
        executor.setup(this)
        logSinglePassage("PassageInteractor handleRequest ${request::class.java.simpleName}")
        // The `when` is exhaustive over the three request subclasses. `StartExecution` lets the
        // executor pick the route itself, while `PassageSelected` continues it with the user's
        // choice.
        when (request) {
            is PassageInteractorRequest.StartExecution -> executor.startSinglePassage()
            is PassageInteractorRequest.PassageSelected -> executor.execute(
                passage = request.passage,
                certificate = request.certificate,
                comment = request.comment,
                executionData = request.executionData
            )
            is PassageInteractorRequest.Cancel -> {
                // `NonCancellable` lets the comment save and the cancel call finish even if the
                // collecting coroutine is cancelled while the user is closing the screen.
                withContext(NonCancellable) {
                    try {
                        executor.saveComment(request.comment)
                    } finally {
                        // The `finally` makes sure the cancel is still requested when saving the
                        // comment throws.
                        executor.cancel()
                    }
                }
            }
        }
    }

    override fun onStopped() {
        actionsFlow.tryEmit(PassageInteractorAction.ExecutionStopped)
    }

    override fun onCompleted(passage: Passage) {
        actionsFlow.tryEmit(PassageInteractorAction.ExecutionCompleted(passage))
    }

    override fun onCancelled() {
        actionsFlow.tryEmit(PassageInteractorAction.ExecutionCancelled)
    }

    override fun onUnexpectedException(errorMessage: String?) {
        // The message argument is not put into the action, so collectors receive only the failure
        // marker.
        actionsFlow.tryEmit(PassageInteractorAction.ExecutionUnexpectedFailed)
    }

    override fun onRegularError(errorMessage: String, userHint: String?, errorType: PassageErrorType) {
        // A null, empty or whitespace-only hint (for example " ") gives a plain `ExecutionFailed`.
        // Any other hint turns the error into a confirmation dialog that shows both texts.
        if (userHint.isNullOrBlank()) {
            actionsFlow.tryEmit(PassageInteractorAction.ExecutionFailed(errorMessage, errorType))
        } else {
            actionsFlow.tryEmit(
                PassageInteractorAction.ShowDialog(
                    message = PlatformSbisString.Value(errorMessage),
                    hint = PlatformSbisString.Value(userHint),
                    style = when (errorType) {
                        // The mapping covers every `PassageErrorType`. A missing-internet error is
                        // shown with the same `ERROR` style as a generic error.
                        PassageErrorType.WARNING -> ConfirmationDialogStyle.WARNING
                        PassageErrorType.ERROR, PassageErrorType.ERROR_NOT_INTERNET -> ConfirmationDialogStyle.ERROR
                    }
                )
            )
        }
    }

    override fun onLicenseRestriction(exception: PassageLicenseException) {
        // The resolver decides whether the licensing exception can be shown as a panel or must
        // fall back to a text error.
        val result = licenseRestrictionResolver.resolve(exception)
        when (result) {
            is PassageLicenseRestrictionResult.ShowPanel -> {
                actionsFlow.tryEmit(
                    PassageInteractorAction.ShowLicensingPanel(
                        restriction = result.restriction,
                        licensingFeature = result.licensingFeature,
                        fallbackErrorMessage = result.fallbackErrorMessage
                    )
                )
            }

            is PassageLicenseRestrictionResult.ShowFallbackError -> {
                // A fallback licensing error is always reported with the `ERROR` type, so
                // collectors treat it like any regular failure.
                actionsFlow.tryEmit(
                    PassageInteractorAction.ExecutionFailed(
                        errorMessage = result.errorMessage,
                        errorType = PassageErrorType.ERROR
                    )
                )
            }
        }
    }

    override fun onUnsupportedDocPassage(errorMessage: String, docUuid: UUID) {
        actionsFlow.tryEmit(
            PassageInteractorAction.ShowUnsupportedDocPassageDialog(errorMessage, docUuid)
        )
    }

    override fun onAdditionalFieldsValidationFailed(validationFailures: ArrayList<AddFieldsValidationFailure>) {
        actionsFlow.tryEmit(PassageInteractorAction.AdditionalFieldsValidationFailed(validationFailures))
    }

    override fun onExecution(
        passage: Passage?,
        certificate: Certificate?,
        comment: String?
    ) {
        // The passage, certificate and comment are not forwarded. Collectors only learn that
        // execution has begun.
        actionsFlow.tryEmit(PassageInteractorAction.Execution)
    }

    //region show methods
    override fun showWaitingContractorDialog(message: String) {
        // A waiting-for-contractor notice is an informational dialog, so it uses `PRIMARY` style
        // and no hint.
        actionsFlow.tryEmit(
            PassageInteractorAction.ShowDialog(
                message = PlatformSbisString.Value(message),
                style = ConfirmationDialogStyle.PRIMARY,
                hint = null
            )
        )
    }

    override fun showInfoMessage(message: String) {
        actionsFlow.tryEmit(PassageInteractorAction.ShowMessage(
            message = PlatformSbisString.Value(message),
            style = SbisPopupNotificationStyle.SUCCESS
        ))
    }

    override fun showContractorEmailDialog() {
        // Two actions are emitted in sequence: first an error popup with the contractor-email
        // title, then `ExecutionUnexpectedFailed`. Collectors therefore show the message before
        // handling the failure.
        actionsFlow.apply {
            tryEmit(
                PassageInteractorAction.ShowMessage(
                    message = PlatformSbisString.Res(R.string.edopas_contractor_email_dialog_title),
                    style = SbisPopupNotificationStyle.ERROR
                )
            )
            tryEmit(PassageInteractorAction.ExecutionUnexpectedFailed)
        }
    }

    override fun showCertificateActivationDialog(request: ActivationRequest) {
        actionsFlow.tryEmit(PassageInteractorAction.ActivateCertificate(request))
    }

    override fun showGoskeyWaitingDialog(operationId: String) {
        // The operation id is wrapped as a GOSKEY confirmation reference, so the activation screen
        // can resume waiting on that operation.
        val reference = ConfirmationReference(operationId, ConfirmationType.GOSKEY)
        actionsFlow.tryEmit(PassageInteractorAction.ActivateCertificate(ActivationRequest.GoskeyWaiting(reference)))
    }

    override fun showPassageSelectionDialog(
        passages: List<Passage>,
        lockedPhasesIds: List<Int>,
        description: String?,
        currentPassageInfo: CurrentPassageInfo?,
        comment: String?,
        dataFillingAvailability: PassageDataFillingAvailability,
        edoContext: String?,
        event: EventRecord?
    ) {
        // All selection data is passed through unchanged as one `ShowInformation` action.
        actionsFlow.tryEmit(
            PassageInteractorAction.ShowInformation(
                passages = passages,
                lockedPhasesIds = lockedPhasesIds,
                description = description,
                currentPassageInfo = currentPassageInfo,
                comment = comment,
                dataFillingAvailability = dataFillingAvailability,
                edoContext = edoContext,
                event = event
            )
        )
    }

    override fun showSigningInfoScreen(
        passage: Passage,
        docCloudId: Long,
        certificates: CertsForSign,
        attachmentLocalIds: List<Long>
    ) {
        actionsFlow.tryEmit(
            PassageInteractorAction.ShowSigningInfoScreen(
                passage = passage,
                docCloudId = docCloudId,
                certificates = certificates,
                attachmentLocalIds = attachmentLocalIds
            )
        )
    }
    //endregion

    private companion object {
        // Размер дополнительного буфера флоу экшенов
        private const val CAPACITY = 10
    }
}
