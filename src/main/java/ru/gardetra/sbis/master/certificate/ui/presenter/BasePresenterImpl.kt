/*
 * Drives a waiting screen for one certificate-request step. Once the interactor supplies the SDK
 * event source, it registers a callback whose events are moved to the Android main thread and
 * passed to the subclass's callByEvent. The subclass's callByStart starts the backend operation.
 * It runs from whichever comes second, view attachment or event-source setup, so it never starts
 * before both exist. handleSuccess and handleFailure turn results into view calls inside
 * coroutineScope and post a ResultEvent on the EventBus, while all Rx work is collected in
 * disposable for onDestroy to release.
 */
package ru.gardetra.sbis.master.certificate.ui.presenter

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import ru.gardetra.sbis.certificate_request.generated.OnCertReqEventCallback
import ru.gardetra.sbis.certificate_request.generated.RequestStatus
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.ScopeHolder
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.safeLaunch
import ru.gardetra.sbis.crypto_common.event_processing.postWithTimeout
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.subscription_utils.enabled
import ru.gardetra.sbis.event_bus.EventBus
import ru.gardetra.sbis.master.certificate.R
import ru.gardetra.sbis.master.certificate.contract.WaitingContact
import ru.gardetra.sbis.master.certificate.data.MasterCertificateInteractor
import ru.gardetra.sbis.master.certificate.data.MasterCertificateInteractorImpl
import ru.gardetra.sbis.master.certificate.decl.ResultEvent
import ru.gardetra.sbis.master.certificate.ui.BaseError
import ru.gardetra.sbis.master.certificate.ui.CriticalErrorString
import ru.gardetra.sbis.master.certificate.ui.CriticalErrorStringRes
import ru.gardetra.sbis.master.certificate.ui.ErrorString
import ru.gardetra.sbis.master.certificate.ui.ErrorStringRes
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Реализация [WaitingContact.Presenter] - родительский презентер, для обработки результата генерации ключа сертификата и запроса.
 *
 * @property mView вью, которое реализует контракт [WaitingContact.View]
 * @property interactor бихинд
 * @property subscription подписка на события платформенного слоя SDK
 */
internal abstract class BasePresenterImpl<WaitingView : WaitingContact.View>(
    private val interactor: MasterCertificateInteractor = MasterCertificateInteractorImpl()
) : BasePresenter<WaitingView>, WaitingContact.Presenter<WaitingView>, ScopeHolder {
    /**
     * Current view: null before attachView and after detachView, and the handle methods then skip
     * the view call through ?.
     */
    var mView: WaitingView? = null
    /**
     * Handle from the SDK callback registration: set in the init subscription, disabled in
     * detachView, and in onDestroy only set to null, not disabled.
     */
    private var subscription: Subscription? = null
    override val coroutineScope: CoroutineScope = MainScope()
    internal val disposable = CompositeDisposable()

    /**
     * Registration happens once per presenter, at construction. If a view is already attached when
     * the event source arrives, the operation starts here; otherwise attachView starts it.
     */
    init {
        disposable.add(
            interactor.onCertReqEvent().subscribe {
                // подписка на события платформенного слоя SDK
                subscription = it.subscribe(object : OnCertReqEventCallback() {
                    override fun onEvent(certReqEvent: String, eventMessage: String) {
                        log(this, "Вызов CertReqEventCallback: certReqEvent=$certReqEvent, eventMessage=$eventMessage")
                        // An empty Completable observed on the main thread makes callByEvent run
                        // there, whatever thread onEvent is called on. Keeping it in disposable
                        // drops pending hops once onDestroy disposes.
                        disposable.add(
                            Completable.complete()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe {
                                    // обработка полученных событий
                                    callByEvent(certReqEvent, eventMessage)
                                })
                    }
                }).enabled

                // запуск асинхронных методов бикнда
                if (mView != null) {
                    // вызов функции, зависимой от калюбэка
                    callByStart(interactor)?.let(disposable::add)
                } else {
                    log(this, "View не установлена")
                }
            }
        )
    }

    override fun detachView() {
        val localView = mView
        val localSubscription = subscription
        log(this, "Вызов detachView: view=$localView, subscription=$localSubscription")
        subscription?.disable()
        mView = null
    }

    // Реализация правила перехода состояний
    fun handleFailure(isTerminal: Boolean, message: String? = null) {
        log(this, "Вызов handleFailure: isTerminal=$isTerminal, message=$message, view=$mView")
        // определение результата операции
        val error: BaseError = if (message.isNullOrBlank() && isTerminal) {
            CriticalErrorStringRes(R.string.certificate_master_dialog_unknown_error)
        } else if (!message.isNullOrBlank()) {
            if (isTerminal) CriticalErrorString(message) else ErrorString(message)
        } else ErrorStringRes(R.string.certificate_master_dialog_unknown_error)

        // The FAILURE post is handed to safeLaunch as onTerminate whether or not the failure is
        // terminal, while the view update runs as the launched block.
        safeLaunch(
            onTerminate = {
                // оповещение о неуспешном завершении операции
                EventBus.postWithTimeout(ResultEvent.FAILURE)
            }
        ) {
            mView?.failed(error)
        }
    }

    fun handleSuccess(isTerminal: Boolean = true) {
        log(this, "Вызов handleSuccess: isTerminal=$isTerminal, view=$mView")
        // With the default isTerminal = true, SUCCESS is posted; handleSuccess(false) only updates
        // the view.
        safeLaunch(
            onTerminate = {
                // оповещение об успехе только при завершении сценария
                if (isTerminal) EventBus.postWithTimeout(ResultEvent.SUCCESS)
            }
        ) {
            mView?.success()
        }
    }

    fun handleUndefined(eventName: String, eventMessage: String) {
        log(this, "Нет обработчика: eventName=$eventName, eventMessage=$eventMessage")
    }

    override fun tryOperationAgain(isRerunRequired: Boolean) {
        log(this, "Вызов tryOperationAgain: isRerunRequired=$isRerunRequired")
        // true asks the backend to retry (ACTION_RETRY), false ends the scenario (USER_EXIT). Only
        // the Disposable of notify is kept; its result is not handled.
        val status = if (isRerunRequired) {
            RequestStatus.ACTION_RETRY
        } else RequestStatus.USER_EXIT
        disposable.add(interactor.notify(status).subscribe())
    }

    override fun attachView(view: WaitingView) {
        val localSubscription = subscription
        log(this, "Вызов attachView: view=$view, subscription=$localSubscription")
        mView = view
        // While an event source is registered, every attach starts the subclass operation, so
        // attaching again after detachView starts it once more.
        if (subscription != null) {
            // вызов функции, зависимой от калюбэка
            callByStart(interactor)?.let(disposable::add)
        }
        subscription?.enabled
    }

    override fun onDestroy() {
        val localView = mView
        val localSubscription = subscription
        log(this, "Вызов onDestroy: view=$localView, subscription=$localSubscription")
        // Coroutines are cancelled first so no queued view update runs, then Rx work is disposed;
        // a disposed CompositeDisposable also disposes anything added to it later.
        coroutineScope.cancel()
        disposable.dispose()
        subscription = null
    }

    /**
     * Called on the main thread for each SDK event; subclasses map event names to handleSuccess,
     * handleFailure or handleUndefined.
     */
    abstract fun callByEvent(eventName: String, eventMessage: String)

    /**
     * Starts the backend operation. The returned Disposable is added to disposable; null means
     * nothing needs tracking.
     */
    abstract fun callByStart(interactor: MasterCertificateInteractor): Disposable?
}
