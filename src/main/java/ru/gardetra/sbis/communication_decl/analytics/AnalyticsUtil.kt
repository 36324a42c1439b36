package ru.gardetra.sbis.communication_decl.analytics

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Интерфейс для отправки событий в аналитику.
 */
interface AnalyticsUtil {
    /**
     * AnalyticsUtil is obtained through this Feature.
     */
    interface Provider : Feature {
        /**
         * Получить [AnalyticsUtil].
         */
        val analyticsUtil: AnalyticsUtil
    }

    /**
     * Отправить событие в аналитику [AnalyticsEvent].
     *
     * @param event событие.
     */
    fun sendAnalytics(event: AnalyticsEvent)
}
