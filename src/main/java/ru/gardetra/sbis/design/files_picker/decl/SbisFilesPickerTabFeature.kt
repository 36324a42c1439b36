/*
 * Defines what a picker tab exposes: its content and a flow of tab events.
 */
package ru.gardetra.sbis.design.files_picker.decl

import kotlinx.coroutines.flow.Flow

/**
 * Базовые функции таба в SbisFilesPicker.
 */
interface SbisFilesPickerTabFeature<TAB : SbisFilesPickerTab> {

    val content: SbisFilesPickerTabContent

    val event: Flow<SbisFilesPickerTabEvent>

}
