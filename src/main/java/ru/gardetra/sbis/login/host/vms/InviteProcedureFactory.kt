/*
 * Builds InviteProcedure view models for the lifecycle framework, taking the repository and link
 * opener from injected dependencies and the invitation handle from AuthPlugin; requests for any
 * other class throw IllegalArgumentException.
 */
package ru.gardetra.sbis.login.host.vms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.login.screens.invite.reg.data.InviteRegRepository

internal class InviteProcedureFactory @Inject constructor(
    private val dependency: AuthDependency,
    private val repository: InviteRegRepository
) : ViewModelProvider.Factory {

    /**
     * The unchecked cast to T is sound only because the check below lets through nothing but
     * InviteProcedure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass != InviteProcedure::class.java) {
            throw IllegalArgumentException("Unsupported ViewModel type $modelClass")
        }
        return InviteProcedure(
            AuthPlugin.invitationHandle,
            repository,
            dependency.linkOpenerCtrl,
        ) as T
    }
}
