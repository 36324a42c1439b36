/*
 * Declares the Dagger subcomponent for the single-selection client list. Its factory binds the
 * fragment and the view and data parameters as instances, and builds the graph from
 * ClientListSingleSelectionDiModule. The resulting component then injects the fragment.
 */
package ru.gardetra.sbis.clients_impl.presentation.single_selection.di

import dagger.BindsInstance
import dagger.Subcomponent
import ru.gardetra.sbis.clients_impl.presentation.ScreenScope
import ru.gardetra.sbis.clients_impl.presentation.single_selection.SingleSelectionListModuleContract
import ru.gardetra.sbis.clients_impl.presentation.single_selection.view.ClientListSingleSelectionFragment

/**
 * Компонент DI для одиночного выбора клиентов.
 */
@Subcomponent(modules = [ClientListSingleSelectionDiModule::class])
@ScreenScope
internal interface ClientListSingleSelectionComponent {

    fun inject(fragment: ClientListSingleSelectionFragment)

    @Subcomponent.Factory
    interface Factory {

        // The fragment has to be bound here because the module's view model binding uses it as the
        // ViewModelStoreOwner.
        fun create(
            @BindsInstance fragment: ClientListSingleSelectionFragment,
            @BindsInstance viewParams: SingleSelectionListModuleContract.ViewParams,
            @BindsInstance dataParams: SingleSelectionListModuleContract.DataParams
        ): ClientListSingleSelectionComponent
    }
}
