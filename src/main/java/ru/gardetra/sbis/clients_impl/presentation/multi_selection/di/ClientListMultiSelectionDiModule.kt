/*
 * Supplies the screen-scoped view model for the multi-selection fragment. Dagger passes in the
 * fragment bound by the subcomponent factory and the injected view model factory.
 * ViewModelProvider returns the instance already kept for that fragment, and calls the factory
 * only when none is stored yet. With @ScreenScope, repeated requests within one component get the
 * same instance.
 */
package ru.gardetra.sbis.clients_impl.presentation.multi_selection.di

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.clients_impl.presentation.ScreenScope
import ru.gardetra.sbis.clients_impl.presentation.multi_selection.view.ClientListMultiSelectionFragment
import ru.gardetra.sbis.clients_impl.presentation.multi_selection.view.ClientListMultiSelectionViewModel
import ru.gardetra.sbis.clients_impl.presentation.multi_selection.view.ClientListMultiSelectionViewModelFactory

@Module
internal class ClientListMultiSelectionDiModule {

    /**
     * Предоставляет [ClientListMultiSelectionViewModel], созданную фабрикой
     * [ClientListMultiSelectionViewModelFactory] в области жизни [ClientListMultiSelectionFragment].
     */
    @Provides
    @ScreenScope
    fun provideViewModel(
        fragment: ClientListMultiSelectionFragment,
        viewModelFactory: ClientListMultiSelectionViewModelFactory,
    ): ClientListMultiSelectionViewModel = ViewModelProvider(fragment, viewModelFactory)
        .get(ClientListMultiSelectionViewModel::class.java)
}
