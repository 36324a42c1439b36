package ru.gardetra.sbis.deeplink

/**
 * Создать задачу с вложениями.
 *
 * @property attachments адреса (uri) прикладываемых файлов.
 */
data class CreateNewTaskWithAttachmentsDeeplinkAction(
    val attachments: List<String>
) : CreateNewTaskDeeplinkAction
