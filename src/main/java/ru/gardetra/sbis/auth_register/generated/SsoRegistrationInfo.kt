package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

/**
 * Данные SSO для регистрации по приглашению.
 */
@Keep
data class SsoRegistrationInfo (
    /** Имя провайдера SSO. */
    var providerName: String = "",
    /** Телефон пользователя. */
    var phoneNumber: String? = null,
)
