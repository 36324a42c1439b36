package ru.gardetra.sbis.design.files_picker.view.models

import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabFeature

/**
 * UI-модель вкладки Tab Panel.
 *
 */
data class TabPanelItem(
    val tab: SbisFilesPickerTab,
    val tabFeature: SbisFilesPickerTabFeature<*>,
)
