/*
 * Unlocks a login session of the given device using the same flow as locking. The base command
 * runs the repository call on the IO dispatcher after a connectivity check, and the router reports
 * a missing network or an error message as a toast.
 */
package ru.gardetra.sbis.login.auth_security_list.domain

import javax.inject.Inject
import ru.gardetra.sbis.login.auth_security_list.data.SecurityRepository
import ru.gardetra.sbis.login.auth_security_list.domain.base.SecurityBaseCommand
import ru.gardetra.sbis.login.auth_security_list.ui.SecurityRouter
import ru.gardetra.sbis.userdevices.generated.UserDevice

/**
 * Command to unlock a session
 */
class UnlockSessionCommand @Inject constructor(
    private val baseCommand: SecurityBaseCommand,
    private val repository: SecurityRepository,
    private val router: SecurityRouter
) {

    /**
     * Разблокировать сеанс входа в аккаунт
     * @param device - устройство входа в account
     */
    fun unlock(device: UserDevice) {
        // This call does not wait for the unlock, and the completion callback keeps its empty
        // default, so the outcome is never reported here.
        baseCommand.run(
            action = {
                repository.unlockSession(device)
            },
            onDisconnected = {
                router.showNoNetworkToast()
            },
            onError = { error ->
                error.localizedMessage?.let { msg ->
                    router.showToast(msg)
                }
            }
        )
    }
}
