/*
 * Locks a user device session through the repository, running the call via the base command and
 * reporting no-network and error cases as toasts.
 */
package ru.gardetra.sbis.auth_settings.list.domain

import javax.inject.Inject

import ru.gardetra.sbis.auth_settings.list.data.SecurityRepository
import ru.gardetra.sbis.auth_settings.list.domain.base.SecurityBaseCommand
import ru.gardetra.sbis.auth_settings.list.ui.SecurityRouter
import ru.gardetra.sbis.userdevices.generated.UserDevice

internal class LockSessionCommand @Inject constructor(
    private val baseCommand: SecurityBaseCommand,
    private val repository: SecurityRepository,
    private val router: SecurityRouter
) {
    fun lock(device: UserDevice) {
        // An exception whose localized message is null produces no toast.
        baseCommand.run(
            action = { repository.lockSession(device) },
            onDisconnected = { router.showNoNetworkToast() },
            onError = { e -> e.localizedMessage?.let { router.showToast(it) } }
        )
    }
}
