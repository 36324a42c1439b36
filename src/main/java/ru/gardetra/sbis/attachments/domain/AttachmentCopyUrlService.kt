package ru.gardetra.sbis.attachments.domain

/**
 * Сервис для копирования ссылки на вложения.
 */
interface AttachmentCopyUrlService {
    /**
     * Метод, который получает ссылку на вложение и помещает её в буфер обмена.
     * @param blObjectName имя объекта, из которого берется ссылка
     * @param localId локальный идентификатор вложения
     * @return Result<String> Возвращает объект Result с ссылкой в случае успеха. А также объект Result с ошибкой в случае неудачи.
     */
    suspend fun copyUrl(blObjectName: String, localId: Long): Result<String>
}
