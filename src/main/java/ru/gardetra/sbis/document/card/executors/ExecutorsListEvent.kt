package ru.gardetra.sbis.document.card.executors

import java.util.UUID

/**
 * Событие из внешнего мира в окно со списком участников.
 */
internal sealed class ExecutorsListEvent {

    /**
     * Было нажатие для возврата назад.
     */
    object BackClicked : ExecutorsListEvent()

    /**
     * Был тап по профилю персоны.
     * @param profileUuid идентификатор профиля.
     */
    class PersonProfileClicked(val profileUuid: UUID) : ExecutorsListEvent()

    /**
     * Событие изменения текста поиска
     */
    internal class SearchTextChanged(val text: String) : ExecutorsListEvent()

    /**
     * Потянуть для обновления списка участников.
     */
    object Swipe2Refresh : ExecutorsListEvent()
}
