package ru.gardetra.sbis.login.msal.callbacks

import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.exception.MsalException

/**
 * Колбэк получения токена и результата его обработки
 * @param errorsHandler - обработчик исключений MSAL
 * @property processTokenAction - лямбда для определения логики дополнительной обработки
 *                           токена на момент получения результата получения
 */
class MsalLoginCallback(
    private val errorsHandler: MsalErrorsHandler,
    private val processTokenAction: (token: String) -> Unit
) : AuthenticationCallback {

    /**
     * Метод, вызываемый в случае ошибки на момент получения токена
     * @param exception - полученное исключение
     */
    override fun onError(exception: MsalException?) {
        // On error processTokenAction is not called, so subscribers to the result get nothing for
        // a failed login.
        errorsHandler.handle(exception)
    }

    /**
     * Метод, вызываемый в случае успешного получения токена
     * @param authenticationResult - полученный токен
     */
    override fun onSuccess(authenticationResult: IAuthenticationResult?) {
        // A null result throws NullPointerException here instead of reaching processTokenAction;
        // only the access token is passed on.
        processTokenAction(authenticationResult!!.accessToken)
    }

    /**
     * Метод, вызываемый при отмене получения токена
     */
    override fun onCancel() {
    }
}
