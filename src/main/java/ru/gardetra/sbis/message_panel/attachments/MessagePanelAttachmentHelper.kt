package ru.gardetra.sbis.message_panel.attachments

import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams

/**
 * Добавляет выбранные пользователем файлы во вложения панели сообщений.
 */
interface MessagePanelAttachmentHelper {

    /**
     * Прикрепить файлы по [uris]; [copied] - файлы уже скопированы в хранилище приложения.
     */
    fun addAttachments(uris: List<String>, copied: Boolean)

    /**
     * Прикрепить документы диска.
     */
    fun addDiskAttachments(diskDocumentParamsList: List<DiskDocumentParams>)
}
