package ru.gardetra.sbis.attachments.encryption.decrypt.presentation

import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest

/**
 * Идёт скачивание с расшифровкой по запросу [downloadRequest].
 */
class DownloadingPS(val downloadRequest: DownloadRequest) : DecryptAttachmentPS()
