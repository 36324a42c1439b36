/*
 * Toggles the expanded state of a device type group through the repository, running the call via
 * the base command and reporting no-network and error cases as toasts.
 */
package ru.gardetra.sbis.auth_settings.list.domain

import javax.inject.Inject

import ru.gardetra.sbis.auth_settings.list.data.SecurityRepository
import ru.gardetra.sbis.auth_settings.list.domain.base.SecurityBaseCommand
import ru.gardetra.sbis.auth_settings.list.ui.SecurityRouter
import ru.gardetra.sbis.userdevices.generated.UserDeviceType

internal class ExpandCommand @Inject constructor(
    private val baseCommand: SecurityBaseCommand,
    private val repository: SecurityRepository,
    private val router: SecurityRouter
) {
    fun toggleExpand(type: UserDeviceType) {
        // An exception whose localized message is null produces no toast.
        baseCommand.run(
            action = { repository.toggleExpand(type) },
            onDisconnected = { router.showNoNetworkToast() },
            onError = { e -> e.localizedMessage?.let { router.showToast(it) } }
        )
    }
}
