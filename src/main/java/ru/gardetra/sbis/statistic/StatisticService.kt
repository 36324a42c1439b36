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
     * Отправить событие [event]. The app's start reports (EntryPointGuard.initializeApp) before the
     * platform has loaded its native library; such an event has nowhere to go and is dropped.
     */
    fun report(event: StatisticEvent) {
        try {
            ApplicationStatistic.instance().addRow(event.toData())
        } catch (e: UnsatisfiedLinkError) {
            // the platform is not loaded yet
        }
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
