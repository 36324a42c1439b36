/*
 * Fetches the ESIA login URL from the native auth options as a lazy Single. It rewrites failures
 * on the way out so callers get errors they can show: network problems become
 * InternetConnectionError and service errors carry their message to the user.
 */
package ru.gardetra.sbis.auth_social.esia

import io.reactivex.Single
import javax.inject.Inject
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError

class EsiaRepository @Inject constructor() {

    /**
     * Преобразует ошибки запроса к бэку: ошибка сервиса авторизации становится сообщением для пользователя, сетевая ошибка - ошибкой отсутствия сети
     */
    private fun Throwable.mapEx(): Throwable {
        // NetworkException is tested before SbisException, so if it is a subtype of SbisException
        // it still maps to the no-network error.
        return when (this) {
            is NetworkException -> InternetConnectionError()
            is SbisException -> ExceptionWithUserMessage(this.message)
            else -> this
        }
    }

    fun getEsiaUrl(): Single<String> {
        // The native call runs only on subscribe, on the subscribing scheduler. A thrown exception
        // becomes an error signal, which is re-emitted after mapping.
        return Single.fromCallable { AuthOptions.instance().getEsiaUrl() }
            .onErrorResumeNext { Single.error(it.mapEx()) }
    }
}
