/*
 * Sends statistics events under a fixed files picker category, tagging each message with the
 * source its subclass supplies, and also logs it.
 */
package ru.gardetra.sbis.design.files_picker.impl.utils

import ru.gardetra.sbis.statistic.StatisticService
import ru.gardetra.sbis.statistic.model.StatisticEvent

import timber.log.Timber

/** Контекст событий статистики */
internal abstract class StatisticContext(private val source: String) {
    fun send(message: String) {
        val statisticEvent = StatisticEvent(
            "Пикер файлов",
            source,
            message
        )
        StatisticService.report(statisticEvent)
        Timber.d("FILES_PICKER_STATISTIC | context: $source | event: $message")
    }
}
