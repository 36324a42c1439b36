/*
 * Runs one passage step of a document through the platform `IPassage` controller and relays its
 * callbacks to a `PassageExecutionListener`. The caller registers the listener with `setup`, then
 * calls `startSinglePassage` or `execute`. Both go through the private `execute`, which may stop
 * early through a start interceptor, then calls either `sendToContractor` or `selectAndExecute`
 * with this object as the `UiPassageListener`. `IPassage` then calls back the draw/show methods,
 * which forward to the listener. Failures are caught and turned into typed listener calls. The
 * object is `Parcelable`: the controllers and the listener are not written to the parcel, and
 * document ids come from `idsHolder`. Extension functions build log strings for passages and ids.
 */
package ru.gardetra.sbis.edo.passage.domain

import kotlinx.parcelize.RawValue
import android.os.Parcelable

import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.CancellationException

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import timber.log.Timber

import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.attachments.generated.AttachmentDataSource
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController
import ru.gardetra.sbis.certificate_activation_decl.domain.ActivationItem
import ru.gardetra.sbis.certificate_activation_decl.domain.ActivationRequest
import ru.gardetra.sbis.certificate_activation_decl.domain.ConfirmationReference
import ru.gardetra.sbis.certificate_activation_decl.domain.ConfirmationType
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.CertificateOperation
import ru.gardetra.sbis.cryptography.generated.CryptographyApi
import ru.gardetra.sbis.cryptography.generated.DssConfirmationException
import ru.gardetra.sbis.cryptography.generated.OnCryptographyApiEventEvent
import ru.gardetra.sbis.docflow.generated.DocState
import ru.gardetra.sbis.edo.common.actions.docflow_passage.DocPassageStartInterceptor
import ru.gardetra.sbis.edo.passage.EdoPassagePlugin
import ru.gardetra.sbis.edo.passage.message_panel.attachments.PassageAttachmentsInteractor
import ru.gardetra.sbis.edo_decl.passage.PassageExecutionData
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.edo_decl.passage.config.PassageDocumentIds
import ru.gardetra.sbis.edo_decl.passage.logSinglePassage
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor
import ru.gardetra.sbis.mobile.docflow.generated.AddFieldsValidationFailure
import ru.gardetra.sbis.mobile.docflow.generated.DocWithEventId
import ru.gardetra.sbis.mobile.docflow.generated.DocumentId
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mobile.docflow.generated.PassageException
import ru.gardetra.sbis.mobile.docflow.generated.PassageLicenseException
import ru.gardetra.sbis.mobile.docflow.generated.PassageWarningException
import ru.gardetra.sbis.mobile.docflow.generated.PassagesInfo
import ru.gardetra.sbis.mobile.docflow.generated.SigningInfo
import ru.gardetra.sbis.mobile.docflow.generated.UiPassageListener
import ru.gardetra.sbis.mobile.docflow.generated.UserMessage
import ru.gardetra.sbis.regulation.generated.Passage
import ru.gardetra.sbis.regulation.generated.PhaseType
import ru.gardetra.sbis.toolbox_decl.feature_toggle.isEnabled

/**
 * Исполнитель этапа слежения.
 *
 * @property [showSigningFinishedMessage] Флаг отображения сообщения с результатом выполнения операции из IPassage.
 */
