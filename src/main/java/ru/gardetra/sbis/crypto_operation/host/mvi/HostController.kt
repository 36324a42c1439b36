package ru.gardetra.sbis.crypto_operation.host.mvi

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import java.util.ArrayDeque
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.crypto_common.event_processing.ActivityEventHandler
import ru.gardetra.sbis.crypto_common.event_processing.EventMapper
import ru.gardetra.sbis.crypto_common.exception_utils.NpeHandler
import ru.gardetra.sbis.crypto_common.exception_utils.safeIse
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.models.Event
import ru.gardetra.sbis.crypto_operation.LocalCrypto
import ru.gardetra.sbis.crypto_operation.base.controller.Controller
import ru.gardetra.sbis.crypto_operation.base.controller.ViewController
import ru.gardetra.sbis.crypto_operation.base.models.LifecycleBoundEvent
import ru.gardetra.sbis.crypto_operation.base.models.StateEvent
import ru.gardetra.sbis.crypto_operation.component.ComponentImpl
import ru.gardetra.sbis.crypto_operation.features.FeatureEvent
import ru.gardetra.sbis.crypto_operation.host.base.OperationStateHolder
import ru.gardetra.sbis.crypto_operation.host.di.HostDiScope
import ru.gardetra.sbis.crypto_operation.host.ui.HostFragment
import ru.gardetra.sbis.crypto_operation.ui_handler.BoundCryptoUiHandler
import ru.gardetra.sbis.crypto_operation.ui_handler.CryptoUiHandlerEvent
import ru.gardetra.sbis.event_bus.EventBus

/**
 * Обработчик событий [Event].
 * Передаёт преобразованные события дочерним контроллерам и состоянию операции.
 *
 * @param fragment фрагмент, на котором происходит операция с сертификатом
 * @param controllers дочерние контроллеры, получающие события
 * @param mapper преобразователь [Event] в события [LifecycleBoundEvent]
 * @param cryptoUiHandler обработчик UI-событий, требуемых для криптографических операций
 * @param localCrypto интерфейс работы с криптографическими операциями
 */
