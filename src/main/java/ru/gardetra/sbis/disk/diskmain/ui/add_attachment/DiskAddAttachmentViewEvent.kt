package ru.gardetra.sbis.disk.diskmain.ui.add_attachment

/**
 * The view dispatches only a tap on the add button.
 */
internal sealed interface DiskAddAttachmentViewEvent {
    /**
     * Событие нажатия на кнопку добавления.
     */
    data object OnAddButtonClicked : DiskAddAttachmentViewEvent
}
