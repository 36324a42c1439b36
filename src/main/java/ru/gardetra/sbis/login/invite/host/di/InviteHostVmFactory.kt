/*
 * Creates view models for the invite host screen from an injected router and procedure.
 * InviteHostVM is the only supported class, and requesting any other class throws
 * IllegalArgumentException.
 */
package ru.gardetra.sbis.login.invite.host.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.login.invite.host.domain.InviteProcedure
import ru.gardetra.sbis.login.invite.host.presentation.InviteHostRouter
import ru.gardetra.sbis.login.invite.host.presentation.InviteHostVM

internal class InviteHostVmFactory @Inject constructor(
    private val hostRouter: InviteHostRouter,
    private val procedure: InviteProcedure
) : ViewModelProvider.Factory {

    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
        when {
            modelClass == InviteHostVM::class.java -> {
                // The unchecked cast holds because this branch runs only when modelClass equals
                // InviteHostVM's class.
                InviteHostVM(hostRouter, procedure) as VM
            }
            else -> {
                throw IllegalArgumentException("Unsupported ViewModel type $modelClass")
            }
        }
}
