package ru.gardetra.sbis.login.lock.host

import ru.gardetra.sbis.login.common.auth.AuthenticationListener

/**
 * Передаёт вход в аккаунт экранам блокировки, открытым в [activity].
 */
internal class LockAuthListener(private val activity: LockActivity) : AuthenticationListener {

    override fun onAccountLogin() {
        activity.supportFragmentManager.fragments
            .filterIsInstance<AuthenticationListener>()
            .forEach(AuthenticationListener::onAccountLogin)
    }
}
