/*
 * Builds AuthPinRepo view models for the host fragment, with the fragment as the saved-state owner
 * and its arguments as default state. Each repo gets its own SavedStateHandle plus the three
 * injected procedures and the optional interactor.
 */
package ru.gardetra.sbis.login.host.vms

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.gardetra.sbis.login.host.HostFragment
import ru.gardetra.sbis.login.service.AuthInteractor

internal class AuthPinRepoFactory @Inject constructor(
    fragment: HostFragment,
    private val authProcedure: AuthProcedure,
    private val regProcedure: RegistrationProcedure,
    private val inviteProcedure: InviteProcedure,
    private val interactor: AuthInteractor?
) : AbstractSavedStateViewModelFactory(fragment, fragment.arguments) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        if (modelClass == AuthPinRepo::class.java) {
            AuthPinRepo(authProcedure, regProcedure, inviteProcedure, interactor, handle)
        } else {
            // Any other class is rejected here, so the unchecked cast to T only ever applies to an
            // AuthPinRepo.
            throw IllegalArgumentException("Unsupported ViewModel type $modelClass")
        } as T
}
