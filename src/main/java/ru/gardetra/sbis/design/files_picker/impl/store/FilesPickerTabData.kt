package ru.gardetra.sbis.design.files_picker.impl.store

import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabFeature

/**
 * Хранит пару вкладки [tab] и сконфигурированной фичи [feature]
 */
internal class FilesPickerTabData(

    val tab: SbisFilesPickerTab,
    val feature: SbisFilesPickerTabFeature<*>
)
