package ru.gardetra.sbis.edo.doc.card.extension

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlin.coroutines.coroutineContext

import ru.gardetra.sbis.edo.common.actions.ChangeImportanceExecutorModel

/**
 * Локальные события пакета расширений карточки документа.
 *
 * Отправка событий: [EdoExtensionsLocalEvents.send].
 * Получение событий нужного типа: [EdoExtensionsLocalEvents.collect].
 */
object EdoExtensionsLocalEvents {

    /**
     * No replay or buffer: events sent while nobody collects are lost, and send suspends until
     * every current collector has taken the event.
     */
    private val _events = MutableSharedFlow<Any>()
    val events: SharedFlow<Any> = _events.asSharedFlow()

    /**
     * Событие изменения важности документа.
     * @property model модель исполнителя изменения важности.
     */
    class OnImportanceChanged(val model: ChangeImportanceExecutorModel)

    /**
     * Собирает события, подходящие под тип [T].
     */
    suspend inline fun <reified T> collect(noinline block: (value: T) -> Unit) {
        events.filterIsInstance<T>().collect {
            // Stops before running block once the collecting coroutine has been cancelled.
            coroutineContext.ensureActive()
            block(it)
        }
    }

    suspend fun send(event: Any) {
        _events.emit(event)
    }
}
