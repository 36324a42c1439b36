package ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks

/**
 * Интерфейс для обработки нажатия на индикатор согласования
 * в цепочке согласования.
 */
internal interface DocTimelineApprovalsChainClickHandler {

    /**
     * @param eventIndex индекс события в списке событий ДТ.
     * @param chainIndex индекс состояния ДО в списке состояний ДО.
     */
    fun onApprovalsChainClick(eventIndex: Int, chainIndex: Int)
}
