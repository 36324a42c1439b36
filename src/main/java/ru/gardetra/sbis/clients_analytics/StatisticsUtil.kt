package ru.gardetra.sbis.clients_analytics

import ru.gardetra.sbis.statistic.StatisticService

import timber.log.Timber

/**
 * Объект регистрации статистики.
 */
internal object StatisticsUtil {

    /**
     * Вывод сообщения в логи.
     *
     * @param key название статистики.
     */
    private fun logAction(key: String) {
        val timber = Timber.tag("ClientsStatistics")
        timber.d(key)
    }

    /**
     * Отправка статистики [analyticEvent].
     */
    fun sendAnalytics(analyticEvent: ClientStatisticEvent) {
        // The model is built once, so the log line and the report always carry the same action.
        val statisticModel = analyticEvent.getStatisticModel()
        // Logging comes before reporting, so the key still reaches the log if report throws.
        logAction(statisticModel.action)
        StatisticService.report(statisticModel)
    }
}
