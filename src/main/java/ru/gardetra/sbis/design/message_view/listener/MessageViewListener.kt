package ru.gardetra.sbis.design.message_view.listener

import kotlin.reflect.KClass
import ru.gardetra.sbis.design.message_view.listener.events.MessageViewEvent

/**
 * Набор обработчиков событий [MessageViewEvent] у MessageView, по одному на тип события.
 */
class MessageViewListener {

    private val handlers = HashMap<KClass<out MessageViewEvent>, (MessageViewEvent) -> Unit>()

    /** Установить обработчик [handler] событий типа [eventClass] вместо прежнего. */
    fun <EVENT : MessageViewEvent> set(eventClass: KClass<EVENT>, handler: (EVENT) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        handlers[eventClass] = handler as (MessageViewEvent) -> Unit
    }

    /** Установить обработчик [handler] событий типа [EVENT] вместо прежнего. */
    inline fun <reified EVENT : MessageViewEvent> set(noinline handler: (EVENT) -> Unit) =
        set(EVENT::class, handler)

    /** Установить обработчик нажатия на сообщение. */
    fun setOnMessageClickListener(handler: (MessageViewEvent.BaseEvent.OnClicked) -> Unit) =
        set(MessageViewEvent.BaseEvent.OnClicked::class, handler)

    /** Убрать обработчик событий типа [eventClass]. */
    fun remove(eventClass: KClass<out MessageViewEvent>) {
        handlers.remove(eventClass)
    }

    /** Убрать все обработчики. */
    fun clear() = handlers.clear()

    /** Есть ли обработчик событий типа [eventClass]. */
    fun has(eventClass: KClass<out MessageViewEvent>): Boolean = handlers.containsKey(eventClass)

    /**
     * Передать событие [event] его обработчику.
     *
     * @return true, если обработчик есть.
     */
    fun dispatch(event: MessageViewEvent): Boolean =
        handlers[event::class]?.let { it(event); true } ?: false
}
