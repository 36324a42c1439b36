package ru.gardetra.sbis.attachments.encryption.decrypt.presentation

/**
 * Начальное состояние до выбора способа расшифровки: ничего не отображается.
 */
object Undefined : DecryptAttachmentPS()
