package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

/**
 * Данные пользователя из регистрации.
 */
@Keep
data class UserRegistrData(
    var surname: String = "",
    var name: String = "",
    var patronymic: String = "",
    var login: String? = null,
    var password: String? = null,
    var isRegister: Boolean = false,
    var isNew: Boolean = false,
    var mobile: String = "",
    var isMobileConfirmed: Boolean = false,
    var pictureLink: String = "",
    var gender: GenderType? = null
)
