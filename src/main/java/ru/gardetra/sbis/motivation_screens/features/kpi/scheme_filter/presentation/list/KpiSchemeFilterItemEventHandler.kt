package ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.presentation.list

import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.presentation.view.Event

/**
 * Обработчик событий ячейки фильтра списка схем
 */
internal fun interface KpiSchemeFilterItemEventHandler {

    /**
     * Обработчик событий
     *
     * @param event событие
     */
    fun handle(event: Event.ItemClicked)
}
