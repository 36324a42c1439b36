package ru.gardetra.sbis.attachments.signing.presentation.legacy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.attachments.generated.AttachmentException
import ru.gardetra.sbis.attachments.generated.AttachmentExceptionStatus
import ru.gardetra.sbis.attachments.signature.generated.ChooseCertException
import ru.gardetra.sbis.attachments.signature.generated.UiSignListener
import ru.gardetra.sbis.attachments.signing.R
import ru.gardetra.sbis.attachments.signing.interactor.legacy.AttachmentsSigningInteractor
import ru.gardetra.sbis.certificate_activation_decl.domain.ActivationItem
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.cryptography.generated.ActivateCertificateException
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.CertificateOperation
import ru.gardetra.sbis.cryptography.generated.CryptoException
import ru.gardetra.sbis.cryptography.generated.DssConfirmationException

import timber.log.Timber

/**
 * Имплементация презентера подписания. Работает с [AttachmentsSigningView].
 * Если [view] не доступно - отложенно обрабатывает состояние.
 * Обрабатывает жизненный цикл.
 *
 * @param blObjectName                    имя объекта на бэке для которого происходит подписание
 * @param attachmentCloudRedactionIds     список идентификаторов ячеек
 * @param interactor                      данные подписания
 * @param resourceProvider                ресурсы приложения
 * @param needToShowAlreadySignedError    показывать или нет ошибку "документ уже подписан"
 *
 */
