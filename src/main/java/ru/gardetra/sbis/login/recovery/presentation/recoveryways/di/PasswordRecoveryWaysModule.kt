/*
 * Dagger module that builds the recovery-ways view model through ViewModelProvider. The instance
 * is stored in the fragment's ViewModelStore, and the factory creates a new one only when that
 * store has none.
 */
package ru.gardetra.sbis.login.recovery.presentation.recoveryways.di

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.login.recovery.presentation.recoveryways.PasswordRecoveryWaysFragment
import ru.gardetra.sbis.login.recovery.presentation.recoveryways.PasswordRecoveryWaysViewModel

@Module
internal class PasswordRecoveryWaysModule {

    @Provides
    fun provideViewModel(
        fragment: PasswordRecoveryWaysFragment,
        factory: PasswordRecoveryWaysViewModelFactory
    ): PasswordRecoveryWaysViewModel =
        ViewModelProvider(fragment, factory)[PasswordRecoveryWaysViewModel::class.java]
}
