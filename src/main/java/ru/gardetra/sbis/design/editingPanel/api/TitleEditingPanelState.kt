package ru.gardetra.sbis.design.editingPanel.api

/**
 * Состояние панели редактирования.
 *
 * @property successButtonState состояние кнопки сохранения.
 * @property inputViewState состояние поля ввода.
 */
data class TitleEditingPanelState(
    val successButtonState: PanelViewState = PanelViewState.Disabled,
    val inputViewState: PanelViewState = PanelViewState.Enabled
)
