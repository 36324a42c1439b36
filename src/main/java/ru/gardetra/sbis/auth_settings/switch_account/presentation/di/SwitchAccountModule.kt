/*
 * Dagger module for the account-switching screen. It builds the command runner around the screen
 * fragment, the router on top of that runner, and the view model through the screen's factory.
 */
package ru.gardetra.sbis.auth_settings.switch_account.presentation.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.auth_settings.switch_account.presentation.SwitchAccountRouter
import ru.gardetra.sbis.auth_settings.switch_account.presentation.SwitchAccountViewModel
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner

@Module
internal class SwitchAccountModule {

    /**
     * The fragment that comes in here is the one the router's commands run against.
     */
    @Provides
    fun provideCommandRunner(fragment: Fragment) = FragmentCommandRunner(fragment)

    /**
     * The AuthCommonDependency is passed where a MainActivityProvider is expected, so it has to be
     * one.
     */
    @Provides
    fun provideRouter(
        commandRunner: FragmentCommandRunner<Fragment>,
        mainActivityProvider: AuthCommonDependency
    ) = SwitchAccountRouter(commandRunner, mainActivityProvider)

    /**
     * With the fragment as owner, ViewModelProvider hands back the instance that fragment already
     * holds, and calls the factory only if there is none yet.
     */
    @Provides
    fun provideSingleViewModel(
        fragment: Fragment,
        viewModelFactory: SwitchAccountViewModelFactory
    ): SwitchAccountViewModel = ViewModelProvider(fragment, viewModelFactory).get(SwitchAccountViewModel::class.java)

}
