/*
 * Builds AuthProcedure view models for the host fragment, with its arguments as default saved
 * state. Each one receives the authentication repository, the dispatcher provider and its own
 * SavedStateHandle.
 */
package ru.gardetra.sbis.login.host.vms

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.gardetra.sbis.login.common.entry.data.repository.AuthenticationRepository
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.host.HostFragment

internal class AuthProcedureFactory @Inject constructor(
    fragment: HostFragment,
    private val repository: AuthenticationRepository,
    private val dispatchers: DispatcherProvider
) : AbstractSavedStateViewModelFactory(fragment, fragment.arguments) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        if (modelClass == AuthProcedure::class.java) {
            AuthProcedure(repository, dispatchers, handle)
        } else {
            // Requests for any other class fail here, so the unchecked cast to T only covers
            // AuthProcedure.
            throw IllegalArgumentException("Unsupported ViewModel type $modelClass")
        } as T
}
