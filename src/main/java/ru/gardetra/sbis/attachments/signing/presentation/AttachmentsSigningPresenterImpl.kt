/*
 * Runs one signing of the listed attachments and turns its progress into calls on the view through
 * a small state machine. The first resume moves INITIAL to NOT_STARTED, and rendering that state
 * starts signing: it subscribes to signing events, asks the interactor to sign, and shows a
 * progress dialog while STARTED. A finish event, a false start result or a thrown error moves the
 * state to COMPLETED or FAILED. Rendering either of those hides the dialog, drops the
 * subscription, notifies the view once and locks the state at TERMINATED. While no view is
 * attached, state changes are kept and rendered on the next resume.
 */
package ru.gardetra.sbis.attachments.signing.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import java.util.HashMap
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.gardetra.sbis.attachments.generated.AttachmentException
import ru.gardetra.sbis.attachments.generated.AttachmentExceptionStatus
import ru.gardetra.sbis.attachments.signature.generated.SignatureEventCallback
import ru.gardetra.sbis.attachments.signing.R
import ru.gardetra.sbis.attachments.signing.interactor.AttachmentsSigningInteractor
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.crypto_operation.decl.CryptoOperationComponent
import ru.gardetra.sbis.platform.generated.Subscription
import timber.log.Timber

internal class AttachmentsSigningPresenterImpl @Inject constructor(
    private val blObjectName: String,
    private val attachmentLocalIds: List<Long>,
    private val interactor: AttachmentsSigningInteractor,
    private val needToShowAlreadySignedError: Boolean,
    cryptoOperationComponent: CryptoOperationComponent?
) : AttachmentsSigningPresenter {

    /**
     * Null between detachView and attachView; state changes made then are not rendered until a
     * resume.
     */
    private var view: AttachmentsSigningView? = null
    /**
     * MainScope dispatches on the main thread, so event handling and state changes do not run
     * concurrently.
     */
    private val scope = MainScope()

    private var uiState: UiState = UiState.INITIAL
    private var signingEventSubscription: Subscription? = null

    enum class UiState {
        INITIAL, NOT_STARTED, STARTED, COMPLETED, FAILED, TERMINATED
    }

    override fun attachView(view: AttachmentsSigningView) {
        this.view = view
    }

    override fun detachView() {
        this.view = null
    }

    override fun onDestroy() {
        cancelSigningSubscription()
        scope.cancel()
    }

    /**
     * Re-rendering on each resume delivers an outcome that was reached while the view was
     * detached.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun viewIsResumed() {
        when (uiState) {
            UiState.INITIAL -> setState(UiState.NOT_STARTED)
            else -> view?.let { render(it) }
        }
    }

    private fun render(view: AttachmentsSigningView) {
        when (uiState) {
            UiState.INITIAL, UiState.TERMINATED -> Unit
            UiState.NOT_STARTED -> {
                startSigning()
            }

            UiState.STARTED -> {
                view.showProgressDialog(R.string.attachments_signing_certificate_data_loading)
            }

            // Assigns TERMINATED directly instead of through setState, so nothing re-renders and
            // later setState calls are ignored; done or failed is reported only once.
            UiState.COMPLETED -> {
                view.hideProgressDialog()
                cancelSigningSubscription()
                view.onAttachmentsSignDone()
                uiState = UiState.TERMINATED
            }

            UiState.FAILED -> {
                view.hideProgressDialog()
                cancelSigningSubscription()
                view.onAttachmentsSignFailed()
                uiState = UiState.TERMINATED
            }
        }
    }

    private fun setState(state: UiState) {
        // Same-state requests and anything after TERMINATED are dropped. For example, a second
        // FAILED while detached in FAILED changes nothing.
        if (uiState != state && uiState != UiState.TERMINATED) {
            uiState = state
            view?.let { render(it) }
        }
    }

    private fun startSigning() {
        // Guards against starting twice if NOT_STARTED is rendered again before the state moves
        // on.
        if (uiState != UiState.NOT_STARTED) return

        setState(UiState.STARTED)
        scope.launch {
            try {
                // Subscribing before the sign call means a finish event that fires during the call
                // is not lost.
                subscribeOnSigningEventsIfNeeded()
                val isStarted = interactor.signAttachments(blObjectName, attachmentLocalIds)
                Timber.d("signAttachments isStarted=$isStarted")
                // A false result counts as failure only while still STARTED, so it does not
                // override an event that already completed the operation.
                if (!isStarted && uiState == UiState.STARTED) {
                    cancelSigningSubscription()
                    setState(UiState.FAILED)
                }
            } catch (cause: CancellationException) {
                // Кооперативное завершение.
                throw cause
            } catch (throwable: Throwable) {
                Timber.e(throwable)
                cancelSigningSubscription()
                handleSigningError(throwable)
            }
        }
    }

    private suspend fun subscribeOnSigningEventsIfNeeded() {
        if (signingEventSubscription != null) return

        // onEvent may run on any thread; relaunching in scope moves handling to the main thread.
        val callback = object : SignatureEventCallback() {
            override fun onEvent(name: String, params: HashMap<String, String>) {
                Timber.d("Вызов SignatureEventCallback: name=$name, params=$params")
                scope.launch { handleSigningEvent(name, params) }
            }
        }

        signingEventSubscription = interactor.subscribeOnSigningEvent(callback)
        signingEventSubscription?.enable()
    }

    private fun cancelSigningSubscription() {
        signingEventSubscription?.disable()
        signingEventSubscription = null
    }

    /**
     * Events that arrive after completion, failure or termination are logged and ignored.
     */
    internal fun handleSigningEvent(name: String, params: Map<String, String>) {
        if (uiState != UiState.STARTED) {
            Timber.d("Событие проигнорировано: uiState=$uiState, name=$name, params=$params")
            return
        }

        when (name) {
            "SignOperationFinished" -> {
                // Only the exact strings "true" and "false" parse; "TRUE", any other text or a
                // missing key gives null, which counts as failure.
                when (params["SignOperationStatus"]?.toBooleanStrictOrNull()) {
                    true -> setState(UiState.COMPLETED)
                    false -> setState(UiState.FAILED)
                    null -> {
                        setState(UiState.FAILED)
                        IllegalArgumentException("Статус подписания не распознан: name=$name, params=$params")
                            .safeThrow()
                    }
                }
            }

            else -> Timber.d("Не целевое событие подписания: name=$name, params=$params")
        }
    }

    private fun handleSigningError(throwable: Throwable) {
        // The error code is matched against the enum ordinal. An attachment already signed by the
        // user counts as success, not failure.
        val isAttachmentAlreadySigned = throwable is AttachmentException &&
                throwable.errorCode == AttachmentExceptionStatus.IS_SIGNED_BY_USER.ordinal
        when {
            isAttachmentAlreadySigned -> {
                if (needToShowAlreadySignedError) {
                    // The message is shown before COMPLETED is rendered, so it appears before
                    // onAttachmentsSignDone.
                    view?.showErrorMessage((throwable as AttachmentException).errorUserMessage)
                }
                setState(UiState.COMPLETED)
            }

            else -> setState(UiState.FAILED)
        }
    }
}
