package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

/**
 * Структура изменения данных для учетной записи.
 */
@Keep
data class ChangeMyDataParams(
    /**
        * Логин.
        */
    var login: String = "",
    /**
        * Новый пароль.
        */
    var password: String = "",
    /**
        * Старый пароль.
        */
    var oldPassword: String? = null
)
