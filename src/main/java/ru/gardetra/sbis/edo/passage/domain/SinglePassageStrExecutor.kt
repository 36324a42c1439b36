/*
 * Drives one document passage through the static IPassage API using string ids and passes native
 * callbacks on to a PassageExecutionListener. Callers first hand over the listener with setup,
 * then start work through execute or startSinglePassage. Both reach startExecute, which runs
 * selectAndExecuteStr on the default dispatcher with this object as the UI listener and turns
 * thrown errors into listener calls. The draw*, needNotifyUser and afterPassageExecute callbacks
 * forward to that same listener field.
 */
package ru.gardetra.sbis.edo.passage.domain

import kotlinx.parcelize.RawValue
import android.os.Parcelable

import java.util.UUID
import java.util.concurrent.CancellationException

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.certificate_activation_decl.domain.ActivationItem
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.CertificateOperation
import ru.gardetra.sbis.cryptography.generated.CryptographyApi
import ru.gardetra.sbis.cryptography.generated.DssConfirmationException
import ru.gardetra.sbis.cryptography.generated.OnCryptographyApiEventEvent
import ru.gardetra.sbis.edo.passage.base.illegalState
import ru.gardetra.sbis.edo_decl.passage.PassageExecutionData
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.edo_decl.passage.config.PassageDocumentStrIds
import ru.gardetra.sbis.edo_decl.passage.logSinglePassage
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor
import ru.gardetra.sbis.mobile.docflow.generated.AddFieldsValidationFailure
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

import timber.log.Timber

/**
 * Исполнитель единичного прохождения документа со строковыми идентификаторами.
 */
