package ru.gardetra.sbis.login.msal

import android.app.Activity
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.common.internal.authorities.Authority
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.login.msal.callbacks.MsalLoginCallback
import ru.gardetra.sbis.login.msal.callbacks.MsalLogoutCallback
import ru.gardetra.sbis.login.msal.ext.login

/**
 * Промежуточный класс-обертка над классом [ISingleAccountPublicClientApplication].
 * Позволяет задать клиент id и url авторитета для уже созданной сессии MSAL.
 */
class MsalApplicationHolder {

    /**
     * Stays null until MsalCreationCallback.onCreated stores a session; until then configure
     * reports an error and login and logout do nothing.
     */
    var msalApp: ISingleAccountPublicClientApplication? = null

    // region ======================== delegate calls ======================
    /**
     * Вызов метода конфигурации сессии из дополнительного контракта
     * @param clientId - id клиента
     * @param authorityUrl - url авторитета провайдера авторизации
     */
    fun configure(clientId: String, authorityUrl: String) {
        // The safeThrow branch runs only when msalApp is null, because this block yields the
        // non-null Boolean from add.
        msalApp?.let {
            it.configuration.clientId = clientId
            // Earlier authorities are dropped so the session keeps only the one built from
            // authorityUrl.
            it.configuration.authorities.clear()
            it.configuration.authorities.add(Authority.getAuthorityFromAuthorityUrl(authorityUrl))
        } ?: safeThrow(
            IllegalStateException(
                "Необходимо инициализировать библиотеку MSAL"
            )
        )
    }

    /**
     * Запуск выполнения входа в MSAL SSO и получение токена
     * @param activity
     * @param callback - колбэк для осуществления дополнительной логики на момент
     *                                  получения токена
     */
    fun login(activity: Activity, callback: MsalLoginCallback) {
        // Without a session the login is skipped and the callback is never invoked.
        msalApp?.let {
            it.login(
                activity,
                callback
            )
        }
    }

    /**
     * Запуск выхода из аккаунта
     * @param callback - колбэк для дополнительных обработок на
     *                                  момент выхода
     */
    fun logout(callback: MsalLogoutCallback) {
        msalApp?.signOut(callback)
    }
    // endregion
}
