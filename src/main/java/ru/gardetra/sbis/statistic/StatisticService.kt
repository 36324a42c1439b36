package ru.gardetra.sbis.statistic

import ru.gardetra.sbis.platform.generated.ApplicationStatistic
import ru.gardetra.sbis.platform.generated.StatisticData
import ru.gardetra.sbis.statistic.model.StatisticEvent
import ru.gardetra.sbis.statistic.model.StatisticTraceTyped

/**
 * Отправка статистики использования приложения в [ApplicationStatistic] платформы.
 */
object StatisticService {

    /**
     * Отправить событие [event].
     */
    fun report(event: StatisticEvent) {
        ApplicationStatistic.instance().addRow(event.toData())
    }

    /**
     * Начать замер длительности события [event]; событие уйдёт с длительностью по [StatisticTraceTyped.stop].
     */
    fun startTrace(event: StatisticEvent): StatisticTraceTyped<StatisticEvent> =
        StatisticTraceTyped(event) { stopped, durationMs ->
            ApplicationStatistic.instance().addRow(stopped.toData(duration = durationMs))
        }

    private fun StatisticEvent.toData(duration: Long? = null) = StatisticData(
        action = action,
        context = context,
        functional = functional,
        duration = duration
    )
}
