package ru.gardetra.sbis.disk.files_picker.source.decl

import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.design.files_picker.impl.ui.list.item.FilesPickerTabItemView

/**
 * Таб пикера с возможностью открытия папки
 * Используется для всех табов, кроме Буфера обмена
 */
internal interface FilesPickerDiskTabFolderSource : FilesPickerDiskTabSource {

    /**
     * Текущее состояние заголовка папки
     * May be null
     */
    val currentFolderTitleState: StateFlow<String?>

    /** View папки */
    val folderView: FilesPickerTabItemView

    /** Обработать нажатие назад */
    fun onBackPressed(): Boolean

    /** Слушатель отмены */
    fun setOnCancelListener(listener: () -> Unit)
}
