package ru.gardetra.sbis.attachments.encryption.decrypt.presentation

/**
 * Ожидание ввода пароля [password]. Пустой [errorMessage] - ошибки нет.
 */
class WaitingPasswordPS(
    val title: String,
    val description: String,
    var password: String = "",
    val errorMessage: String = ""
) : DecryptAttachmentPS()
