/*
 * Starts account deletion and turns any failure into user feedback through the router. The
 * repository delivers results on the main thread, so the router calls here run there, and the
 * caller owns the returned Disposable.
 */
package ru.gardetra.sbis.login.auth_devices.devices.domain

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import ru.gardetra.sbis.login.auth_devices.devices.data.AuthDevicesRepository
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityRouter
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.utils.HostScope

import timber.log.Timber

/**
 * Бизнес логика для вью модели списка устройств авторизации.
 *
 */
@HostScope
class AuthDevicesInteractor @Inject constructor(
    private val router: SecurityRouter,
    private val repository: AuthDevicesRepository
) {
    /**
     * No-internet errors show a toast. User-message errors show a dialog, with empty text when the
     * message is null. Every other error is only logged.
     */
    private fun processError(e: Throwable) {
        when (e) {
            is InternetConnectionError -> router.showNoInternetConnectionToast()
            is ExceptionWithUserMessage -> router.showErrorDialog(e.userMessage ?: "")
            else -> Timber.e(e)
        }
    }

    /**
     * Запросить удаление аккаунта.
     */
    fun deleteAccount(): Disposable =
        repository
            .deleteAccount()
            .subscribe({ }, { processError(it) })

}
