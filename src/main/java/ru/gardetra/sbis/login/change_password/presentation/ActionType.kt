package ru.gardetra.sbis.login.change_password.presentation

/**
 * Тип действия фичи ChangePassword: при [CHANGE] пользователь вводит и старый пароль.
 */
enum class ActionType {
    /** Смена текущего пароля. */
    CHANGE
}
