package ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks

/**
 * Интерфейс для обработки нажатия на кнопку разворота/сворачивания диалога.
 */
internal interface DocTimelineMessagesToggleClickHandler {

    /**
     * @param eventIndex индекс события ДТ с которым связано состояние диалога.
     * @param stateIndex индекс состояния диалога в списке состояний ДО.
     */
    fun onMessagesToggleClick(eventIndex: Int, stateIndex: Int)
}
