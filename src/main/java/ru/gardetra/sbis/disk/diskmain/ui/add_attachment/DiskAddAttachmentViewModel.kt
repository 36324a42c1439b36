package ru.gardetra.sbis.disk.diskmain.ui.add_attachment

/**
 * Модель вью функционала добавления вложения.
 *
 * @property isAddButtonVisible Параметр видимости кнопки добавления.
 */
data class DiskAddAttachmentViewModel(
    val isAddButtonVisible: Boolean
)
