package ru.gardetra.sbis.calendar.eventcards

import android.content.Intent

import ru.gardetra.sbis.crud.event_controller.EventActionComplete

/**
 * Класс для обработки событий создания документов календарем
 */
interface DocCreationEventsHandler {

    /**
     * Подписаться на событие из [CalendarEventsCommandWrapper.eventActionCompleteCallback].
     * Пока подписка есть, уведомление не показывается
     *
     * @param docSyncActionComplete коллбек с событием завершения [EventActionComplete]
     */
    fun subscribeEventActionComplete(docSyncActionComplete: (title: String, subtitle: String, complete: EventActionComplete, intent: Intent) -> Unit)

    /**
     * Отписаться от события из [CalendarEventsCommandWrapper.eventActionCompleteCallback]
     */
    fun unsubscribeEventActionComplete()
}
