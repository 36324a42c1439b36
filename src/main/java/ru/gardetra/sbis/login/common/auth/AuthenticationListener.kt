package ru.gardetra.sbis.login.common.auth

/**
 * Слушатель успешного входа в аккаунт.
 */
interface AuthenticationListener {

    /** Вход в аккаунт выполнен. */
    fun onAccountLogin()
}
