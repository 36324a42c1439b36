package ru.gardetra.sbis.design.files_picker.view.models

/**
 * Sealed класс для отображения состояний [TabPanelItem]
 *
 */
sealed class TabPanelItemState {
    /**
     * Вкладка в выбраном состоянии.
     */
    object SelectedState : TabPanelItemState()

    /**
     * Вкладка в не выбраном состоянии.
     */
    object UnselectedState : TabPanelItemState()
}
