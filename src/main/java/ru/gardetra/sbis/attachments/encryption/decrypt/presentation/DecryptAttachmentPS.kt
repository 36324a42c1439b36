package ru.gardetra.sbis.attachments.encryption.decrypt.presentation

/**
 * Состояние презентера расшифровки вложения.
 */
sealed class DecryptAttachmentPS
