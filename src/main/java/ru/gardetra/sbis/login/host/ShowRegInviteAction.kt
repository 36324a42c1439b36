/*
 * Shows the embedded invitation screen once the first screen is placed; while the status is null,
 * NotPlacedYet or ProxyNotSet, the call does nothing.
 */
package ru.gardetra.sbis.login.host

import ru.gardetra.sbis.login.host.vms.InitScreenStatus
import ru.gardetra.sbis.login.screens.invite.InvitationHandle

private class ShowRegInviteAction(
        private val event: InvitationHandle.InvitationUi.EmbedInviteInUi,
        private val fragment: HostFragment
) : (InitScreenStatus?) -> Unit {
    override fun invoke(status: InitScreenStatus?) {
        if (!status.isFirstScreenPending()) {
            defineScreen(event, fragment)
        }
    }
}
