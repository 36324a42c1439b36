package ru.gardetra.sbis.e_signatures.screens.blank.mvi

import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState
import ru.gardetra.sbis.e_signatures.screens.base.presentation.button.ButtonModel
import ru.gardetra.sbis.list.view.section.Section

/**
 * Модель экрана бланка: секции списка [sections], заглушка [stubContent], видна ли она на весь
 * экран [isStubVisible], видна ли кнопка [isButtonVisible], её модель [buttonModel] и состояние
 * синхронизации [syncState].
 */
internal data class BlankModel(
    val sections: List<Section> = emptyList(),
    val stubContent: StubViewContent? = null,
    val isButtonVisible: Boolean = false,
    val isStubVisible: Boolean = false,
    val syncState: SbisTopNavigationSyncState = SbisTopNavigationSyncState.NotRunning,
    val buttonModel: ButtonModel,
) {
    /**
     * Список виден, когда в нём есть секции.
     */
    val isListVisible: Boolean
        get() = sections.isNotEmpty()
}
