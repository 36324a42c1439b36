package ru.gardetra.sbis.login.msal.contract

import android.app.Activity
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.login.msal.MsalLibHolder
import ru.gardetra.sbis.verification_decl.auth.auth_msal.MsalFeature
import ru.gardetra.sbis.verification_decl.auth.auth_msal.MsalResponse

/**
 * Реализация компонента работы с библиотекой MSAL.
 */
class MsalFeatureImpl internal constructor(private val msalAppHolder: MsalLibHolder):
        MsalFeature {

    /**
     * Возвращает результат работы библиотеки.
     */
    override val msalFeatureResult: PublishSubject<MsalResponse> = msalAppHolder.msalResponseResult

    /**
     * Вызвать аутентификацию по Microsoft IdP
     */
    override fun login(activity: Activity, ssoClientId: String, authUrl: String) {
        // Returns silently for a finishing or destroyed activity or a blank client id. authUrl is
        // not checked.
        if (activity.isFinishing || activity.isDestroyed || ssoClientId.isBlank()) return

        // configure must run before login, so that sign-in uses this client id and authority.
        msalAppHolder.run {
            configure(ssoClientId, authUrl)
            login(activity)
        }
    }

    /**
     * Вызвать выход из аккаунта Microsoft
     */
    override fun logout() {
        msalAppHolder.logout()
    }
}