@Parcelize
class SinglePassageExecutor(
    private val iPassageFactory: @RawValue ControllerFactory<IPassage>,
    private val attachmentDataSource: @RawValue ControllerFactory<AttachmentDataSource>,
    private val attachmentController: @RawValue ControllerFactory<AttachmentController>,
    private val cryptographyApiFactory: @RawValue ControllerFactory<CryptographyApi>,
    private val idsHolder: IdsHolder,
    private val additionalFieldsAreaId: UUID?,
    private val enableAutoExecuteSinglePassage: Boolean = true,
    private val showSigningFinishedMessage: Boolean = true,
    private val savedSigningSupported: Boolean = true,
) : PassageExecutor, UiPassageListener {

    /**
     * The controller is created from the factory on first access. It is not written to the parcel,
     * so a restored executor builds a fresh one from the parcelled factory.
     */
    @IgnoredOnParcel
    private val iPassage: IPassage by lazy {
        iPassageFactory.createController()
    }

    @IgnoredOnParcel
    private val cryptographyApi: CryptographyApi by lazy {
        cryptographyApiFactory.createController()
    }

    /**
     * Interceptors are taken from the plugin when the object is constructed or restored, and are
     * consulted only when both a passage and execution data are supplied.
     */
    @IgnoredOnParcel
    private val startInterceptors = EdoPassagePlugin.startInterceptors

    /**
     * The listener is null until `setup` runs, and again after the object is restored from a
     * parcel. Every forward uses `?.`, so callbacks that arrive before `setup` are dropped
     * silently.
     */
    @IgnoredOnParcel
    private var executionListener: PassageExecutionListener? = null

    /**
     * The interactor is built lazily from the attachment factories and the same `idsHolder`, so it
     * works on the same document ids as the executor.
     */
    @IgnoredOnParcel
    override val attachmentsInteractor: MessagePanelAttachmentsInteractor by lazy {
        PassageAttachmentsInteractor(
            addAttachmentsUseCase = EdoPassagePlugin.addAttachmentsUseCase.get(),
            attachmentDataSourceFactory = attachmentDataSource,
            attachmentControllerFactory = attachmentController,
            idsHolder = idsHolder
        )
    }

    /**
     * The ids are read through the holder on every access instead of being cached in a field.
     */
    private val ids: PassageDocumentIds
        get() = idsHolder.ids

    // region PassageExecutor

    override fun setup(executionListener: PassageExecutionListener) {
        logSinglePassage("SinglePassageExecutor setup | ids=${ids.toDiagnosticString()}")
        this.executionListener = executionListener
    }

    override suspend fun startSinglePassage() {
        logSinglePassage("SinglePassageExecutor startSinglePassage | ids=${ids.toDiagnosticString()}")
        // Every optional argument stays null, so interceptors are skipped and `IPassage` chooses
        // the route for the active event itself.
        execute(iPassage)
    }

    @DelicateCoroutinesApi
    override suspend fun cancel() {
        // The work runs in `GlobalScope`, so `cancel` returns at once. The controller call is not
        // cancelled together with the caller's scope.
        GlobalScope.launch(Dispatchers.Default) {
            try {
                // A non-empty external id selects the `DocWithEventId` overload. A null or empty
                // one falls back to the overload taking the document UUID and event id.
                val result = ids.docExtId?.takeIf { it.isNotEmpty() }?.let { docExtId ->
                    iPassage.cancelOperation(
                        DocWithEventId(
                            DocumentId(
                                ids.id,
                                docExtId,
                                ids.type
                            ),
                            ids.activeEventId
                        )
                    )
                } ?: iPassage.cancelOperation(ids.id, ids.activeEventId)
                // The listener is notified as soon as the controller call returns, before its
                // Boolean result is inspected.
                executionListener?.onCancelled()
                if (!result) safeThrow(IllegalStateException("Passage cancel was not success"))
            } catch (ce: CancellationException) {
                // Cancellation is rethrown so it is not swallowed by the generic handler below.
                throw ce
            } catch (t: Throwable) {
                CommonUtils.handleException(t)
            }
        }
    }

    /**
     * Reading `iPassage` here forces its lazy creation. Recovery requires both the constructor
     * flag and a controller that is not a `StaticIPassage`.
     */
    override fun supportsPassageRecovery(): Boolean = savedSigningSupported && iPassage !is StaticIPassage

    /**
     * A null activation item is reported as an unexpected failure instead of a dialog. With no
     * listener registered, the call is only logged.
     */
    private fun showDialog(activationItem: ActivationItem?) {
        executionListener.let {
            if (it != null) {
                if (activationItem != null) it.showCertificateActivationDialog(activationItem)
                else it.onUnexpectedException()
            } else {
                Timber.d("executionListener is null.")
            }
        }
    }

    // endregion PassageExecutor

    // region UiPassageListener

    override fun drawCertificateActivationDialog(certificate: Certificate) {
        logSinglePassage("SinglePassageExecutor drawCertificateActivationDialog | ids=${ids.toDiagnosticString()}")
        showDialog(ActivationItem.getActivationItemOrNull(certificate, null))
    }

    override fun drawDssCertificateActivationDialog(certificateOperation: CertificateOperation) {
        logSinglePassage("SinglePassageExecutor drawDssCertificateActivationDialog | ids=${ids.toDiagnosticString()}")
        showDialog(ActivationItem.getActivationItemOrNull(null, certificateOperation))
    }

    override fun drawPassagesInfo(info: PassagesInfo) {
        val diagnosticIds = ids.toDiagnosticString()
        val diagnosticPassages = info.passages.passagesToDiagnosticString()
        val lockedPhaseIds = info.phaseIdsToLock.toList()
        logSinglePassage(
            "SinglePassageExecutor drawPassagesInfo | ids=$diagnosticIds | passages=$diagnosticPassages | " +
                "lockedPhasesIds=$lockedPhaseIds | canBindAttachments=${info.canBindAttachments} | " +
                "eventState=${info.event?.event?.state} | context=${info.context}"
        )

        // Only the first passage's source phase decides availability. For example, a START phase
        // gives `Unavailable`. With `canBindAttachments` true and the event in `AWAITING_SIGNING`,
        // the result is `Available(false)`. An empty passage list gives a null phase, so the
        // `Available` branch is taken.
        val phaseToShow = info.passages.firstOrNull()?.fromPhaseRec
        val dataAvailability = if (phaseToShow?.type == PhaseType.START) {
            PassageDataFillingAvailability.Unavailable
        } else {
            PassageDataFillingAvailability.Available(info.canBindAttachments && info.event?.event?.state != DocState.AWAITING_SIGNING)
        }
        val currentPassageInfo = info.getCurrentPassageInfo()
        executionListener?.showPassageSelectionDialog(
            passages = info.passages,
            lockedPhasesIds = info.phaseIdsToLock.toList(),
            comment = info.comment,
            currentPassageInfo = currentPassageInfo,
            description = info.event?.event?.comment,
            dataFillingAvailability = dataAvailability,
            edoContext = info.context,
            event = info.event
        )
    }

    override fun showSigningFinished(message: String) {
        logSinglePassage("SinglePassageExecutor showInfoMessage | ids=${ids.toDiagnosticString()} | message=$message")
        // When `showSigningFinishedMessage` is false, the message is logged but never reaches the
        // listener.
        if (showSigningFinishedMessage) executionListener?.showInfoMessage(message)
    }

    override fun showWaitingContractorToConnect(message: String) {
        logSinglePassage("SinglePassageExecutor showWaitingContractorToConnect | ids=${ids.toDiagnosticString()} | message=$message")
        executionListener?.showWaitingContractorDialog(message)
    }

    override fun drawGoskeyWaitingDialog(operationId: String) {
        // `check` throws `IllegalStateException` when recovery is unsupported, and `require`
        // throws `IllegalArgumentException` for a blank id. Both happen before the listener is
        // touched.
        check(supportsPassageRecovery())
        require(operationId.isNotBlank())
        executionListener?.showGoskeyWaitingDialog(operationId)
    }

    override fun drawGoskeyInvitationDialog(operationId: String) {
        check(supportsPassageRecovery())
        require(operationId.isNotBlank())
        executionListener?.showCertificateActivationDialog(
            ActivationRequest.GoskeyInvitation(ConfirmationReference(operationId, ConfirmationType.GOSKEY))
        )
    }

    /**
     * The call is made on `Dispatchers.Default`, and the caller suspends until the cryptography
     * API yields an event.
     */
    override suspend fun listenOnCryptographyEvent(): OnCryptographyApiEventEvent = withContext(Dispatchers.Default) {
        return@withContext cryptographyApi.onCryptographyApiEvent()
    }

    override fun drawSigningInfoDialog(info: SigningInfo): Boolean {
        logSinglePassage("SinglePassageExecutor drawSigningInfoDialog | ids=${ids.toDiagnosticString()} | passage=${info.passage.toDiagnosticString()} | docCloudId=${info.docCloudId} | attachments=${info.localAttachIds}")

        executionListener?.showSigningInfoScreen(
            info.passage,
            info.docCloudId,
            info.certificates,
            info.localAttachIds
        )
        // True is returned even when no listener is registered and nothing was shown.
        return true
    }

    override fun drawContractorEmailDialog() {
        logSinglePassage("SinglePassageExecutor drawContractorEmailDialog | ids=${ids.toDiagnosticString()}")
        executionListener?.showContractorEmailDialog()
    }

    override fun needNotifyUser(message: UserMessage) {
        logSinglePassage("SinglePassageExecutor needNotifyUser ${message.getValue()}")
        message.notifyExecutionListener(executionListener)
    }

    /**
     * The document UUID comes from the current ids on every call.
     */
    override fun getDocumentUuid(): UUID = ids.id

    override fun onCryptoOperationCanceled() {
        logSinglePassage("SinglePassageExecutor onCryptoOperationCanceled | ids=${ids.toDiagnosticString()}")
        // A cancelled crypto operation is reported as a stop, not as a cancellation of the
        // passage.
        executionListener?.onStopped()
    }

    override fun handleAddFieldsValidationFailures(validationFailures: ArrayList<AddFieldsValidationFailure>) {
        logSinglePassage("SinglePassageExecutor handleAddFieldsValidationFailures | ids=${ids.toDiagnosticString()} | failures=${validationFailures.size}")
        executionListener?.onAdditionalFieldsValidationFailed(validationFailures)
    }

    /**
     * Any failure other than cancellation is passed to `CommonUtils.handleException` and not
     * rethrown, so `Cancel` handling in the interactor continues to the cancel call.
     */
    override suspend fun saveComment(comment: String) {
        try {
            withContext(Dispatchers.IO) {
                val activeEventId = ids.activeEventId
                // Without an active event there is nothing to attach the comment to, and the
                // method does nothing. Otherwise the external id, when non-empty, selects the
                // `DocumentId`-based save.
                if (activeEventId != null) {
                    ids.docExtId?.takeIf { docExtId -> docExtId.isNotEmpty() }?.let { docExtId ->
                        iPassage.saveCommentaryByDocId(DocumentId(ids.id, docExtId, ids.type), activeEventId, comment)
                    } ?: kotlin.run {
                        iPassage.saveCommentary(ids.id, activeEventId, comment)
                    }
                }
            }
        } catch (ce: CancellationException) {
            throw ce
        } catch (t: Throwable) {
            CommonUtils.handleException(t)
        }
    }

    override suspend fun execute(passage: Passage, certificate: Certificate?, comment: String?, executionData: PassageExecutionData?) {
        logSinglePassage(
            "SinglePassageExecutor execute | ids=${ids.toDiagnosticString()} | passage=${passage.toDiagnosticString()} | " +
                "hasCertificate=${certificate != null} | commentLength=${comment?.length ?: 0} | executionData=$executionData"
        )
        // This delegates to the private overload with the lazily created controller, so the same
        // error handling applies as for `startSinglePassage`.
        execute(
            iPassage,
            passage,
            certificate,
            comment,
            executionData
        )
    }

    // endregion UiPassageListener

    // region FeatureToggle

    override fun isWaitingContractorFeatureEnabled(): Boolean = with(EdoPassagePlugin) {
        // The waiting-contractor feature state is read from the plugin's feature service for the
        // current user on each call, not cached.
        featureService.get().getStateForCurrentUser(waitingContractorFeature.key).value.isEnabled
    }

    // endregion FeatureToggle

    // region private

    override fun afterPassageExecute(passage: Passage) {
        logSinglePassage(
            "SinglePassageExecutor afterPassageExecute | ids=${ids.toDiagnosticString()} | passage=${passage.toDiagnosticString()}"
        )
        // `IPassage` calls this after a step succeeds, and the listener turns it into a completion
        // action.
        executionListener?.onCompleted(passage)
    }

    private suspend fun execute(iPassage: IPassage,
                                passage: Passage? = null,
                                certificate: Certificate? = null,
                                comment: String? = null,
                                executionData: PassageExecutionData? = null) {
        try {
            logSinglePassage(
                "SinglePassageExecutor IPassage.execute start | ids=${ids.toDiagnosticString()} | " +
                    "passage=${passage?.toDiagnosticString()} | hasCertificate=${certificate != null} | " +
                    "commentLength=${comment?.length ?: 0} | executionData=$executionData"
            )

            // The listener hears about the start before the work switches to
            // `Dispatchers.Default`.
            executionListener?.onExecution(passage, certificate, comment)

            withContext(Dispatchers.Default) {
                if (passage != null && executionData != null) {
                    // The first interceptor whose supported types contain the document type wins.
                    // Interceptors after it are never asked.
                    val interceptor = startInterceptors.firstOrNull { interceptor ->
                        executionData.docType in interceptor.supportedDocTypes
                    }
                    if (interceptor != null) {
                        val interceptResult = interceptor.intercept(executionData, passage)
                        // A `Stop` result reports a stop and leaves `withContext` without calling
                        // the controller at all.
                        if (interceptResult is DocPassageStartInterceptor.Result.Stop) {
                            executionListener?.onStopped()
                            return@withContext
                        }
                    }
                }

                val docExtId = ids.docExtId
                // A document flagged for sending to the contractor always takes the
                // `sendToContractor` path, and the passage, comment and execution data are not
                // passed to it.
                if (ids.needSendToContractor) {
                    logSinglePassage("SinglePassageExecutor sendToContractor | ids=${ids.toDiagnosticString()}")
                    // A null or empty external id selects the id-based overload. Otherwise the
                    // document is addressed through `DocWithEventId`.
                    if (docExtId.isNullOrEmpty()) {
                        iPassage.sendToContractor(ids.activeEventId, ids.docExtId, certificate, null, this@SinglePassageExecutor)
                    } else {
                        iPassage.sendToContractor(DocWithEventId(DocumentId(ids.id, docExtId, ids.type), ids.activeEventId), certificate, null, this@SinglePassageExecutor)
                    }
                    logSinglePassage("SinglePassageExecutor after sendToContractor | ids=${ids.toDiagnosticString()}")
                } else {
                    val diagnosticIds = ids.toDiagnosticString()
                    logSinglePassage(
                        "SinglePassageExecutor selectAndExecute | ids=$diagnosticIds | passage=${passage?.toDiagnosticString()} | " +
                            "enableAutoExecuteSinglePassage=$enableAutoExecuteSinglePassage"
                    )
                    // The auto-execute flag and the additional fields area go to both overloads,
                    // so `IPassage` may run a single available passage without asking the user.
                    if (docExtId.isNullOrEmpty()) {
                        iPassage.selectAndExecute(ids.id,
                            ids.activeEventId,
                            passage,
                            certificate,
                            comment,
                            enableAutoExecuteSinglePassage,
                            additionalFieldsAreaId,
                            this@SinglePassageExecutor)
                    } else {
                        iPassage.selectAndExecute(DocWithEventId(DocumentId(ids.id, ids.docExtId.orEmpty(), ids.type), ids.activeEventId),
                            passage,
                            certificate,
                            comment,
                            enableAutoExecuteSinglePassage,
                            additionalFieldsAreaId,
                            this@SinglePassageExecutor)
                    }
                    logSinglePassage("SinglePassageExecutor after selectAndExecute call | ids=${ids.toDiagnosticString()}")
                }
            }
        } catch (e: NetworkException) {
            // Catch clauses are tried in order, so a network failure is reported with
            // `ERROR_NOT_INTERNET` and no hint.
            logSinglePassage("SinglePassageExecutor NetworkException | ids=${ids.toDiagnosticString()} | message=${e.errorUserMessage}")
            executionListener?.onRegularError(e.errorUserMessage, null, PassageErrorType.ERROR_NOT_INTERNET)
        } catch (e: PassageWarningException) {
            // A warning never carries a hint, so the interactor always reports it as a plain
            // failure with `WARNING` type.
            logSinglePassage("SinglePassageExecutor PassageWarningException | ids=${ids.toDiagnosticString()} | message=${e.errorUserMessage}")
            executionListener?.onRegularError(e.errorUserMessage, null, PassageErrorType.WARNING)
        } catch (e: PassageLicenseException) {
            logSinglePassage("SinglePassageExecutor PassageLicenseException | ids=${ids.toDiagnosticString()} | message=${e.errorUserMessage}")
            // `onLicenseRestriction` returns `Unit`, so the elvis branch runs only when no
            // listener is registered.
            executionListener?.onLicenseRestriction(e)
                ?: safeThrow(IllegalStateException("PassageExecutionListener is null on PassageLicenseException"))
        } catch (e: PassageException) {
            logSinglePassage(
                "SinglePassageExecutor PassageException | ids=${ids.toDiagnosticString()} | code=${e.errorCode} | " +
                    "message=${e.errorUserMessage} | userHint=${e.errorUserHint}"
            )
            // The code defined in the companion produces the unsupported-document dialog for the
            // current document UUID. Any other code becomes a regular error, which keeps the
            // server's hint.
            if (e.errorCode == UNSUPPORTED_DOC_PASSAGE_ERROR_CODE) {
                executionListener?.onUnsupportedDocPassage(e.errorUserMessage, ids.id)
            } else {
                executionListener?.onRegularError(e.errorUserMessage, e.errorUserHint, PassageErrorType.ERROR)
            }
        } catch (e: DssConfirmationException) {
            logSinglePassage(
                "SinglePassageExecutor DssConfirmationException | ids=${ids.toDiagnosticString()} | code=${e.errorCode} | message=${e.errorUserMessage}"
            )
            // The code is compared after conversion to `Byte`. The two listed values end without
            // any listener call, and every other code becomes a regular error.
            when (e.errorCode.toByte()) {
                105.toByte(), 100.toByte() -> {
                    // ничего не делаем
                }
                else -> {
                    executionListener?.onRegularError(e.errorUserMessage, null, PassageErrorType.ERROR)
                }
            }
        } catch (ce: CancellationException) {
            logSinglePassage("SinglePassageExecutor CancellationException | ids=${ids.toDiagnosticString()}")
            // Cancellation is only logged, then rethrown so the coroutine machinery sees it.
            throw ce
        } catch (t: Throwable) {
            logSinglePassage("SinglePassageExecutor unexpected Throwable | ids=${ids.toDiagnosticString()} | throwable=$t")
            // The listener hears of the failure before the throwable is passed to the common
            // handler. Nothing is rethrown.
            executionListener?.onUnexpectedException()
            CommonUtils.handleException(t)
        }
    }

    // endregion private

    companion object {

        /**
         * Код ошибки по которой определяем неподдерживаемое состояние документа для внешнего слежения.
         */
        private const val UNSUPPORTED_DOC_PASSAGE_ERROR_CODE = 36504
    }

    /**
     * The holder is `Parcelable`, so the executor can be parcelled together with the document ids
     * it works on.
     */
    interface IdsHolder : Parcelable {
        val ids: PassageDocumentIds

        /**
         * The ids passed at construction are returned unchanged.
         */
        @Parcelize
        class Stable(override val ids: PassageDocumentIds) : IdsHolder
    }
}


