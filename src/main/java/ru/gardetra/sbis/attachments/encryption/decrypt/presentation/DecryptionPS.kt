package ru.gardetra.sbis.attachments.encryption.decrypt.presentation

/**
 * Идёт расшифровка вложения.
 */
object DecryptionPS : DecryptAttachmentPS()