@Parcelize
class SinglePassageStrExecutor(
    private val cryptographyApiFactory: @RawValue ControllerFactory<CryptographyApi>,
    private val ids: PassageDocumentStrIds,
) : UiPassageListener, PassageExecutor, Parcelable {

    /**
     * Built by the factory on first use, which only listenOnCryptographyEvent triggers. As a body
     * property it is not written into the Parcel, so it is rebuilt lazily after restoration.
     */
    private val cryptographyApi: CryptographyApi by lazy {
        cryptographyApiFactory.createController()
    }

    /**
     * Set only through setup, and every use goes through ?., so callbacks arriving before setup
     * are dropped. Parcelize writes only constructor properties, so a restored executor has no
     * listener until setup is called again.
     */
    private var executionListener: PassageExecutionListener? = null

    /** @inheritDoc */
    override val attachmentsInteractor: MessagePanelAttachmentsInteractor by lazy { SinglePassageAttachmentsInteractor() }

    /** @inheritDoc */
    override fun getDocumentUuid(): UUID? = null

    /** @inheritDoc */
    override fun isWaitingContractorFeatureEnabled(): Boolean = false

    /**
     * executionData is not used; only passage, certificate and comment reach startExecute.
     */
    override suspend fun execute(
        passage: Passage,
        certificate: Certificate?,
        comment: String?,
        executionData: PassageExecutionData?
    ) {
        startExecute(passage, certificate, comment)
    }

    override fun setup(executionListener: PassageExecutionListener) {
        this.executionListener = executionListener
    }

    @DelicateCoroutinesApi
    override suspend fun cancel() {
        // Launched in GlobalScope, so cancel returns without waiting and the native cancel
        // outlives the caller's scope. onCancelled runs only if cancelOperationStr returns without
        // throwing.
        GlobalScope.launch(Dispatchers.Default) {
            try {
                IPassage.cancelOperationStr(
                    ids.id,
                    ids.type,
                    ids.activeEventId,
                )
                executionListener?.onCancelled()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                CommonUtils.handleException(e)
            }
        }
    }

    /** @inheritDoc */
    override suspend fun saveComment(comment: String) {
        try {
            withContext(Dispatchers.IO) {
                // Without an activeEventId nothing is saved, and no error is raised.
                ids.activeEventId?.let {
                    IPassage.saveCommentaryStr(ids.id, ids.type, it, comment)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Other failures go to handleException instead of being thrown, so the caller sees no
            // save error.
            CommonUtils.handleException(e)
        }
    }

    /** @inheritDoc */
    override fun supportsPassageRecovery(): Boolean = false

    override fun showSigningFinished(message: String) {
        executionListener?.showInfoMessage(message)
    }

    /** @inheritDoc */
    override fun handleAddFieldsValidationFailures(validationFailures: java.util.ArrayList<AddFieldsValidationFailure>) {
        executionListener?.onAdditionalFieldsValidationFailed(validationFailures)
    }

    /** @inheritDoc */
    override fun showWaitingContractorToConnect(message: String) {
        // Do nothing
    }

    /** @inheritDoc */
    override suspend fun startSinglePassage() {
        startExecute()
    }

    override fun drawCertificateActivationDialog(certificate: Certificate) {
        showDialog(ActivationItem.getActivationItemOrNull(certificate, null))
    }

    override fun drawContractorEmailDialog() {
        safeThrow(NotImplementedError())
    }

    override fun drawDssCertificateActivationDialog(certificateOperation: CertificateOperation) {
        showDialog(ActivationItem.getActivationItemOrNull(null, certificateOperation))
    }

    override fun drawGoskeyInvitationDialog(operationId: String) {
        // Thrown to whichever code invokes this callback; no dialog is shown.
        throw IllegalStateException("Saved passage is not supported by static API")
    }

    override fun drawGoskeyWaitingDialog(operationId: String) {
        throw IllegalStateException("Saved passage is not supported by static API")
    }

    override fun drawPassagesInfo(passagesInfo: PassagesInfo) {
        val passage = passagesInfo.passages.firstOrNull()

        // Only the first passage decides. A START source phase makes data filling Unavailable;
        // anything else, including an empty list, gives Available(false). For example, passages =
        // [] gives firstOrNull() = null, which is not START, so the result is Available(false).
        val availability = if (passage?.fromPhaseRec?.type == PhaseType.START) {
            PassageDataFillingAvailability.Unavailable
        } else {
            PassageDataFillingAvailability.Available(false)
        }

        val currentPassageInfo = passagesInfo.getCurrentPassageInfo()

        executionListener?.showPassageSelectionDialog(
            passagesInfo.passages,
            passagesInfo.phaseIdsToLock.toList(),
            passagesInfo.comment,
            currentPassageInfo,
            passagesInfo.event?.event?.comment,
            availability,
            passagesInfo.context,
            passagesInfo.event
        )
    }

    override fun drawSigningInfoDialog(info: SigningInfo): Boolean {
        executionListener?.showSigningInfoScreen(
            info.passage,
            info.docCloudId,
            info.certificates,
            info.localAttachIds
        )
        // Returns true even when no listener is set and nothing is shown.
        return true
    }

    override suspend fun listenOnCryptographyEvent(): OnCryptographyApiEventEvent {
        return withContext(Dispatchers.Default) {
            // Runs on the default dispatcher; the first call here creates cryptographyApi through
            // the factory.
            cryptographyApi.onCryptographyApiEvent()
        }
    }

    override fun needNotifyUser(message: UserMessage) {
        logSinglePassage("SinglePassageStrExecutor needNotifyUser ${message.getValue()}")
        message.notifyExecutionListener(executionListener)
    }

    override fun onCryptoOperationCanceled() {
        logSinglePassage("SinglePassageExecutor onCryptoOperationCanceled")
        // Reported as onStopped, unlike cancel(), which reports onCancelled.
        executionListener?.onStopped()
    }

    private fun showDialog(activationItem: ActivationItem?) {
        // With no listener there is only a debug log. With a listener but no activation item for
        // the certificate or operation, onUnexpectedException is called instead of showing a
        // dialog.
        executionListener?.also { executionListener ->
            activationItem?.also {
                executionListener.showCertificateActivationDialog(it)
            } ?: executionListener.onUnexpectedException()
        } ?: run {
            Timber.d("executionListener is null.")
        }
    }

    /**
     * Метод для запуска выполнения прохождений.
     */
    private suspend fun startExecute(
        passage: Passage? = null,
        certificate: Certificate? = null,
        comment: String? = null
    ) {
        try {
            // Called on the caller's context before the dispatcher switch, so the listener hears
            // of the start even if the native call fails at once.
            executionListener?.onExecution(passage, certificate, comment)
            withContext(Dispatchers.Default) {
                logSinglePassage("SinglePassageExecutor selectAndExecute")
                // Passes this executor as the UiPassageListener, so the native side reports back
                // through the draw*, needNotifyUser and afterPassageExecute methods of this
                // object.
                IPassage.selectAndExecuteStr(
                    ids.id,
                    ids.type,
                    ids.activeEventId,
                    passage,
                    certificate,
                    comment,
                    true,
                    this@SinglePassageStrExecutor
                )
                logSinglePassage("SinglePassageExecutor after selectAndExecute call")
            }
        } catch (e: NetworkException) {
            executionListener?.onRegularError(
                e.errorUserMessage,
                null,
                PassageErrorType.ERROR_NOT_INTERNET
            )
            return
        } catch (e: PassageWarningException) {
            executionListener?.onRegularError(e.errorUserMessage, null, PassageErrorType.WARNING)
            return
        } catch (e: PassageLicenseException) {
            if (executionListener != null) {
                executionListener?.onLicenseRestriction(e)
            } else {
                // A license error with no listener to show it is escalated through illegalState.
                illegalState("PassageExecutionListener is null on PassageLicenseException")
            }
            return
        } catch (e: PassageException) {
            executionListener?.onRegularError(e.errorUserMessage, e.errorUserHint, PassageErrorType.ERROR)
            return
        } catch (e: DssConfirmationException) {
            // Codes 100 and 105 get no listener call; the method falls through and returns
            // normally. Both sides are cut to Byte, so only the low eight bits of errorCode are
            // compared.
            val ignoredErrorCodes = listOf(100.toByte(), 105.toByte())
            if (e.errorCode.toByte() !in ignoredErrorCodes) {
                executionListener?.onRegularError(e.errorUserMessage, null, PassageErrorType.ERROR)
                return
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Any other error both triggers onUnexpectedException and goes to handleException; the
            // suspend call itself then completes normally.
            executionListener?.onUnexpectedException()
            CommonUtils.handleException(e)
            return
        }
    }

    /**
     * Success callback: the listener receives the executed passage.
     */
    override fun afterPassageExecute(passage: Passage) {
        logSinglePassage("SinglePassageExecutor afterPassageExecute")
        executionListener?.onCompleted(passage)
    }
}
