package ru.gardetra.sbis.disk.files_picker.source.store

import com.arkivanov.mvikotlin.core.store.Store

/**
 * Описание стора модуля.
 */
internal interface FilesPickerDiskTabSourceStore :
    Store<Unit, FilesPickerDiskTabSourceState, Unit>
