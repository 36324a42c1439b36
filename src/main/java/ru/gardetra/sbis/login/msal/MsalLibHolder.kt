/*
 * Drives an optional single-account MSAL client: configure replaces its client id and authority,
 * login opens interactive sign-in, and logout signs out. Sign-in results reach msalResponseResult
 * through one shared login callback. Being a PublishSubject, it does not replay, so subscribe
 * before calling login. With a null lib, configure goes to safeThrow while login and logout do
 * nothing.
 */
package ru.gardetra.sbis.login.msal

import android.app.Activity
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import com.microsoft.identity.common.internal.authorities.Authority
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.login.msal.callbacks.MsalErrorsHandler
import ru.gardetra.sbis.login.msal.callbacks.MsalLoginCallback
import ru.gardetra.sbis.verification_decl.auth.auth_msal.MsalResponse

/**
 * The only scope requested at sign-in.
 */
private const val READ_SCOPE = "user.read"

/**
 * Класс работы с библиотекой [ISingleAccountPublicClientApplication].
 * @param lib экземпляр библиотеки
 * @param errorHandler обработчик событий от библиотеки
 */
class MsalLibHolder(
        private val lib: ISingleAccountPublicClientApplication?,
        private val errorHandler: MsalErrorsHandler
) {

    val msalResponseResult: PublishSubject<MsalResponse> = PublishSubject.create()

    /**
     * Created on the first login and reused by every later sign-in.
     */
    private val loginCallback: MsalLoginCallback by lazy {
        MsalLoginCallback(errorHandler) { msalResponseResult.onNext(MsalResponse(it)) }
    }

    /**
     * Установка параметров подключения к авторизационному серверу.
     */
    fun configure(ssoClientId: String, authUrl: String) {
        // apply returns the non-null lib, so the elvis branch runs only when lib is null.
        lib?.apply {
            configuration.apply {
                clientId = ssoClientId
                authorities.also {
                    // Clearing first leaves exactly one authority, replacing any earlier ones.
                    it.clear()
                    it.add(Authority.getAuthorityFromAuthorityUrl(authUrl))
                }
            }
        } ?: safeThrow(IllegalStateException("Необходимо инициализировать библиотеку MSAL"))
    }

    /**
     * Вызвать окно входа в аккаунт Microsoft
     */
    fun login(activity: Activity) {
        lib?.signIn(activity, null, arrayOf(READ_SCOPE), loginCallback)
    }

    /**
     * Выйти из аккаунта Microsoft.
     */
    fun logout() {
        try {
            // MsalErrorsHandler drops no_current_account errors and logs the rest.
            lib?.signOut()
        } catch (e: MsalException) {
            errorHandler.handle(e)
        }
    }
}
