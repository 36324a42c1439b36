package ru.gardetra.sbis.login.screens.sso.panel.presentation.data

/**
 * Случай открытия панели входа через SSO.
 */
internal enum class SsoCase {

    /** Вход. */
    ENTRY,

    /** Регистрация. */
    REGISTRATION,

    /** Панель-ловушка: выбор провайдера показывает запрет регистрации. */
    FAKE
}
