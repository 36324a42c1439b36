package ru.gardetra.sbis.attachments.encryption.decrypt.presentation

/**
 * Ожидание подтверждения расшифровки сертификатом. Пустой [errorMessage] - ошибки нет.
 */
class WaitingConfirmationPS(
    val title: String,
    val description: String,
    val errorMessage: String = ""
) : DecryptAttachmentPS()
