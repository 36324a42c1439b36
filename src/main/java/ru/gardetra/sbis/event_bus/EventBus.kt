package ru.gardetra.sbis.event_bus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

/**
 * Шина событий приложения на корутинах.
 * Событие получают те, кто подписан на [publicFlow] в момент отправки; [post] ждёт, пока все они его примут.
 */
object EventBus {

    /** Область корутин шины: живёт всё время работы приложения. */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private val events = MutableSharedFlow<Any>()

    /** Поток всех событий шины. */
    val publicFlow: SharedFlow<Any> = events.asSharedFlow()

    /** Отправить [event] всем подписчикам. */
    suspend fun post(event: Any) {
        events.emit(event)
    }

    /** Отправить [event] всем подписчикам шины, минуя Rx-обёртки. */
    suspend fun postWithoutRx(event: Any) {
        events.emit(event)
    }

    /**
     * Получать в [eventReceiver] события типа [contract], пока жива [lifecycleScope] или до отмены [Job].
     */
    fun <T : Any> subscribe(
        contract: Class<T>,
        lifecycleScope: CoroutineScope,
        eventReceiver: suspend (T) -> Unit
    ): Job = lifecycleScope.launch {
        events.filterIsInstance(contract.kotlin).collect { eventReceiver(it) }
    }
}

/** Отправить [event] на шину в корутине [scope]. */
fun EventBus.post(event: Any, scope: CoroutineScope): Job = scope.launch { post(event) }

/** Отправить это событие на шину в корутине [EventBus.scope]. */
fun Any.postEventOnEventBusScope(): Job = EventBus.post(this, EventBus.scope)
