/*
 * Sends calendar statistics to StatisticService. An AnalyticsEvent is wrapped in a
 * CalendarAnalyticEvent whose model holds "calendar" and the event key. The model is then logged
 * through Timber and reported.
 */
package ru.gardetra.sbis.calendar.analytics

import ru.gardetra.sbis.statistic.StatisticService
import ru.gardetra.sbis.statistic.model.StatisticEvent

import timber.log.Timber

/**
 * Главный класс для работы со статистикой [StatisticService]
 */
object CalendarAnalyticsUtil {

    private const val ANALYTICS_TAG = "CalendarAnalytics"
    private fun logStatistics(action: String){
        Timber.d("$ANALYTICS_TAG: $action")
    }

    private fun toStatisticEvent(event: AnalyticsEvent): CalendarAnalyticEvent {
        return object : CalendarAnalyticEvent {
            /**
             * The getter builds a new StatisticEvent on every read, and sendAnalytics reads it
             * once.
             */
            override val statisticsModel: StatisticEvent
                get() = StatisticEvent("calendar", "", event.key)
        }
    }

    fun sendAnalytics(analyticsEvent: CalendarAnalyticEvent) {
        val statisticsModel = analyticsEvent.statisticsModel
        logStatistics(statisticsModel.toString())
        StatisticService.report(statisticsModel)
    }


    /**
     * This overload wraps the event, then goes through the same log-and-report path.
     */
    fun sendAnalytics(analyticsEvent: AnalyticsEvent) {
        sendAnalytics(toStatisticEvent(analyticsEvent))
    }
}
