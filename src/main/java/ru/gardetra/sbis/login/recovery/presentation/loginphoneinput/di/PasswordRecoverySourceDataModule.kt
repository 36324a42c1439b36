/*
 * Dagger module for the source-data screen: it supplies the view model from the fragment's
 * ViewModelProvider with the injected factory, a command runner bound to the fragment, and the
 * fragment's phone-or-login string under the ArgPhoneOrLogin qualifier, which the factory
 * consumes.
 */
package ru.gardetra.sbis.login.recovery.presentation.loginphoneinput.di

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner
import ru.gardetra.sbis.login.di.ArgPhoneOrLogin
import ru.gardetra.sbis.login.recovery.presentation.loginphoneinput.PasswordRecoverySourceDataFragment
import ru.gardetra.sbis.login.recovery.presentation.loginphoneinput.PasswordRecoverySourceDataViewModel

@Module
internal class PasswordRecoverySourceDataModule {

    @FragmentScope
    @Provides
    fun provideViewModel(fragment: PasswordRecoverySourceDataFragment,
                         factory: PasswordRecoverySourceDataViewModelFactory): PasswordRecoverySourceDataViewModel {
        // The provider returns the view model already stored for this fragment, so the factory
        // runs only when none exists yet.
        return ViewModelProvider(fragment, factory).get(PasswordRecoverySourceDataViewModel::class.java)
    }

    @FragmentScope
    @Provides
    fun provideCommandRunner(fragment: PasswordRecoverySourceDataFragment) =
            FragmentCommandRunner(fragment)

    @FragmentScope
    @Provides
    @ArgPhoneOrLogin
    fun providePhoneOrLogin(fragment: PasswordRecoverySourceDataFragment) =
            fragment.phoneOrLogin

}
