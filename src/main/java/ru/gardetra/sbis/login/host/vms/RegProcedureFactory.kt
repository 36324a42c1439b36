/*
 * Builds the registration view model, RegistrationProcedure, for the host fragment, which also
 * owns its saved state. The injected repository, flash-call handle, config and dispatchers are
 * passed straight into each new instance, along with the SavedStateHandle, which the base factory
 * fills using the fragment's arguments as defaults.
 */
package ru.gardetra.sbis.login.host.vms

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.flashcall.FlashCallHandle
import ru.gardetra.sbis.login.host.HostFragment

/**
 * Фабрика для создания вью-модели [RegistrationProcedure].
 */
internal class RegProcedureFactory @Inject constructor(
    private val repository: RegistrationRepository,
    private val flashCallHandle: FlashCallHandle,
    private val dispatchers: DispatcherProvider,
    private val config: AuthConfig,
    fragment: HostFragment
) : AbstractSavedStateViewModelFactory(fragment, fragment.arguments) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // The check is exact class equality, so even subclasses of RegistrationProcedure are
        // rejected.
        if (modelClass != RegistrationProcedure::class.java) {
            throw IllegalArgumentException("Unsupported ViewModel type $modelClass")
        }
        // The unchecked cast cannot fail, because the check above leaves only T equal to
        // RegistrationProcedure.
        @Suppress("UNCHECKED_CAST")
        return RegistrationProcedure(repository, flashCallHandle, config, dispatchers, handle) as T
    }
}
