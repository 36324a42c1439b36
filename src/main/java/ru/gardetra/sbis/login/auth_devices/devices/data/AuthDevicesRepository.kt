/*
 * Runs account deletion on the user service in the background and maps its failures to exceptions
 * the login layer handles. The interactor subscribes to the returned Completable, and results
 * arrive on the Android main thread.
 */
package ru.gardetra.sbis.login.auth_devices.devices.data

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.user_service.generated.IUserService

/**
 * Репозиторий для удаления учетной записи пользователя через сервис пользователей.
 */
class AuthDevicesRepository @Inject constructor(
    private val userService: DependencyProvider<IUserService>
) {

    /**
     * NetworkException becomes InternetConnectionError, and any other SbisException passes its
     * message into ExceptionWithUserMessage. All other errors pass through unchanged.
     */
    private fun mapEx(e: Throwable): Throwable =
        when (e) {
            is NetworkException -> InternetConnectionError()
            is SbisException -> ExceptionWithUserMessage(e.message)
            else -> e
        }

    /**
     * Удалить учетку пользователя
     */
    fun deleteAccount(): Completable =
        Completable.fromAction {
            // The call is deferred until subscription, so the blocking work runs on the io
            // scheduler chosen below rather than on the caller's thread.
            userService.get().deleteCurrent()
        }
            .onErrorResumeNext { e -> Completable.error(mapEx(e)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
