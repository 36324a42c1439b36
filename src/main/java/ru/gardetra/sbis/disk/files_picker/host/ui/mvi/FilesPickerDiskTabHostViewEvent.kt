package ru.gardetra.sbis.disk.files_picker.host.ui.mvi

/**
 * События главного экрана диска в файловом попикере.
 */
internal sealed interface FilesPickerDiskTabHostViewEvent {
    /** Клик на папку "Избранное". */
    data object OnFavoritesFolderClick : FilesPickerDiskTabHostViewEvent

    /** Клик на "Недавние". */
    data object OnRecentFolderClick : FilesPickerDiskTabHostViewEvent

    /** Клик на "Мой диск". */
    data object OnMyDiskFolderClick : FilesPickerDiskTabHostViewEvent

    /** Клик на "Диск компании". */
    data object OnCompanyDiskFolderClick : FilesPickerDiskTabHostViewEvent
}
