/*
 * Runs a dialog that decrypts an encrypted attachment, or downloads it decrypted, using a password
 * or a certificate, as a small state machine over DecryptAttachmentPS values. The constructor
 * picks the first state from the encryption type, the requested action and the rights flags. The
 * positive button then either runs the decrypt use case through Rx or moves to a downloading state
 * whose request the view carries out. Every transition goes through setPresenterState, which
 * stores the state and then draws it, so a view attached later is drawn from the stored state.
 * Decryption and download results come back here as a finishing state or as a waiting state with
 * an error message.
 */
package ru.gardetra.sbis.attachments.encryption.decrypt.presentation

import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.attachments.encryption.R
import ru.gardetra.sbis.attachments.encryption.decl.DecryptAttachmentParams
import ru.gardetra.sbis.attachments.encryption.decl.DecryptAttachmentParams.Action
import ru.gardetra.sbis.attachments.encryption.decrypt.data.DecryptAttachmentUseCase
import ru.gardetra.sbis.attachments.generated.AttachmentException
import ru.gardetra.sbis.attachments.loading.decl.model.AttachmentDownloadModel
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadDecryptByCertificateRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadDecryptByPasswordRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadCompleted
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadFailure
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadState
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadWaitingNetwork
import ru.gardetra.sbis.attachments.models.action.AttachmentLocalActionType
import ru.gardetra.sbis.attachments.models.id.safeRequireLocalUuid
import ru.gardetra.sbis.attachments.models.property.EncryptedByCertificate
import ru.gardetra.sbis.attachments.models.property.EncryptedByPassword
import ru.gardetra.sbis.attachments.models.property.EncryptionType
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.utils.isDebug
import timber.log.Timber

