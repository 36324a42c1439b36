package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Исходные данные ошибки.
 */
@Keep
data class RawExceptionData(
    /**
        * Сообщение для пользователя.
        */
    var userMessage: String = "",
    /**
        * Сообщение об ошибке.
        */
    var message: String = ""
)
