package ru.gardetra.sbis.design.view.input.password.api

/**
 * API поля ввода пароля.
 */
interface PasswordInputViewApi {

    /**
     * Скрывать ли пароль без возможности показать его: при false видимость пароля переключается иконкой.
     */
    var isSecureMode: Boolean
}
