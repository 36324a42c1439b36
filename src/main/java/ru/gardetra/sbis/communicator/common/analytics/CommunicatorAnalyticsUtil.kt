/*
 * Turns communication analytics events into statistic events and reports them. functional and
 * analyticContext are copied as they are, and the action string is built from the event name plus
 * the bundle's text.
 */
package ru.gardetra.sbis.communicator.common.analytics

import ru.gardetra.sbis.communication_decl.analytics.AnalyticsEvent
import ru.gardetra.sbis.communication_decl.analytics.AnalyticsUtil
import ru.gardetra.sbis.statistic.StatisticService
import ru.gardetra.sbis.statistic.model.StatisticEvent

/**
 * Объект по работе с аналитикой.
 */
class CommunicatorAnalyticsUtil : AnalyticsUtil {

    /** Получить представление действия для статистики из аналитического события. */
    private fun getAction(analyticsEvent: AnalyticsEvent): String {
        // For example, event "open" with an empty bundle gives "open". With a non-empty bundle it
        // gives "open", then the bundle's toString(), then a trailing newline.
        val builder = StringBuilder()
        builder.append(analyticsEvent.event)
        if (!analyticsEvent.bundle.isEmpty) {
            builder.append(analyticsEvent.bundle.toString())
            builder.append('\n')
        }
        return builder.toString()
    }

    /** Получить событие статистики из аналитического события. */
    private fun toStatisticEvent(analyticsEvent: AnalyticsEvent) =
        StatisticEvent(analyticsEvent.functional, analyticsEvent.analyticContext, getAction(analyticsEvent))

    /**
     * Each call converts the event and reports it at once, with no batching or filtering.
     */
    override fun sendAnalytics(analyticsEvent: AnalyticsEvent) {
        StatisticService.report(toStatisticEvent(analyticsEvent))
    }
}
