package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Параметры отправки кода подтверждения при входе по номеру телефона.
 *
 * @property way способ отправки кода
 * @property resourceId идентификатор подтверждения
 */
@Keep
data class AuthByPhoneValidationSendParams(
    var way: Int = 0,
    var resourceId: String = ""
)
