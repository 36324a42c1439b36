/*
 * Toggles the expanded state of one device-type section by running the repository toggle through
 * the shared base command. If there is no network, nothing is toggled and a no-network toast is
 * shown instead.
 */
package ru.gardetra.sbis.login.auth_security_list.domain

import javax.inject.Inject
import ru.gardetra.sbis.login.auth_security_list.data.SecurityRepository
import ru.gardetra.sbis.login.auth_security_list.domain.base.SecurityBaseCommand
import ru.gardetra.sbis.login.auth_security_list.ui.SecurityRouter
import ru.gardetra.sbis.userdevices.generated.UserDeviceType

class ExpandCommand @Inject constructor(
    private val baseCommand: SecurityBaseCommand,
    private val repository: SecurityRepository,
    private val router: SecurityRouter
) {

    /**
     * Action to toggle expanding state of the section
     * @param type that defines the section
     */
    fun toggleExpand(type: UserDeviceType) {
        // The toggle runs off the main thread, and a failure is shown as a toast only when its
        // message is not null.
        baseCommand.run(
            action = {
                repository.toggleExpand(type)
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
