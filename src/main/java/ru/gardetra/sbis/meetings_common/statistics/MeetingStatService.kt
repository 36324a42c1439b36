/*
 * Sends feature analytics: callers invoke the object like a function with an Event, and its
 * context and action strings are paired with one fixed functional-area name and passed to
 * StatisticService.report.
 */
package ru.gardetra.sbis.meetings_common.statistics

import ru.gardetra.sbis.statistic.StatisticService
import ru.gardetra.sbis.statistic.model.StatisticEvent

/**
 * Аналитический хелпер для событий фичи
 */
object MeetingStatService {

    /**
     * Shared first argument of every StatisticEvent sent here, so all events of this helper fall
     * under one functional area.
     */
    private const val WEBINARS_AND_COMMUNICATION_FUNCTIONAL = "Вебинары и коммуникации"

    /**
     * Событие аналитики Веб-встреч.
     */
    sealed interface Event {

        /**
         * Действие.
         */
        val action: String

        /**
         * Контекст.
         */
        val context: String

        /**
         * Событие открытия реестра встреч.
         */
        data class OpenEventsRegistry(
            override val action: String = "Открытие",
            override val context: String = "Реестр встреч"
        ) : Event

        /**
         * Событие - "Открытие карточки вебинара в WebView".
         */
        data class OpenWebinarCardInWebView(
            override val action: String = "Открытие карточки (WebView)",
            override val context: String = "Вебинар"
        ) : Event
    }

    /**
     * The invoke operator lets callers write MeetingStatService(Event.OpenEventsRegistry()); an
     * event's default action and context can be replaced through its constructor.
     */
    operator fun invoke(event: Event) {
        // Context is passed before action, the reverse of the order in which Event declares them.
        StatisticService.report(StatisticEvent(WEBINARS_AND_COMMUNICATION_FUNCTIONAL, event.context, event.action))
    }


}