/** Рализация [DecryptAttachmentPresenter]. */
internal class DecryptAttachmentPresenterImpl @Inject constructor(
    private val decryptUseCase: DecryptAttachmentUseCase,
    private val resourceProvider: ResourceProvider,
    private val params: DecryptAttachmentParams
) : DecryptAttachmentPresenter {

    /**
     * Set only between attachView and detachView; while it is null, state changes are stored but
     * not drawn.
     */
    private var view: DecryptAttachmentView? = null

    /** Composite disposable. Используется для вызовов в рамках всего жизненного цикла презентора. */
    private val fullLifecycleDisposable = CompositeDisposable()

    /** Текущее состояние презентера. */
    private var presenterState: DecryptAttachmentPS = Undefined

    /**
     * Runs in the constructor, so the first state exists before any view attaches; attachView then
     * draws it.
     */
    init {
        processEncryptedState()
    }

    private fun processEncryptedState() {
        // Each of the two encryption types leads either to its waiting state or straight to
        // finishing.
        when (val et = params.encryptionType) {
            is EncryptedByPassword -> onEncryptedByPassword(et)
            is EncryptedByCertificate -> onEncryptedByCertificate(et)
        }
    }

    private fun onEncryptedByPassword(et: EncryptedByPassword) {
        // Rights depend on the action: DECRYPT needs canDecrypt, DOWNLOAD needs canView. For
        // example, DOWNLOAD with canView false finishes with the insufficient-rights message even
        // when canDecrypt is true.
        if ((params.action == Action.DECRYPT && et.canDecrypt) || (params.action == Action.DOWNLOAD && et.canView)) {
            setPresenterState(waitingPasswordVS())
        } else {
            onCannotDecrypt()
        }
    }

    /**
     * Same rights check as the password branch, but the waiting state has no password input, only
     * a confirmation.
     */
    private fun onEncryptedByCertificate(et: EncryptedByCertificate) {
        if ((params.action == Action.DECRYPT && et.canDecrypt) || (params.action == Action.DOWNLOAD && et.canView)) {
            setPresenterState(waitingConfirmationVS())
        } else {
            onCannotDecrypt()
        }
    }

    private fun onConfirmed(et: EncryptedByPassword) {
        // Takes the password typed into the current waiting state. In any other state, for example
        // a second click after decryption started, the click is dropped; debug builds throw
        // instead.
        val ps = safeRequirePS<WaitingPasswordPS>() ?: return
        when (params.action) {
            Action.DECRYPT -> decrypt(et, ps.password)
            Action.DOWNLOAD -> downloadDecrypt(et, ps.password)
        }
    }
    private fun onConfirmed(et: EncryptedByCertificate) {
        // A plain type check without logging; a repeated click during decryption or download
        // returns here because the state has moved on.
        if (presenterState !is WaitingConfirmationPS) return
        when (params.action) {
            Action.DECRYPT -> decrypt(et)
            Action.DOWNLOAD -> downloadDecrypt(et)
        }
    }

    /**
     * DecryptionPS is set before subscribing, so the button is disabled and onConfirmed rejects
     * further clicks.
     */
    private fun decrypt(et: EncryptedByPassword, password: String) {
        setPresenterState(DecryptionPS)
        // The subscription is held in fullLifecycleDisposable, so it outlives detachView and is
        // cancelled only by onDestroy. The password is passed to the error handler so it can be
        // put back into the field.
        fullLifecycleDisposable += decryptUseCase.decryptByPassword(params.blObjectName, params.attachmentId, password)
            .subscribe(::onDecryptByPasswordSuccess) { onDecryptByPasswordError(password, it) }
    }

    private fun decrypt(et: EncryptedByCertificate) {
        setPresenterState(DecryptionPS)
        // Same flow as the password variant, except that errors lead back to the confirmation
        // state.
        fullLifecycleDisposable += decryptUseCase.decryptByCertificate(params.blObjectName, params.attachmentId, et.certificate)
            .subscribe(::onDecryptByCertificateSuccess) { onDecryptByCertificateError(it) }
    }

    private fun downloadDecrypt(et: EncryptedByCertificate) {
        val certificate = et.certificate
        // A null or empty certificate never reaches the download; the dialog stays in confirmation
        // with the certificate-not-found message.
        if (certificate.isNullOrEmpty()) {
            onCertificateNotFound()
            return
        }
        // actionType is null when the caller wants the download success event; otherwise the
        // request carries the OPEN local action.
        val downloadRequest = DownloadDecryptByCertificateRequest(
            model = createDownloadModel(et),
            blObjectName = params.blObjectName,
            certificate = certificate,
            actionType =  if (params.isNeedSendEventAfterDownload) null else AttachmentLocalActionType.OPEN
        )
        // No download starts here. The state carries the request, applyToView hands it to the
        // view, and progress comes back through onDownloadStateChanged.
        setPresenterState(DownloadingPS(downloadRequest))
    }

    /**
     * Unlike the certificate path, the password is not checked here; the positive button stays
     * disabled while the input is empty.
     */
    private fun downloadDecrypt(et: EncryptedByPassword, password: String) {
        val downloadRequest = DownloadDecryptByPasswordRequest(
            model = createDownloadModel(et),
            blObjectName = params.blObjectName,
            password = password,
            actionType = if (params.isNeedSendEventAfterDownload) null else AttachmentLocalActionType.OPEN
        )
        setPresenterState(DownloadingPS(downloadRequest))
    }

    /**Сообщает об успешной расшифровке по сертификату.*/
    private fun onDecryptByCertificateSuccess() =
        setPresenterState(FinishingPS(string(R.string.attachments_decrypted_successfully), sendSuccessEvent = true))

    private fun onDecryptByPasswordSuccess() =
        setPresenterState(FinishingPS(string(R.string.attachments_decrypted_successfully), sendSuccessEvent = true))

    /**Сообщает об ошибке расшифровки по сертификату.*/
    @VisibleForTesting
    internal fun onDecryptByCertificateError(proxy: Throwable) {
        // Network errors and unknown errors get fixed messages; an AttachmentException shows its
        // own user message.
        when (proxy) {
            is NetworkException -> setPresenterState(waitingConfirmationVS(string(R.string.attachments_decrypt_network_error)))
            is AttachmentException -> setPresenterState(waitingConfirmationVS(proxy.errorUserMessage))
            else -> setPresenterState(waitingConfirmationVS(string(R.string.attachments_decrypt_unknown_error)))
        }
    }

    private fun onDecryptByPasswordError(password: String, proxy: Throwable) {
        // Network and unknown errors keep the typed password, so "abc" stays in the field beside
        // the network message. An AttachmentException counts as a wrong password: the password
        // resets to empty, so applyToView disables the positive button until new input arrives.
        when (proxy) {
            is NetworkException -> setPresenterState(waitingPasswordVS(password, string(R.string.attachments_decrypt_network_error)))
            is AttachmentException -> setPresenterState(waitingPasswordVS(errorMessage = string(R.string.attachments_decrypt_incorrect_password_error)))
            else -> setPresenterState(waitingPasswordVS(password, string(R.string.attachments_decrypt_unknown_error)))
        }
    }

    private fun onCertificateNotFound() =
        setPresenterState(waitingConfirmationVS(string(R.string.attachments_decrypt_certificate_not_found)))

    /**
     * FinishingPS shows the message and closes the dialog without any success events.
     */
    private fun onCannotDecrypt() =
        setPresenterState(FinishingPS(string(R.string.attachments_decrypt_insufficient_rights)))

    /**
     * A download failure returns to the waiting state so the user can retry; the password variant
     * starts again with an empty password.
     */
    private fun onDownloadFailure(et: EncryptedByCertificate, errorMessage: String) =
        setPresenterState(waitingConfirmationVS(errorMessage))

    private fun onDownloadFailure(et: EncryptedByPassword, errorMessage: String) =
        setPresenterState(waitingPasswordVS(errorMessage = errorMessage))
    
    /**
     * downloadId is derived from the attachment id through safeRequireLocalUuid; the encryption
     * type argument does not change the model.
     */
    private fun createDownloadModel(et: EncryptionType) = AttachmentDownloadModel(
        attachmentId = params.attachmentId,
        downloadId = params.attachmentId.safeRequireLocalUuid(),
        title = params.attachmentTitle,
        fileName = params.attachmentFileName
    )

    /** Отрисовывает презентер в актуальном состоянии. */
    private fun applyToView(state: DecryptAttachmentPS) {
        // With no view, nothing is drawn; attachView replays the stored state later.
        val view = view ?: return
        when (state) {
            is Undefined -> Unit
            is WaitingConfirmationPS -> {
                // The waiting states are drawn from scratch, hiding progress and download, because
                // they are entered both at the start and after a failed decryption or download.
                view.hideProgressBar()
                view.hideDownload()
                view.showTitleAndDesc(state.title, state.description)
                view.showPositiveNegativeBtns()
                view.changePositiveBtnEnabled(true)
                // An empty errorMessage means no error, so the message is shown only when one is
                // set.
                if (state.errorMessage.isNotEmpty()) view.showErrorMessage(state.errorMessage)
            }
            is WaitingPasswordPS -> {
                view.hideProgressBar()
                view.hideDownload()
                view.showTitleAndDesc(state.title, state.description)
                view.showPositiveNegativeBtns()
                // The button follows the stored password, so a state holding an empty password
                // starts with the button disabled.
                view.changePositiveBtnEnabled(state.password.isNotEmpty())
                view.showPasswordInput(state.password)
                if (state.errorMessage.isNotEmpty()) view.showErrorMessage(state.errorMessage)
            }
            is DecryptionPS -> {
                // Hides the input and any earlier error before showing the progress bar.
                view.hidePasswordInput()
                view.hideErrorMessage()
                view.changePositiveBtnEnabled(false)
                view.showProgressBar(string(R.string.attachments_decryption))
            }
            is DownloadingPS -> {
                // The view receives the request and performs the download.
                view.changePositiveBtnEnabled(false)
                view.showDownload(state.downloadRequest)
            }
            is FinishingPS -> {
                // Order matters: the message and events reach the view before finish closes it.
                // sendSuccessEvent is set only on decryption success; sendDownloadSuccessEvent
                // comes from isNeedSendEventAfterDownload when a download completes.
                if (state.message.isNotEmpty()) view.showMessage(state.message)
                if (state.sendSuccessEvent) view.onAttachmentDecryptionSuccess(params.attachmentId)
                if (state.sendDownloadSuccessEvent) view.onEncryptAttachmentDownloadSuccess(params.attachmentId)
                view.finish()
            }
        }
    }

    /** Устанавливает новое состояние презентера [value] и отрисовывает его во вью. */
    private fun setPresenterState(value: DecryptAttachmentPS) {
        // The state is stored before drawing, so a view attached later redraws the latest state.
        presenterState = value
        applyToView(value)
    }

    /**
     * Возвращает текущее состояние презентера [presenterState] как [T].
     *
     * Если [presenterState] отличается от [T], в debug-сборке бросает исключение, иначе логирует ошибку и возвращает null.
     */
    private inline fun <reified T : DecryptAttachmentPS> safeRequirePS(): T? {
        // A safe cast, so a mismatch gives null instead of a ClassCastException.
        val ps = presenterState as? T
        if (ps == null) {
            val error = IllegalStateException("Presenter state is not ${T::class.java}")
            // Debug builds fail fast on an unexpected state; other builds log through Timber and
            // return null to the caller.
            if (isDebug()) throw error
            Timber.e(error)
        }
        return ps
    }

    /**
     * Title and description depend only on the action; the error message defaults to empty, which
     * means no error.
     */
    private fun waitingConfirmationVS(errorMessage: String = "") =
        WaitingConfirmationPS(
            title = when (params.action) {
                Action.DECRYPT -> string(R.string.attachments_decrypt_title)
                Action.DOWNLOAD -> string(R.string.attachments_open_decrypted_title)
            },
            description = when (params.action) {
                Action.DECRYPT -> string(R.string.attachments_decrypt_desc)
                Action.DOWNLOAD -> string(R.string.attachments_open_decrypted_desc)
            },
            errorMessage = errorMessage
        )

    /**
     * Both parameters default to empty, so waitingPasswordVS() gives an empty input, a disabled
     * positive button and no error.
     */
    private fun waitingPasswordVS(password: String = "", errorMessage: String = "") =
        WaitingPasswordPS(
            title = when (params.action) {
                Action.DECRYPT -> string(R.string.attachments_decrypt_title)
                Action.DOWNLOAD -> string(R.string.attachments_open_decrypted_title)
            },
            description = when (params.action) {
                Action.DECRYPT -> string(R.string.attachments_decrypt_desc)
                Action.DOWNLOAD -> string(R.string.attachments_open_decrypted_desc)
            },
            password = password,
            errorMessage = errorMessage
        )

    private fun string(@StringRes res: Int) = resourceProvider.getString(res)


    // region <DecryptAttachmentPresenter>

    override fun attachView(view: DecryptAttachmentView) {
        // Drawing the stored state on attach restores the screen for a new view; if the stored
        // state is FinishingPS, attaching shows the message and finishes again.
        this.view = view
        applyToView(presenterState)
    }

    override fun detachView() {
        // Only drops the reference; running subscriptions continue, and their results update the
        // stored state.
        view = null
    }

    override fun onDestroy() {
        // Cancels any decryption still running, so results arriving later are not delivered.
        fullLifecycleDisposable.dispose()
    }

    override fun onPasswordInputChanged(password: String) {
        // Input changes matter only while waiting for a password; every other state ignores them.
        val ps = presenterState as? WaitingPasswordPS ?: return
        // Unchanged text does nothing.
        if (ps.password == password) return
        // The state is changed in place rather than replaced, so the view is not redrawn as a
        // whole; only the button and the error line are updated.
        ps.password = password
        view?.apply {
            changePositiveBtnEnabled(password.isNotEmpty())
            hideErrorMessage()
        }
    }

    /**
     * Dispatches by encryption type to the matching onConfirmed, which checks the current state.
     */
    override fun onPositiveBtnClick() =
        when (val et = params.encryptionType) {
            is EncryptedByPassword -> onConfirmed(et)
            is EncryptedByCertificate -> onConfirmed(et)
        }

    /**
     * Cancel finishes with no message and no events.
     */
    override fun onNegativeBtnClick() = setPresenterState(FinishingPS())

    override fun onDownloadStateChanged(downloadRequest: DownloadRequest, state: DownloadState) {
        // Completion finishes the dialog; the download success event is sent only if params asks
        // for it.
        if (state is DownloadCompleted) {
            setPresenterState(FinishingPS(sendDownloadSuccessEvent = params.isNeedSendEventAfterDownload))
            return
        }

        // A failure uses the cause's user message and waiting-for-network uses its own message;
        // any other download state returns without a change.
        val errorMessage = if (state is DownloadFailure) {
            state.cause.userMessage
        } else if (state is DownloadWaitingNetwork) {
            state.waitingNetworkMessage
        } else {
            return
        }
        // Either message returns the dialog to the waiting state for its encryption type, where
        // the user can retry.
        when (val et = params.encryptionType) {
            is EncryptedByCertificate -> onDownloadFailure(et, errorMessage)
            is EncryptedByPassword -> onDownloadFailure(et, errorMessage)
        }
    }

    // endregion
}
