package ru.gardetra.sbis.edo.timeline.component

import ru.gardetra.sbis.edo.timeline.decl.TimelineMessagesCounter

/**
 * Эмиттер счётчиков сообщений таймлайна.
 */
internal interface TimelineMessagesCounterEmitter {

    /** Отправить счётчик сообщений. */
    fun sendTimelineMessagesCounter(messagesCounter: TimelineMessagesCounter)
}
