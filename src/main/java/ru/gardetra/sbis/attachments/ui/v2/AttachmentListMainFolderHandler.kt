package ru.gardetra.sbis.attachments.ui.v2

/**
 * Обработчик нажатия на главную папку списка вложений.
 */
interface AttachmentListMainFolderHandler {

    /** Нажата главная папка. */
    fun onMainFolderClick()
}
