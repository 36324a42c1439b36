package ru.gardetra.sbis.disk.files_picker.host.ui.mvi

/**
 * Модель области Диск в файловом попикере.
 */
internal sealed interface FilesPickerDiskTabHostViewModel {
    /**
     * Данная модель это сигнал на отображение избранных в области диска.
     */
    data object ViewFavorites : FilesPickerDiskTabHostViewModel

    /**
     * Данная модель это сигнал на отображение недавних в области диска.
     */
    data object ViewRecent : FilesPickerDiskTabHostViewModel

    /**
     * Данная модель это сигнал на отображение моего диска в области диска.
     */
    data object ViewMyDisk : FilesPickerDiskTabHostViewModel

    /**
     * Данная модель это сигнал на отображение диска компании в области диска.
     */
    data object ViewCompanyDisk : FilesPickerDiskTabHostViewModel

    /**
     * Данная модель это сигнал на отображение папок в области диска.
     *
     * @param isCompanyDiskVisible Видим ли диск компании.
     */
    data class ViewFolders(
        val isCompanyDiskVisible: Boolean
    ) : FilesPickerDiskTabHostViewModel
}
