package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Параметры входа по номеру телефона.
 *
 * @property phone номер телефона
 */
@Keep
data class AuthByPhoneValidationParams(
    var phone: String = ""
)
