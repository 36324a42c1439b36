/*
 * Closes a user device session through the repository by way of the shared base command.
 * No-network and error cases are reported to the user as toasts, and release hands off to the base
 * command's own release.
 */
package ru.gardetra.sbis.auth_settings.list.domain

import javax.inject.Inject

import ru.gardetra.sbis.auth_settings.list.data.SecurityRepository
import ru.gardetra.sbis.auth_settings.list.domain.base.SecurityBaseCommand
import ru.gardetra.sbis.auth_settings.list.ui.SecurityRouter
import ru.gardetra.sbis.userdevices.generated.UserDevice

internal class CloseSessionCommand @Inject constructor(
    private val baseCommand: SecurityBaseCommand,
    private val repository: SecurityRepository,
    private val router: SecurityRouter
) {

    fun close(device: UserDevice) {
        baseCommand.run(
            action = { repository.closeSession(device) },
            onDisconnected = { router.showNoNetworkToast() },
            onError = { e -> e.localizedMessage?.let { router.showToast(it) } }
        )
    }

    fun release() {
        baseCommand.release()
    }
}
