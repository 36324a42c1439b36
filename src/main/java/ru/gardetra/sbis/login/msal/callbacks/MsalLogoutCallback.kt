package ru.gardetra.sbis.login.msal.callbacks

import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.exception.MsalException

/**
 * Колбэк выхода из аккаунта MSAL
 * @param errorsHandler - обработчик исключений MSAL
 */
class MsalLogoutCallback(private val errorsHandler: MsalErrorsHandler) :
    ISingleAccountPublicClientApplication.SignOutCallback {
    /**
     * A successful sign-out needs no further handling here.
     */
    override fun onSignOut() {}
    override fun onError(exception: MsalException) {
        errorsHandler.handle(exception)
    }

    /**
     * Two callbacks count as equal when they hold equal errorsHandler instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MsalLogoutCallback

        if (errorsHandler != other.errorsHandler) return false

        return true
    }
}
