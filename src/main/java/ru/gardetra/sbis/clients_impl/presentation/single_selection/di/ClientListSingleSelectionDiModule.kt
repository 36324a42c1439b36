/*
 * Supplies the single-selection screen with a user interactor and the screen's view model. The
 * interactor is built from two optional feature providers; the view model comes from the
 * framework's ViewModelProvider. Both bindings are screen-scoped, so each component creates them
 * at most once.
 */
package ru.gardetra.sbis.clients_impl.presentation.single_selection.di

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.clients_impl.presentation.ScreenScope
import ru.gardetra.sbis.clients_impl.presentation.single_selection.domain.UserInteractor
import ru.gardetra.sbis.clients_impl.presentation.single_selection.view.ClientListSingleSelectionFragment
import ru.gardetra.sbis.clients_impl.presentation.single_selection.view.ClientListSingleSelectionViewModel
import ru.gardetra.sbis.clients_impl.presentation.single_selection.view.ClientsSingleSelectionViewModelFactory
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper
import ru.gardetra.sbis.verification_decl.login.CurrentAccount

/**
 * DI модуль для одиночного выбора.
 */
@Module
internal class ClientListSingleSelectionDiModule {

    @Provides
    @ScreenScope
    fun provideUserInteractor(
        accountFeatureProvider: FeatureProvider<CurrentAccount?>?,
        employeesProviderFeature: FeatureProvider<EmployeesControllerWrapper.Provider?>?
    ): UserInteractor? {
        val employeesProvider = employeesProviderFeature?.get()
        // With no employees provider this binding yields null, so consumers must accept a null
        // UserInteractor. A missing account provider alone still builds one, passing a null
        // account.
        return if (employeesProvider != null) {
            UserInteractor(accountFeatureProvider?.get(), employeesProvider.getEmployeesControllerWrapper())
        } else null
    }

    @Provides
    @ScreenScope
    fun provideViewModel(
        fragment: ClientListSingleSelectionFragment,
        clientListSingleSelectionViewModelFactory: ClientsSingleSelectionViewModelFactory
    ): ClientListSingleSelectionViewModel {
        // With the fragment as owner, ViewModelProvider returns the view model already stored for
        // that fragment, for example after recreation. The factory is used only when no view model
        // is stored yet.
        return ViewModelProvider(fragment, clientListSingleSelectionViewModelFactory)
            .get(ClientListSingleSelectionViewModel::class.java)
    }
}
