/*
 * Picks the first child screen of the invite flow from the mode and hands it to the router. When
 * the ViewModel is cleared, it clears the procedure.
 */
package ru.gardetra.sbis.login.invite.host.presentation

import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.login.invite.host.domain.InviteMode
import ru.gardetra.sbis.login.invite.host.domain.InviteParams
import ru.gardetra.sbis.login.invite.host.domain.InviteProcedure
import ru.gardetra.sbis.login.invite.link.presentation.InviteLinkFragment
import ru.gardetra.sbis.login.invite.reg.presentation.InviteRegFragment

/**
 * ViewModel для хоста фозы приглашения
 */
internal class InviteHostVM(
    private val hostRouter: InviteHostRouter,
    private val procedure: InviteProcedure,
) : ViewModel() {

    private fun showInviteLinkFragment(params: InviteParams) {
        hostRouter.showFragment(InviteLinkFragment.create(params))
    }

    private fun showRegistrationFragment(params: InviteParams) {
        hostRouter.showFragment(InviteRegFragment.create(params))
    }

    /**
     * LINK opens the link screen and DEFAULT opens registration; any other mode shows nothing.
     * Neither screen is added to the back stack.
     */
    fun navigate(mode: InviteMode, params: InviteParams) {
        when (mode) {
            InviteMode.LINK -> showInviteLinkFragment(params)
            InviteMode.DEFAULT -> showRegistrationFragment(params)
            else -> Unit
        }
    }

    /**
     * The procedure lives as long as this ViewModel, so its state is released when the screen's
     * scope ends.
     */
    override fun onCleared() {
        super.onCleared()
        procedure.clear()
    }
}