/**
 * Passages are joined with the default ", " separator inside brackets. For example, two passages
 * give "[passage(...), passage(...)]", and an empty collection gives "[]".
 */
internal fun Collection<Passage>.passagesToDiagnosticString(): String =
    joinToString(
        prefix = "[",
        postfix = "]"
    ) { it.toDiagnosticString() }

/**
 * Конвертер структуры [PassageDocumentIds] в отладочную строку.
 *
 * @return строка со значением полей структуры [PassageDocumentIds]
 */
internal fun PassageDocumentIds.toDiagnosticString(): String {
    // Every id field is printed, including nulls as "null", so logs show which addressing overload
    // the executor chose.
    return "ids(" +
        "docUuid=${id}, " +
        "type=$type, " +
        "activeEventUuid=$activeEventId, " +
        "activeEventCloud=$activeEventCloudId, " +
        "docExtId=$docExtId, " +
        "needSendToContractor=$needSendToContractor" +
        ")"
}

/**
 * Конвертер структуры [Passage] в отладочную строку.
 *
 * @return строка со значением полей структуры [Passage]
 */
internal fun Passage.toDiagnosticString(): String {
    // Each target phase shows only its id, regulation id and multi-executor flag. With no target
    // phases the list prints as "[]".
    val phasesString = toPhases.joinToString(prefix = "[", postfix = "]") {
        "phase(id=${it.id}, reglId=${it.reglId}, multiExecutor=${it.multiExecutor})"
    }
    // The source phase type is read with `?.`, so a passage without `fromPhaseRec` prints
    // "fromType=null".
    return "passage(" +
        "uuid=${uuid}, " +
        "title=${title}, " +
        "fromType=${fromPhaseRec?.type}, " +
        "toPhases=$phasesString, " +
        "needExecutor=$needExecutor, " +
        "needComment=$needComment" +
        ")"
}
