package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

/**
 * Варианты заполнения полей логин/пароль
 */
@Keep
enum class LoginPassInputState {

    /**
     * LOGIN_ONLY means only the login field; LOGIN_PASSWORD means login and password.
     */
    LOGIN_ONLY,

    LOGIN_PASSWORD
}
