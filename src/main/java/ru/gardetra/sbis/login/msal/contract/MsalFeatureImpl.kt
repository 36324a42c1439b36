/*
 * Implements MsalFeature by delegating to MsalApplicationHolder. login configures the holder with
 * the client id and authority URL, then starts sign-in with a callback that republishes each
 * result as an MsalResponse on msalFeatureResult. logout passes a logout callback that shares the
 * same errors handler.
 */
package ru.gardetra.sbis.login.msal.contract

import android.app.Activity
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.login.msal.MsalApplicationHolder
import ru.gardetra.sbis.login.msal.callbacks.MsalErrorsHandler
import ru.gardetra.sbis.login.msal.callbacks.MsalLoginCallback
import ru.gardetra.sbis.login.msal.callbacks.MsalLogoutCallback
import ru.gardetra.sbis.verification_decl.auth.auth_msal.MsalFeature
import ru.gardetra.sbis.verification_decl.auth.auth_msal.MsalResponse
import javax.inject.Inject

/**
 * Реализация компонента работы с библиотекой MSAL.
 */
class MsalFeatureImpl @Inject internal constructor(
        private val msalAppHolder: MsalApplicationHolder,
        private val errorsHandler: MsalErrorsHandler
): MsalFeature {

    /**
     * Возвращает результат работы библиотеки.
     */
    override val msalFeatureResult: PublishSubject<MsalResponse> = PublishSubject.create()

    /**
     * Вызвать аутентификацию по Microsoft IdP
     */
    override fun login(activity: Activity, ssoClientId: String, authUrl: String) {
        // A finishing or destroyed activity, or a blank client id, makes login a silent no-op with
        // nothing emitted; authUrl is not checked.
        if (activity.isFinishing || activity.isDestroyed || ssoClientId.isBlank()) return

        msalAppHolder.run {
            // Configuration runs before sign-in so that sign-in uses the new client id and
            // authority.
            configure(ssoClientId, authUrl)
            login(activity, MsalLoginCallback(errorsHandler) { msalFeatureResult.onNext(MsalResponse(it)) })
        }
    }

    /**
     * Вызвать выход из аккаунта Microsoft
     */
    override fun logout() {
        msalAppHolder.logout(MsalLogoutCallback(errorsHandler))
    }
}
