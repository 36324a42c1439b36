/*
 * Creates PasswordRecoveryWaysViewModel for ViewModelProvider, passing on three injected
 * dependencies. The requested class is not examined.
 */
package ru.gardetra.sbis.login.recovery.presentation.recoveryways.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.login.recovery.domain.RecoveryProcedure
import ru.gardetra.sbis.login.recovery.presentation.recoveryways.PasswordRecoveryWaysViewModel

/**
 * Фабрика создания PasswordRecoveryWaysViewModel.
 */
internal class PasswordRecoveryWaysViewModelFactory @Inject constructor(
        val resourceProvider: ResourceProvider,
        val hostRouter: HostRouter,
        val procedure: RecoveryProcedure
) : ViewModelProvider.Factory {

    /**
     * Returns a new PasswordRecoveryWaysViewModel for any modelClass. The cast to VIEW_MODEL is
     * unchecked under erasure, and the module requests only this class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VIEW_MODEL : ViewModel> create(modelClass: Class<VIEW_MODEL>) =
            PasswordRecoveryWaysViewModel(resourceProvider, hostRouter, procedure) as VIEW_MODEL
}