@HostDiScope
internal class HostController @Inject constructor(
    private val fragment: HostFragment,
    private val controllers: List<Controller<*, *, *, *>>,
    private val mapper: EventMapper<Event, LifecycleBoundEvent>,
    private val cryptoUiHandler: BoundCryptoUiHandler,
    private val localCrypto: LocalCrypto
) : LifecycleEventObserver,
    NpeHandler,
    ActivityEventHandler<Event> {

    // Состояние операции над сертификатами
    private var stateHolder: OperationStateHolder? = null

    // Поток событий для дочерних контроллеров
    private val events = MutableSharedFlow<Event>(
        extraBufferCapacity = PENDING_EVENTS_MAX,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    // Отложенные события, ожидающие нужного состояния жизненного цикла
    private val pendingEvents = ArrayDeque<LifecycleBoundEvent>()

    // Подписка на шину сообщений
    private var busJob: Job? = null

    override val activity: Activity?
        get() = fragment.activity

    init {
        // The controller observes the fragment lifecycle from construction. A lifecycle already
        // past CREATED replays the missed events on addObserver.
        configureLifecycleObserver(fragment, true)
    }

    override fun onEvent(event: Event): Boolean {
        // Вне главного потока событие перенаправляется в область жизненного цикла фрагмента
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Off the main thread the event is re-posted to the fragment's lifecycle scope and
            // reported as accepted before any filtering. If that scope is already cancelled, the
            // event is lost.
            fragment.lifecycleScope.launch { onEvent(event) }
            return true
        }
        // Фильтрация событий
        if (checkIfEventRejected(event)) {
            return false
        }
        // Обработка события
        processEvent(event)
        return true
    }

    private fun addPending(event: LifecycleBoundEvent) {
        // The queue keeps at most PENDING_EVENTS_MAX (8) events. A ninth event pushes out the
        // oldest, matching the DROP_OLDEST policy of the shared flow.
        if (pendingEvents.size == PENDING_EVENTS_MAX) {
            pendingEvents.removeFirst()
        }
        pendingEvents.addLast(event)
    }

    private fun configure(controller: Controller<*, *, *, *>, source: LifecycleOwner) {
        // Передача контроллеру потока внешних событий
        with(controller) { events.bindExternalEvents() }
        // ViewController instances receive events but are not bound to the fragment lifecycle.
        if (controller is ViewController<*, *, *, *, *, *>) return
        // Настройка контроллера на обработку жизненного цикла
        controller.attachTo(source.lifecycle)
    }

    /**
     * Настраивает подписку на события шины в области жизненного цикла [source].
     * Подписка снимается в onStop и onDestroy.
     */
    private fun configureEventsObserver(source: LifecycleOwner) {
        // The previous subscription is cancelled so that a repeated ON_START does not subscribe
        // twice.
        busJob?.cancel()
        busJob = EventBus.subscribe(Event::class.java, source.lifecycleScope) { onEvent(it) }
    }

    /**
     * Подписывает обработчик на жизненный цикл [source] или отписывает от него.
     *
     * @param source наблюдаемый объект
     * @param isActive true — подписать, false — отписать
     */
    private fun configureLifecycleObserver(source: LifecycleOwner, isActive: Boolean) {
        val lifecycle = source.lifecycle
        if (isActive) lifecycle.addObserver(this) else lifecycle.removeObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> onCreate(source)
            Lifecycle.Event.ON_START -> onStart(source)
            Lifecycle.Event.ON_RESUME -> onResume(source)
            Lifecycle.Event.ON_STOP -> onStop(source)
            Lifecycle.Event.ON_DESTROY -> onDestroy(source)
            else -> { /* не интересно, ничего не делаем */ }
        }
    }

    /**
     * Подключает провайдеры криптографии, настраивает дочерние контроллеры,
     * находит состояние операции и сообщает о завершении настройки.
     */
    private fun onCreate(source: LifecycleOwner) {
        // Crypto providers and controllers are set up before the state holder is looked up and
        // Configured is sent. This way controllers are already collecting the event flow when
        // Configured arrives.
        attachCryptoProviders()
        controllers.forEach { configure(it, source) }
        // Поиск состояния операции в родительских фрагментах и Activity
        stateHolder = (
            generateSequence(fragment.parentFragment) { it.parentFragment }.firstNotNullOfOrNull {
                // The factory always throws, so get() only returns a ComponentImpl that already
                // exists. runCatching turns a missing one into null, and the search moves up to
                // the next parent. The nearest parent that owns one wins.
                runCatching {
                    ViewModelProvider(it, object : ViewModelProvider.Factory {
                        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                            throw IllegalArgumentException("Unexpected view model creation")
                        }
                    }).get(ComponentImpl::class)
                }.getOrNull()
            }
                // Среди родительских фрагментов не нашлось, ищем в Activity
                ?: fragment.activity?.let { activity ->
                    runCatching {
                        // The same lookup is done in the Activity, again without creating a new
                        // ViewModel.
                        ViewModelProvider(activity, object : ViewModelProvider.Factory {
                            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                                throw IllegalArgumentException("Unexpected view model creation")
                            }
                        }).get(ComponentImpl::class)
                    }.getOrNull()
                }
            ) as? OperationStateHolder
        // Подключение к обработчику UI-событий, ссылающемуся на Activity
        cryptoUiHandler.attach(this)
        // Установка состояния с настройкой операции по умолчанию
        onEvent(FeatureEvent.Configured)
    }

    /**
     * Отключает обработчик UI-событий, сбрасывает состояние операции и подписки.
     */
    private fun onDestroy(source: LifecycleOwner) {
        // Обработчик UI-событий отключён от Activity
        cryptoUiHandler.detach(this)
        // Состояние операции над сертификатами
        stateHolder = null
        // Подписка на события шины
        busJob?.cancel()
        // After destroy the observer is removed, so a later lifecycle event does not reach this
        // instance.
        busJob = null
        // Снятие наблюдателя жизненного цикла
        configureLifecycleObserver(source, false)
    }

    /**
     * Подключает обработчик UI-событий и отправляет отложенные события.
     */
    private fun onResume(source: LifecycleOwner) {
        // Обработчик UI-событий подключён к Activity
        cryptoUiHandler.attach(this)
        // Обработка отложенных событий
        drainPending()
    }

    /**
     * Подписывается на события шины и отправляет отложенные события.
     */
    private fun onStart(source: LifecycleOwner) {
        // Подписка на события шины
        configureEventsObserver(source)
        // Обработка отложенных событий
        drainPending()
    }

    /**
     * Очистить отложенные события и подписку на шину.
     */
    private fun onStop(source: LifecycleOwner) {
        // Отложенные события
        pendingEvents.clear()
        // Подписка на события шины
        busJob?.cancel()
        // Pending events are dropped on stop, so events waiting for RESUMED do not survive going
        // to the background.
        busJob = null
    }

    private fun handle(stateEvent: StateEvent) {
        log("Вызов $stateEvent.handle: stateHolder=$stateHolder")
        // Без состояния операции событие обработать нельзя
        stateHolder?.let {
            it.handle(stateEvent)
        } ?: safeIse(stateEvent, "Не удалось обработать $stateEvent")
    }

    private fun processEvent(event: Event) {
        // Преобразование события и поиск первого [StateEvent]
        val events = with(mapper) { event.map() }
        // Only one state event is handled per incoming Event. It is the first StateEvent produced
        // by the mapper, or else the incoming event itself if it is a StateEvent.
        val stateEvent = events.filterIsInstance<StateEvent>().firstOrNull()
            ?: (event as? StateEvent)
        // The pending queue is cleared before dispatching, so events produced by a terminal result
        // can still be queued afterwards.
        clearPendingIfNeeded(stateEvent)
        // Отправка преобразованных событий контроллерам
        dispatchEvents(events)
        // Обработка события состояния
        stateEvent?.let { handle(it) }
    }

    private fun clearPendingIfNeeded(event: StateEvent?) {
        // Завершающий результат сбрасывает отложенные события
        if (event is StateEvent.Result && event.isTerminal) {
            pendingEvents.clear()
        }
    }

    private fun dispatch(event: LifecycleBoundEvent) {
        // tryEmit never suspends here because the extra buffer drops the oldest value when full.
        // With no collectors the event is simply discarded.
        events.tryEmit(event)
    }

    private fun dispatchEvents(events: Iterable<LifecycleBoundEvent>) {
        events.forEach { event ->
            if (checkIfActive(event)) {
                dispatch(event)
            } else {
                addPending(event)
            }
        }
    }

    /**
     * event.state is the lowest fragment lifecycle state at which the event may be delivered.
     */
    private fun checkIfActive(event: LifecycleBoundEvent): Boolean =
        fragment.lifecycle.currentState.isAtLeast(event.state)

    private fun drainPending() {
        // Events are removed through the iterator, so those still waiting for their lifecycle
        // state keep their original order.
        pendingEvents.iterator().run {
            while (hasNext()) {
                val event = next()
                if (checkIfActive(event)) {
                    dispatch(event)
                    remove()
                }
            }
        }
    }

    private fun checkIfEventRejected(event: Event): Boolean {
        // Only CryptoUiHandlerEvent is rejected while closing. All other events are still
        // processed.
        return event is CryptoUiHandlerEvent && checkIfClosing()
    }

    private fun checkIfClosing(): Boolean {
        // A fragment without an Activity is treated as closing.
        val activity = fragment.activity ?: return true
        return activity.isFinishing || activity.isDestroyed || fragment.isRemoving
                || fragment.lifecycle.currentState == Lifecycle.State.DESTROYED
    }

    private fun attachCryptoProviders() {
        // The application context is passed so the providers do not hold on to the Activity.
        // requireContext() throws if the fragment is not attached.
        localCrypto.attachCryptoProviders(fragment.lifecycleScope, fragment.requireContext().applicationContext)
    }

    private companion object {
        // Сколько событий допускается хранить в очереди отложенных
        const val PENDING_EVENTS_MAX = 8
    }

    /**
     * Разошлёт [StateEvent] в контроллеры и состояние операции.
     */
    private fun OperationStateHolder.handle(stateEvent: StateEvent) {
        when (stateEvent) {
            is StateEvent.Configuration -> onConfiguration()
            is StateEvent.Item -> onItemSet(stateEvent.item)
            is StateEvent.Process -> onProcess()
            is StateEvent.Result -> {
                // Controllers are reset before the state holder receives the result.
                controllers.forEach { controller ->
                    controller.reset(stateEvent.isTerminal)
                }
                onResult(stateEvent.result, stateEvent.isTerminal)
            }
        }
    }

}
