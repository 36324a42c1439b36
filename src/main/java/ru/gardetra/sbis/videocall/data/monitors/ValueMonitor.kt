package ru.gardetra.sbis.videocall.data.monitors

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

/**
 * Монитор значения, получаемого через SIP-подписку.
 *
 * Отслеживает авторизацию через eventsObservable [LoginInterface]: при авторизации
 * подписывается на события значения, при выходе — отписывается.
 *
 * Чтение [value] запускает разовый запрос значения через [initialCheck] и обновляет [valueFlow].
 *
 * @param scope Скоуп для корутин.
 * @param loginInterface Интерфейс авторизации для отслеживания смены сессии.
 * @param subscribe Лямбда подписки на события конкретного значения[VALUE].
 * @param initValue Начальное значение, отдаваемое до первого SIP-события.
 * @param initialCheck Функция для разового запроса значения [VALUE] из SIP.
 * @param resetValue Сбрасываемое значение, если null — значение не сбрасывается.
 * @param onError Обработчик ошибок (например, ошибки при разовом запросе).
 */
class ValueMonitor<VALUE>(
    private val scope: CoroutineScope,
    private val loginInterface: LoginInterface,
    private val subscribe: ((VALUE) -> Unit) -> Subscription,
    private val initValue: VALUE,
    private val initialCheck: (suspend () -> VALUE)? = null,
    private val resetValue: VALUE? = null,
    private val onError: (Throwable) -> Unit = {},
) {

    private val _valueFlow = MutableStateFlow(initValue)

    /** Поток значения: текущего и всех последующих изменений. */
    val valueFlow: StateFlow<VALUE> = _valueFlow.asStateFlow()

    /** Текущее значение; при чтении запускает запрос актуального значения из SIP. */
    val value: VALUE get() {
        // Returns the value held now; the requested value only reaches valueFlow later.
        requestSync()
        return _valueFlow.value
    }

    private var authJob: Job? = null
    private var subscriptionJob: Job? = null
    private val lock = Any() // Объект блокировки

    init {
        start()
    }

    /**
     * Выполняет разовый запрос значения [VALUE] через [block].
     * При ошибке (кроме отмены) передаёт её в [onError] и возвращает null.
     */
    private suspend fun executeInitialCheck(block: suspend () -> VALUE): VALUE? = try {
        val result = block()
        // A result that arrives after cancellation is dropped rather than published.
        coroutineContext.ensureActive()
        result
    } catch (e: CancellationException) {
        // Cancellation is rethrown so it is never reported to onError.
        throw e
    } catch (e: Throwable) {
        onError(e)
        null
    }

    private fun requestSync() {
        val check = initialCheck ?: return
        scope.launch(Dispatchers.IO) {
            executeInitialCheck(check)?.let {
                _valueFlow.value = it
            }
        }
    }

    private fun start() {
        // The job is swapped under the lock, but the old one is cancelled outside it, so at most
        // one collector stays alive.
        val oldJob = synchronized(lock) {
            authJob.also {
                authJob = scope.launch(Dispatchers.IO) {
                    // Any event other than LOGOUT counts as authorized; distinctUntilChanged stops
                    // repeated login events from resubscribing, and onStart seeds the current
                    // state.
                    loginInterface.eventsObservable.asFlow()
                        .map { event ->
                            event.eventType != AuthEvent.EventType.LOGOUT
                        }
                        .distinctUntilChanged()
                        .onStart { emit(loginInterface.isAuthorized) }
                        .collect { isAuthorized ->
                            if (isAuthorized) {
                                startSipSubscription()
                            } else {
                                stopSipSubscription()
                            }
                        }
                }
            }
        }
        oldJob?.cancel()
    }

    private fun startSipSubscription() {
        val oldJob = synchronized(lock) {
            subscriptionJob.also {
                subscriptionJob = scope.launch(Dispatchers.IO) {
                    callbackFlow {
                        // The listener runs on the SIP side, so values are pushed with
                        // trySendBlocking; enabling before the one-off check means no change
                        // between the check and the subscription is missed.
                        val subscription = subscribe { trySendBlocking(it) }
                        subscription.enable()

                        initialCheck?.let { check ->
                            executeInitialCheck(check)?.let { trySendBlocking(it) }
                        }

                        // Cancelling subscriptionJob ends the flow here, which is where the SIP
                        // subscription gets disabled.
                        awaitClose { subscription.disable() }
                    }
                    .distinctUntilChanged()
                    .collect { _valueFlow.value = it }
                }
            }
        }
        oldJob?.cancel()
    }

    private fun stopSipSubscription() {
        val oldJob = synchronized(lock) {
            subscriptionJob.also { subscriptionJob = null }
        }
        oldJob?.cancel()
        // Without resetValue the last value survives logout; a null value can never be set as the
        // reset value.
        resetValue?.let { _valueFlow.value = it }
    }
}
