package ru.gardetra.sbis.design.editingPanel.api

import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Состояние элемента панели редактирования: поля ввода или кнопки сохранения.
 */
sealed interface PanelViewState {

    /** Доступен. */
    data object Enabled : PanelViewState

    /** Идёт сохранение. */
    data object Loading : PanelViewState

    /** Недоступен. */
    data object Disabled : PanelViewState

    /** Ошибка с текстом [text]. */
    data class Error(val text: PlatformSbisString?) : PanelViewState
}
