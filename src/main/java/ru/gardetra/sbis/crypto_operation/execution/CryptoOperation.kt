/*
 * Runs one crypto operation, identified by a UUID, and reports how it ended through one of three
 * callbacks. On construction it subscribes to the interactor's stream of remote events. Each event
 * it receives sets up a callback subscription, and signing can only run once that subscription
 * exists. start() either launches signing at once or stores it in pendingOperation until the
 * subscription is created, and both paths use the same lock. The first action string from the
 * signing screen is handled on the main thread and mapped to success, cancellation or a failure
 * message resource; then the subscription and all Rx subscriptions are torn down.
 */
package ru.gardetra.sbis.crypto_operation.execution

import android.annotation.SuppressLint
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.crypto.generated.OnCryptoMobileRemoteEventCallback
import ru.gardetra.sbis.crypto.generated.OnCryptoMobileRemoteEventEvent
import ru.gardetra.sbis.crypto_operation.R
import ru.gardetra.sbis.crypto_operation.data.DocumentSignInteractorImpl
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Класс, ответственный за выполнение крипто операции.
 */
internal class CryptoOperation(
    private val operationId: UUID,
    private val onSuccess: () -> Unit,
    private val onCancelled: () -> Unit,
    private val onFailed: (messageRes: Int) -> Unit
) {

    /**
     * Stays null until the first remote event arrives, and start() checks that null to decide
     * whether signing must wait.
     */
    private var subscription: Subscription? = null
    private val interactor by lazy {
        DocumentSignInteractorImpl()
    }
    /**
     * Holds the event subscription, each main-thread handler and the signing call, so disposing it
     * in the terminal handlers stops all of them at once.
     */
    private val disposable = CompositeDisposable()
    // любое выполнение операции должно быть отложено до момента полной инициализации операции
    private var pendingOperation: (() -> Unit)? = null

    init {
        interactor.onCryptoMobileRemoteEvent()
            .subscribe { event ->
                createCryptoOperationSubscription(event)
            }
            .storeIn(disposable)
    }

    /**
     * Создание подписки на события с экрана подписания.
     */
    @Synchronized
    private fun createCryptoOperationSubscription(event: OnCryptoMobileRemoteEventEvent) {
        // Each callback result is moved to the main thread before handleEvent runs, so the outcome
        // callbacks are called there.
        subscription = event.subscribe(object : OnCryptoMobileRemoteEventCallback() {
            override fun onEvent(action: String, payload: String) {
                Completable.complete()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        handleEvent(action)
                        subscription?.disable()
                        disposable.dispose()
                    }.storeIn(disposable)
            }
        })
        subscription?.enable()
        // Runs a signing start that start() queued before the subscription existed; the
        // subscription is enabled first, so it is active by the time signing runs.
        pendingOperation?.invoke()
    }

    /**
     * Обработчик событий, полученных с экрана подписания.
     *
     * @param event событие подписания.
     */
    private fun handleEvent(event: String) {
        // Maps the action string to at most one callback. For example, "RemoteGetDataFail" calls
        // onFailed with the get-data error string, and an unknown action goes to safeThrow and
        // calls no callback.
        when (event) {
            "UserCanceled" -> {
                onCancelled()
            }
            "CertificateNotFound" -> {
                onFailed(R.string.cryptoopr_error_certificate_not_found)
            }
            "CryptoOperationNotFound" -> {
                onFailed(R.string.cryptoopr_error_operation_not_found)
            }
            "CryptoOperationFail" -> {
                onFailed(R.string.cryptoopr_error_operation_fail)
            }
            "RemoteGetDataFail" -> {
                onFailed(R.string.cryptoopr_error_get_data_fail)
            }
            "RemoteLoadResultFail" -> {
                onFailed(R.string.cryptoopr_error_result_load_fail)
            }
            "CryptoOperationFinish" -> {
                onSuccess()
            }
            else -> {
                safeThrow(IllegalStateException("Unexpected event $event."))
            }
        }
    }

    /**
     * Запуск подписания.
     */
    @SuppressLint("CheckResult")
    @Synchronized
    fun start() {
        if (subscription == null) {
            // подписка в CryptoOperation еще не создана
            pendingOperation = ::startSigning
        } else {
            // можно запускать операцию
            startSigning()
        }
    }

    /**
     * Запуск операции.
     */
    private fun startSigning() {
        interactor.startSigning(operationId)
            .subscribe({}, {
                safeThrow(it)
                // A failure to start signing is reported as a generic operation failure and ends
                // the operation the same way a terminal event does.
                onFailed(R.string.cryptoopr_error_operation_fail)
                subscription?.disable()
                disposable.dispose()
            })
            .storeIn(disposable)
    }

}
