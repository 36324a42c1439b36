package ru.gardetra.sbis.attachments.models.property

/**
 * Флаг вложения.
 */
enum class AttachmentFlag {
    /** Подписано мной */
    SIGNED_BY_ME,
    /** Подписано другими */
    SIGNED_BY_OTHERS,
    /** Подписана предыдущая редакция */
    SIGNED_PREVIOUS_REDACTION,
    /** Доступ запрещён */
    ACCESS_DENIED,
    /** Конфиденциально */
    CONFIDENTIAL,
    /** Удалено */
    DELETED,
    /** Зашифровано */
    ENCRYPTED,
    /** Вредоносный файл */
    MALWARE,
    /** Файл на СБИС Диске */
    SBIS_DISK
}
