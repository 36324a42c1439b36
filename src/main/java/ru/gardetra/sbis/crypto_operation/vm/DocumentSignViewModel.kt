package ru.gardetra.sbis.crypto_operation.vm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.crypto.generated.OnCryptoMobileRemoteEventCallback
import ru.gardetra.sbis.crypto.generated.OnCryptoMobileRemoteEventEvent
import ru.gardetra.sbis.crypto_operation.data.DocumentSignInteractor
import ru.gardetra.sbis.crypto_operation.data.DocumentSignInteractorImpl
import ru.gardetra.sbis.crypto_operation.ui.CertificateNotFound
import ru.gardetra.sbis.crypto_operation.ui.CryptoOperationFail
import ru.gardetra.sbis.crypto_operation.ui.CryptoOperationNotFound
import ru.gardetra.sbis.crypto_operation.ui.DocumentSignDelegate
import ru.gardetra.sbis.crypto_operation.ui.OperationError
import ru.gardetra.sbis.crypto_operation.ui.provideDocumentSignDelegate
import ru.gardetra.sbis.crypto_operation.ui.RemoteGetDataFail
import ru.gardetra.sbis.crypto_operation.ui.RemoteLoadResultFail
import ru.gardetra.sbis.platform.generated.Subscription
import timber.log.Timber

/**
 * Вьюмодель экрана подпсисания в шторке Доверенность\ Уведомление
 */
internal class DocumentSignViewModel :
    ViewModel(),
    LifecycleEventObserver {

    /**
     * Выполняется ли процесс согласования
     */
    private var inWork = false

    /**
     * Владелец класса [DocumentSignDelegate]
     */
    private var owner: DocumentSignDelegate? = null

    /**
     * Interactor выполнения сценариев подписания
     */
    private val interactor: DocumentSignInteractor = DocumentSignInteractorImpl()

    /**
     * Подписка для выполнения операции подписания
     */
    private var subscription: Subscription? = null

    /**
     * Коллектор для подписок RX
     */
    private val disposable = CompositeDisposable()

    /**
     * The stream is subscribed once, for the lifetime of the view model. Each emission builds a
     * new callback subscription and overwrites the stored reference.
     */
    init {
        // создание подписки на выполнение операции подписания
        interactor.onCryptoMobileRemoteEvent()
            .subscribe {
                createCryptoOperationSubscription(it)
            }.storeIn(disposable)
    }

    /**
     * Создание подписки на оповещение из сервиса подписания
     */
    private fun createCryptoOperationSubscription(onEvent: OnCryptoMobileRemoteEventEvent) {
        subscription = onEvent.subscribe(
            object : OnCryptoMobileRemoteEventCallback() {
                override fun onEvent(sender: String, data: String) {
                    // Hopping through a completed Completable onto the main thread makes
                    // handleEvent and the owner access run there, whatever thread invokes the
                    // callback.
                    Completable
                        .complete()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            handleEvent(sender)
                        }.storeIn(disposable)
                }
            })
        // Enabled only after it is stored, so onCleared disables this same instance.
        subscription?.enable()
    }

    /**
     * "CryptoOperationFinish" reports success. Four known names map to specific errors, and any
     * other sender becomes CryptoOperationFail. The event data is ignored. With no owner bound
     * (before ON_CREATE or after ON_DESTROY), the event is only logged and dropped.
     */
    private fun handleEvent(sender: String) {
        Timber.d("DocSign ${hashCode()} handleEvent - $sender")
        owner?.let { listener ->
            if (sender == "CryptoOperationFinish") listener.doneSuccess() else {
                listener.doneWithError(
                    when (sender) {
                        "RemoteLoadResultFail" -> RemoteLoadResultFail
                        "CryptoOperationNotFound" -> CryptoOperationNotFound
                        "CertificateNotFound" -> CertificateNotFound
                        "RemoteGetDataFail" -> RemoteGetDataFail
                        else -> CryptoOperationFail
                    }
                )
            }
        } ?: Timber.d("DocSign ${hashCode()} EventData: [$sender] Ссылка на владельца класса не определена")
    }

    /**
     * Обработчик событий жизненного цикла
     * Связывается с элементами View.
     */
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // The delegate is re-resolved on every ON_CREATE, so a recreated screen receives
                // later events.
                this.owner = provideDocumentSignDelegate(owner)
                Timber.d("DocSign ${hashCode()} ON_CREATE ${this.owner}")
                // inWork is only ever set to true. One request is therefore started or cancelled
                // per view model, and later ON_CREATE calls only rebind the owner.
                if (!inWork) {
                    this.owner?.let { listener ->
                        val uuidRequest = listener.requestUUID
                        Timber.d("DocSign ${hashCode()} UUID заявки на подписание - $uuidRequest")
                        // A null UUID starts nothing and leaves inWork false, so a later ON_CREATE
                        // can still start the request.
                        if (uuidRequest != null) {
                            inWork = true
                            // userSelection true cancels the request instead of signing it.
                            if (listener.userSelection) {
                                interactor.cancelSigning(uuidRequest).subscribe().storeIn(disposable)
                            } else {
                                interactor.startSigning(uuidRequest).subscribe().storeIn(disposable)
                            }
                        }
                    } ?: Timber.d("DocSign ${hashCode()} ON_CREATE: Ссылка на owner не определена.")
                }
            }
            // Clearing owner makes any late event only log until a recreated screen rebinds it.
            // The stream and callback live on with the view model and are released in onCleared.
            Lifecycle.Event.ON_DESTROY -> {
                Timber.d("DocSign ${hashCode()} ON_DESTROY")
                owner = null
            }
            else -> {
                // no-op
            }
        }
    }

    /**
     * Disposing the composite is terminal: it cancels the init stream and pending main-thread
     * hops, and RxJava disposes anything added to it afterwards immediately.
     */
    override fun onCleared() {
        subscription?.disable()
        subscription = null
        disposable.dispose()
        super.onCleared()
    }
}
