package ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks

/**
 * Интерфейс для обработки нажатия на индикатор пересылки маршрута
 * в цепочке перенаправления.
 */
internal interface DocTimelineReassignmentsChainClickHandler {

    /**
     * @param eventIndex индекс события в списке событий ДТ.
     * @param chainIndex индекс состояния ДО в списке состояний ДО.
     */
    fun onReassignmentsChainClick(eventIndex: Int, chainIndex: Int)
}
