/*
 * Locks a login session of the given device by handing the repository call to the base command.
 * The base command launches it on its main scope, checks connectivity, runs the call on the IO
 * dispatcher and routes errors back to the main thread.
 */
package ru.gardetra.sbis.login.auth_security_list.domain

import javax.inject.Inject
import ru.gardetra.sbis.login.auth_security_list.data.SecurityRepository
import ru.gardetra.sbis.login.auth_security_list.domain.base.SecurityBaseCommand
import ru.gardetra.sbis.login.auth_security_list.ui.SecurityRouter
import ru.gardetra.sbis.userdevices.generated.UserDevice

/**
 * Command to lock a session
 */
class LockSessionCommand @Inject constructor(
    private val baseCommand: SecurityBaseCommand,
    private val repository: SecurityRepository,
    private val router: SecurityRouter
) {

    /**
     * Блокировать сеанс входа в аккаунт
     * @param device - устройство входа в account
     */
    fun lock(device: UserDevice) {
        // Without network, lockSession is never called. An exception without a localizedMessage is
        // swallowed silently.
        baseCommand.run(
            action = {
                repository.lockSession(device)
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
