/*
 * Reports selection-screen events to StatisticService, each tagged with one functional name plus
 * the event's use case and action text.
 */
package ru.gardetra.sbis.design_selection.ui.content.utils

import ru.gardetra.sbis.statistic.StatisticService
import ru.gardetra.sbis.statistic.model.StatisticEvent
import ru.gardetra.sbis.toolbox_decl.selection_statistic.SelectionStatisticEvent

/**
 * Отправка статистики экранов выбора.
 */
object SelectionStatisticUtil {

    /**
     * Functional tag shared by every event reported here.
     */
    private const val FUNCTIONAL = "selection"

    /** Отправить событие [event]. */
    fun sendStatistic(event: SelectionStatisticEvent) {
        StatisticService.report(StatisticEvent(FUNCTIONAL, event.useCase, event.actionStr))
    }
}
