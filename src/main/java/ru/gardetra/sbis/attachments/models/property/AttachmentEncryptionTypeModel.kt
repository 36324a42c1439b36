package ru.gardetra.sbis.attachments.models.property

/**
 * Тип шифрования вложения.
 */
interface AttachmentEncryptionTypeModel {
    /**
     * Тип шифрования вложения.
     */
    val encryptionType: EncryptionType?
}
