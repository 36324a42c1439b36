package ru.gardetra.sbis.attachments.models

/**
 * Локальные идентификаторы вложения (документа и его версии) одной строкой, для логов.
 */
fun AttachmentModel.getLocalIds(): String = "${id.localId}/${id.localRedactionId}"
