package ru.gardetra.sbis.verification_decl.auth.auth_device

/**
 * Роутер хоста экрана безопасности.
 */
interface DeviceListHostRouter {

    /** Закрыть экран. */
    fun close()

    /** Показать экран смены пароля. */
    fun showChangePasswordFragment()

    /** Показать экран блокировки. */
    fun showLockScreen()

    /** Показать экран настроек входа. */
    fun showLoginSettingsFragment()
}
