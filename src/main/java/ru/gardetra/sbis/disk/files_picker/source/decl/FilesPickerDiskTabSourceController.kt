package ru.gardetra.sbis.disk.files_picker.source.decl

import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem

/** Таб Диск */
internal interface FilesPickerDiskTabSourceController {

    /** Разрешено ли хранилище компании */
    val diskCompanyAllowedState: StateFlow<Boolean?>

    /** Таб Буфер обмена */
    val bufferSource: FilesPickerDiskTabSource

    /** Таб Мой диск */
    val myDiskSource: FilesPickerDiskTabFolderSource

    /** Таб Избранное */
    val favoritesSource: FilesPickerDiskTabFolderSource

    /** Таб Диск компании */
    val companyDiskSource: FilesPickerDiskTabFolderSource

    /** Таб Недавние */
    val recentSource: FilesPickerDiskTabFolderSource

    /** Выбранные файлы */
    val selectedFiles: StateFlow<List<SbisPickedItem.DiskDocument>>
}
