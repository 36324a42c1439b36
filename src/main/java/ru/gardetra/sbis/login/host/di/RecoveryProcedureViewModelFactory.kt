/*
 * Builds RecoveryProcedure view models tied to HostFragment's saved state: the router and both
 * repositories held here are passed, with the SavedStateHandle the framework supplies, into a new
 * RecoveryProcedure each time create is called.
 */
package ru.gardetra.sbis.login.host.di

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository
import ru.gardetra.sbis.login.host.HostFragment
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.login.recovery.data.PasswordRecoveryRepository
import ru.gardetra.sbis.login.recovery.domain.RecoveryProcedure

internal class RecoveryProcedureViewModelFactory(
    private val hostRouter: HostRouter,
    private val recoveryRepository: PasswordRecoveryRepository,
    private val validationRepository: ValidationRepository,
    fragment: HostFragment,
) : AbstractSavedStateViewModelFactory(fragment, null) {

    override fun <VIEW_MODEL : ViewModel> create(
        key: String,
        modelClass: Class<VIEW_MODEL>,
        handle: SavedStateHandle
    ): VIEW_MODEL {
        // Key and modelClass are not checked, so the cast holds only when RecoveryProcedure or a
        // supertype of it is the requested class.
        @Suppress("UNCHECKED_CAST")
        return RecoveryProcedure(
            hostRouter,
            recoveryRepository,
            validationRepository,
            handle
        ) as VIEW_MODEL
    }
}
