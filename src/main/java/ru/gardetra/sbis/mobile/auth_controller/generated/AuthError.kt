package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

/** Общий класс ошибок, на которые ориентируется UI. */
@Keep
data class AuthError(
        /** Общее сообщение ошибки, которое показываем всегда, если нет специального обработчика. */
        var message: String,
        /** Содержимое ошибки. */
        var error: AuthErrorVariant
        )
