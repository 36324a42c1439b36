package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

/** Данные аутентификации по телефону. */
@Keep
data class AuthByPhone(
        /** Конфирм может быть звонок, сообщения, пуш */
        var type: ConfirmType,
        /** Телефон/id для отображения получателю */
        var resourceId: String
        )
