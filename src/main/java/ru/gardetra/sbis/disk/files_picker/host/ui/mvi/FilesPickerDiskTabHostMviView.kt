package ru.gardetra.sbis.disk.files_picker.host.ui.mvi

import android.view.View

import com.arkivanov.mvikotlin.core.view.MviView

/**
 * Mvi-View главного экрана диска в файловом попикере.
 */
internal interface FilesPickerDiskTabHostMviView : MviView<FilesPickerDiskTabHostViewModel, FilesPickerDiskTabHostViewEvent> {
    /** Фабрика создания [FilesPickerDiskTabHostMviView] из вью. */
    interface Factory : (View) -> FilesPickerDiskTabHostMviView
}
