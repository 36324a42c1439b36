package ru.gardetra.sbis.attachments.domain

/**
 * Интерфейс для копирования вложений (файлов).
 */
interface AttachmentCopyService {
    /**
     * Скопировать вложение.
     * @param attachId локальный идентификатор вложения
     */
    suspend fun copy(attachId: Long)
}