class AttachmentsSigningPresenterImpl @Inject constructor(
        private val blObjectName: String,
        private val attachmentCloudRedactionIds: List<String>,
        private val interactor: AttachmentsSigningInteractor,
        private val resourceProvider: ResourceProvider,
        private val needToShowAlreadySignedError: Boolean,
        private val requestedSignatureType: Int
) : AttachmentsSigningPresenter {

    /**
     * Состояние стадии подписания вложений.
     */
    private val signingState: BehaviorSubject<SigningState> = BehaviorSubject.create()

    /**
     * Состояние отображения диалога загрузки во время подписания вложений. Контролируется отображением
     * состояний в сабджекте [signingState]
     */
    private val progressDialogSubject: PublishSubject<Int> = PublishSubject.create()

    /**
     * Отображения для подписания документов.
     *
     * Если [view] недоступно - состояние подписание сохраняется, но на установку нового состояния [signingState]
     * накладывается флаг, чтобы продолжить работу, когда [view] будет доступно.
     */
    private var view: AttachmentsSigningView? = null

    /**
     * Флаг необходимости продолжить работу с состоянием стадии из [signingState], когда [view] будет доступно.
     * @see view
     * @see signingState
     */
    private var needToRetryState: Boolean = false

    /**
     * Совокупный диспоузбл подписок на [signingState] и [progressDialogSubject].
     */
    private var disposable: CompositeDisposable = CompositeDisposable()

    /**
     * Обработчик событий с контроллера.
     */
    private val controllerSignProcessListener = object : UiSignListener {

        // Certificate choice is not drawn by this presenter, so the controller's request is
        // ignored.
        override fun drawCertificateChooseDialog(certificates: java.util.ArrayList<Certificate>) {}

        override fun drawDssCertificateActivationDialog(operation: CertificateOperation) {
            // While the activation dialog is already open, a repeated request from the controller
            // must not replace it with a new ActivationRequired state.
            if (currentState is SigningState.ActivationStarted) return
            updateState(ActivationItem.getActivationItemOrNull(null, operation))
        }

        override fun drawCertificateActivationDialog(certificate: Certificate) =
                updateState(ActivationItem.getActivationItemOrNull(certificate, null))

        // A null item means there is nothing to activate, so the flow ends with the generic
        // service-unavailable error.
        private fun updateState(activationItem: ActivationItem?) {
            if (activationItem != null) {
                setState(SigningState.ActivationRequired(activationItem))
            } else {
                setState(SigningState.Error(resourceProvider.getString(R.string.attachments_signing_service_unavailable)))
            }
        }
    }

    /**
     * Debounce of 200 ms keeps only the last value of a quick burst, so a show followed by a hide
     * within 200 ms never flashes the dialog.
     */
    init {
        // обработчик показа и закрытия диалога загрузки.
        progressDialogSubject
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete { view?.hideProgressDialog() }
                .subscribe { integer ->
                    view?.let { view ->
                        if (integer != 0 && signingState.value != SigningState.ActivationStarted) {
                            // The value is a string resource id; 0 hides the dialog, and so does
                            // the ActivationStarted state.
                            view.showProgressDialog(integer)
                        } else {
                            view.hideProgressDialog()
                        }
                    }
                } storeIn disposable

        // отслеживаем состояние стадии вложений.
        subscribeOnSignState()
    }

    override fun attachView(view: AttachmentsSigningView) {
        // Attaching does not replay a deferred state; that happens on the next ON_RESUME.
        this.view = view
    }

    override fun detachView() {
        view = null
    }

    override fun onActivationCanceled() {
        setState(SigningState.ActivationClosed)
    }

    override fun onActivationComplete(activationItem: ActivationItem) {
        setState(SigningState.ActivationSuccess(activationItem))
    }

    /**
     * Disposes the state and progress subscriptions and any running signing; later subscriptions
     * added to the disposed container are disposed at once.
     */
    override fun onDestroy() {
        disposable.dispose()
    }

    override fun onSigningCanceled() {
        setState(SigningState.SigningClosed)
    }

    /**
     * Обработчик жизненного цикла.
     * Внимание, во время активации не должны реагировать на события жизненного цикла.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun viewIsResumed() {
        // Local copy lets the smart casts below work on the getter value.
        val currentState = currentState
        // Resume must not restart the flow after an error or over an open activation dialog.
        if ((currentState !is SigningState.Error || needToRetryState) &&
                currentState !is SigningState.ActivationStarted) {
            performSigningProcess()
        }
    }

    /**
     * Текущее состояние стадии подписания вложений.
     */
    private val currentState: SigningState?
        get() = signingState.value

    /**
     * Обработать [AttachmentException]
     * @param attachmentException   ошибка вложений.
     */
    private fun handleAttachmentException(attachmentException: AttachmentException) {
        // Не стоит подавлять ошибку для пользователя, если нам это не позволили.
        if (!needToShowAlreadySignedError &&
                attachmentException.errorCode == AttachmentExceptionStatus.IS_SIGNED_BY_USER.ordinal) {
            // Already signed by this user counts as success when that error is not to be shown.
            setState(SigningState.Completed)
        } else {
            setState(SigningState.Error(attachmentException.errorUserMessage))
        }
    }

    /**
     * Метод преобразования [Throwable] ошибки в состояние подписания [SigningState.Error].
     */
    private fun handleSignError(error: Throwable) {
        when (error) {
            is NetworkException -> setState(SigningState.Error(error.errorUserMessage))
            is ChooseCertException -> setState(SigningState.Error(error.errorUserMessage))
            is CryptoException -> setState(SigningState.Error(error.errorUserMessage))
            is AttachmentException -> handleAttachmentException(error)
            is DssConfirmationException -> {
                // для кодов ошибки 105 и 100 ошибку не отображаем
                when (error.errorCode.toByte()) {
                    // No state change for these codes. Only the low byte of errorCode is compared,
                    // so 361 (105 + 256) also matches.
                    105.toByte(), 100.toByte() -> Unit
                    else -> setState(SigningState.Error(error.errorUserMessage))
                }
            }
            is ActivateCertificateException -> Unit
            else -> {
                Timber.e(error)
                // Unknown errors are logged and shown as the generic service-unavailable message.
                setState(SigningState.Error(resourceProvider.getString(R.string.attachments_signing_service_unavailable)))
            }
        }
    }

    /**
     * Обработчик изменения состояния стадии подписания вложений.
     * @param state новое состояние.
     */
    private fun handleSignState(state: SigningState) {
        // Runs on the main thread. ActivationSuccess signs again with the activated certificate.
        when (state) {
            is SigningState.PerformingStarted -> signAttachments(null)
            is SigningState.ActivationRequired -> showActivatingScreen(state.activationInfo)
            is SigningState.Completed -> onSignSuccess()
            is SigningState.ActivationClosed -> closeSigning()
            is SigningState.SigningClosed -> closeSigning()
            is SigningState.Error -> closeSigning(state.errorMessage)
            is SigningState.ActivationSuccess -> signAttachments(state.activationInfo.certificate)
            is SigningState.ActivationStarted -> Unit
        }
    }

    /**
     * Отобразить активационный диалог.
     * Переводит [SigningState] в [SigningState.ActivationStarted].
     *
     * Если [view] недоступно, контролируется флагом [needToRetryState] чтобы продолжить работу, когда [view] будет доступно.
     *
     * @see needToRetryState
     */
    private fun showActivatingScreen(data: ActivationItem) {
        // Without a view the state stays ActivationRequired and is replayed on the next resume.
        view?.let { view ->
            setState(SigningState.ActivationStarted)
            view.hideProgressDialog()
            view.showCertificateActivationDialog(data)
        } ?: retryStateWhenViewWillAttached()
    }

    /**
     * Запускает логику подписания вложений.
     */
    private fun signAttachments(certificate: Certificate?) {
        // A signing retried after activation requests no loading dialog.
        if (certificate == null) {
            progressDialogSubject.onNext(R.string.attachments_signing_certificate_data_loading)
        }
        // Stored in the disposable so that onDestroy cancels an unfinished signing.
        interactor.signAttachments(
                blObjectName,
                attachmentCloudRedactionIds,
                certificate,
                controllerSignProcessListener,
                requestedSignatureType
        ).subscribe({
            signingState.onNext(SigningState.Completed)
        }, {
            handleSignError(it)
        }) storeIn disposable
    }

    /**
     * Запустить процесс подписания.
     *
     * Если [view] недоступно, контролируется флагом [needToRetryState] чтобы продолжить работу, когда [view] будет доступно.
     *
     * @see needToRetryState
     */
    private fun performSigningProcess() {
        // The first resume starts signing; later resumes only replay the last state when it was
        // deferred.
        if (!signingState.hasValue()) {
            setState(SigningState.PerformingStarted)
        } else if (needToRetryState) {
            needToRetryState = false
            handleSignState(signingState.value!!)
        }
    }

    /**
     * Закрытие флоу подписи.
     * Если [view] недоступно, контролируется флагом [needToRetryState] чтобы продолжить работу, когда [view] будет доступно.
     *
     * @see needToRetryState
     */
    private fun closeSigning(errorMessage: String? = null) = view?.run {
        // Blank messages are not shown, but the flow still ends as failed.
        errorMessage?.let {
            if (it.isNotBlank()) view?.showErrorMessage(it)
        }
        hideProgressDialog()
        // Reported for cancellations as well as errors.
        onAttachmentsSignFailed()
    } ?: retryStateWhenViewWillAttached()

    /**
     * Вызвать повторную попытку установки состояния стадии подписания при восстановлении жизненного цикла.
     * @see needToRetryState
     */
    private fun retryStateWhenViewWillAttached() {
        // Read by performSigningProcess on the next ON_RESUME.
        needToRetryState = true
    }

    /**
     * Установить новое состояние фазы подписания.
     * @param currentState новое состояние.
     */
    private fun setState(currentState: SigningState) {
        // BehaviorSubject keeps the last state, so resume can replay it.
        signingState.onNext(currentState)
    }

    /**
     * Отслеживать изменения состояния [SigningState].
     * Обработка в главном потоке.
     */
    private fun subscribeOnSignState() {
        // Handlers touch the view, so they must run on the main thread.
        signingState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { handleSignState(it) } storeIn disposable
    }

    /**
     * Успешное завершение подписи.
     * Если [view] недоступно, контролируется флагом [needToRetryState] чтобы продолжить работу, когда [view] будет доступно.
     *
     * @see needToRetryState
     */
    private fun onSignSuccess() = view?.run {
        // Without a view the Completed state stays stored and is replayed on resume.
        hideProgressDialog()
        onAttachmentsSignDone()
    } ?: retryStateWhenViewWillAttached()

}
