package ru.gardetra.sbis.disk.action_performer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.withContext

/**
 * Для передачи событий, связанных с работой диска между компонентами.
 *
 */
object DiskGlobalEventBus {

    /**
     * No replay and no buffer, so an event sent while nobody collects is dropped, and emit waits
     * until every current collector has received it.
     */
    @JvmField
    val events = MutableSharedFlow<DiskListEvent>()

    /**
     * Последовательность из событий, имеющих конкретный класс
     */
    inline fun <reified E : DiskListEvent> event(): Flow<E> {
        return events.filterIsInstance()
    }

    /**
     * Последовательность из событий
     */
    fun events(): Flow<DiskListEvent> {
        return events.asSharedFlow()
    }

    /**
     * Отправить событие
     *
     * @param event отправляемое событие
     */
    suspend fun sendEvent(event: DiskListEvent) {
        // emit always runs on the main dispatcher, whatever context the caller uses.
        withContext(Dispatchers.Main) {
            events.emit(event)
        }
    }
}
