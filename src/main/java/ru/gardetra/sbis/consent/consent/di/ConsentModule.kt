/*
 * Gives Dagger the fragment-scoped command runner, router and view model for the consent screen.
 */
package ru.gardetra.sbis.consent.consent.di

import androidx.lifecycle.ViewModelProviders
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.consent.consent.ConsentFragment
import ru.gardetra.sbis.consent.consent.ConsentRouter
import ru.gardetra.sbis.consent.consent.ConsentViewModel
import ru.gardetra.sbis.login.common.utils.ConsentConfig
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner

@Module
class ConsentModule {
    @FragmentScope
    @Provides
    fun provideCommandRunner(fragment: ConsentFragment) = FragmentCommandRunner(fragment)

    @FragmentScope
    @Provides
    fun provideRouter(fragment: ConsentFragment, config: ConsentConfig) = ConsentRouter(fragment, config)

    /**
     * ViewModelProviders stores the view model in the fragment's ViewModelStore, so the factory
     * runs only when none is stored there yet; a stored instance keeps the router it was first
     * built with.
     */
    @FragmentScope
    @Provides
    fun provideViewModel(fragment: ConsentFragment, factory: ConsentViewModelFactory) =
        ViewModelProviders.of(fragment, factory).get(ConsentViewModel::class.java)
}
