package ru.gardetra.sbis.attachments.loading.decl.request

import ru.gardetra.sbis.attachments.loading.decl.model.AttachmentDownloadModel

/**
 * Запрос на скачивание вложения из СЭД.
 *
 * @property model Скачиваемое вложение.
 */
sealed class DownloadEdoRequest : DownloadRequest() {
    abstract val model: AttachmentDownloadModel
}
