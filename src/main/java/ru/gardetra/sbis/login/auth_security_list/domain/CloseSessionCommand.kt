/*
 * Closes a login session for one device by passing the repository call to the shared base command.
 * The base command checks the network first, then runs the call on the IO dispatcher and reports
 * failures through router toasts.
 */
package ru.gardetra.sbis.login.auth_security_list.domain

import javax.inject.Inject
import ru.gardetra.sbis.login.auth_security_list.data.SecurityRepository
import ru.gardetra.sbis.login.auth_security_list.domain.base.SecurityBaseCommand
import ru.gardetra.sbis.login.auth_security_list.ui.SecurityRouter
import ru.gardetra.sbis.userdevices.generated.UserDevice

class CloseSessionCommand @Inject constructor(
    private val baseCommand: SecurityBaseCommand,
    private val repository: SecurityRepository,
    private val router: SecurityRouter
) {

    /**
     * Закрыть сеанс входа в аккаунт
     * @param device - устройство входа в account
     */
    fun close(device: UserDevice) {
        // Returns at once. An error with a null localizedMessage shows no toast.
        baseCommand.run(
            action = {
                repository.closeSession(device)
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

    /**
     * Отмена всех корутин
     */
    fun release() {
        // The base command is fragment-scoped, so this also cancels unfinished actions that other
        // commands from that scope started through it.
        baseCommand.release()
    }
}
