package ru.gardetra.sbis.main_screen.widget.util

import ru.gardetra.sbis.statistic.StatisticService
import ru.gardetra.sbis.statistic.model.StatisticEvent
import ru.gardetra.sbis.statistic.model.StatisticTraceTyped

/**
 * Замеры времени открытия страниц навигации: от выбора пункта до отображения его контента.
 */
class NavigationPageStatistics {

    private val traces = mutableMapOf<String, StatisticTraceTyped<StatisticEvent>>()

    /** Страница, открытие которой замеряется по выбору пункта меню. */
    private var currentPageId: String? = null

    /** Замер [currentPageId] завершится вместе с замером открытия вложенной страницы. */
    private var isCurrentPostponed = false

    /**
     * Начать замер открытия страницы [pageId], если он ещё не идёт.
     */
    fun startTrace(pageId: String) {
        currentPageId = pageId
        isCurrentPostponed = false
        if (!traces.containsKey(pageId)) {
            traces[pageId] = StatisticService.startTrace(pageOpenEvent(pageId))
        }
    }

    /**
     * Начать замер открытия страницы [pageId] заново, даже если он уже идёт.
     */
    fun startOrOverrideTrace(pageId: String) {
        traces[pageId] = StatisticService.startTrace(pageOpenEvent(pageId))
    }

    /**
     * Завершить замер открытия страницы [pageId], по умолчанию - страницы выбранного пункта меню. Отложенный
     * замер страницы пункта меню завершается вместе с ним.
     */
    fun endTrace(pageId: String? = currentPageId) {
        pageId?.let { traces.remove(it)?.stop() }
        val current = currentPageId
        if (isCurrentPostponed && current != null && pageId != current) {
            isCurrentPostponed = false
            traces.remove(current)?.stop()
        }
    }

    /**
     * Отложить завершение замера страницы выбранного пункта меню до открытия его вложенной страницы.
     */
    fun endTracePostponed() {
        isCurrentPostponed = true
    }

    private fun pageOpenEvent(pageId: String) = StatisticEvent(
        functional = STATISTIC_FUNCTIONAL,
        context = pageId,
        action = STATISTIC_ACTION
    )

    private companion object {
        const val STATISTIC_FUNCTIONAL = "Навигация"
        const val STATISTIC_ACTION = "Открытие страницы"
    }
}
