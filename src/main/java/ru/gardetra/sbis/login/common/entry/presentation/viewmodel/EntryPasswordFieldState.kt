package ru.gardetra.sbis.login.common.entry.presentation.viewmodel

/**
 * Состояние поля ввода пароля (или кода) на экране входа.
 */
enum class EntryPasswordFieldState {
    /** Пароль скрыт. */
    PASSWORD_HIDDEN,

    /** Пароль показан. */
    PASSWORD_VISIBLE,

    /** Показан код. */
    CODE_VISIBLE
}
