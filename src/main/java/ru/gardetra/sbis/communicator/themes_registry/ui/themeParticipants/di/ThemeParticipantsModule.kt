/*
 * Dagger module that builds the theme participants stack from outside dependencies. It makes a
 * repository from a controller provider and the login interface, a paged list command that uses
 * that repository with the list-item list mapper, and a command wrapper that receives both the
 * repository and that command. Dagger matches each parameter to a provider by its full generic
 * type, so the four mapper providers coexist only because their type arguments differ. No method
 * carries a scope annotation, so each injection request runs the method again and yields a new
 * instance.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.di

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.communicator.common.util.CommunicatorActivityStatusSubscriptionInitializer
import ru.gardetra.sbis.communicator.generated.DataRefreshedThemeParticipantsControllerCallback
import ru.gardetra.sbis.communicator.generated.ThemeParticipant
import ru.gardetra.sbis.communicator.generated.ThemeParticipantListItem
import ru.gardetra.sbis.communicator.generated.ThemeParticipantsController
import ru.gardetra.sbis.communicator.generated.ThemeParticipantsFilter
import ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.ThemeParticipantsCommandWrapper
import ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.ThemeParticipantsCommandWrapperImpl
import ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.ThemeParticipantsListCommand
import ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.ThemeParticipantsListFilter
import ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.ThemeParticipantsRepository
import ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.ThemeParticipantsRepositoryImpl
import ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.mapper.ThemeParticipantListItemListMapper
import ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.mapper.ThemeParticipantListItemMapper
import ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.mapper.ThemeParticipantsListMapper
import ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.mapper.ThemeParticipantsMapper
import ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.model.ThemeParticipant as ModelThemeParticipant
import ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.model.ThemeParticipantListItem as ModelThemeParticipantListItem
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.verification_decl.login.LoginInterface

@Module
internal class ThemeParticipantsModule {

    /**
     * The mapper parameter has exactly the type returned by provideListItemListMapper, so Dagger
     * supplies a ThemeParticipantListItemListMapper here. Changing the type arguments on either
     * side breaks this binding at compile time.
     */
    @Provides
    internal fun provideListCommand(
        repository: ThemeParticipantsRepository,
        mapper: BaseModelMapper<ListResult<ThemeParticipantListItem, HashMap<String, String>>, PagedListResult<ModelThemeParticipantListItem>>,
        activityStatusSubscriptionsInitializer: CommunicatorActivityStatusSubscriptionInitializer
    ): BaseListObservableCommand<PagedListResult<ModelThemeParticipantListItem>, ThemeParticipantsFilter, DataRefreshedThemeParticipantsControllerCallback> {
        return ThemeParticipantsListCommand(
            repository,
            mapper,
            activityStatusSubscriptionsInitializer
        )
    }

    /**
     * The controller arrives wrapped in a DependencyProvider rather than as a ready instance, and
     * the login interface is passed on unchanged; both are handed straight to
     * ThemeParticipantsRepositoryImpl.
     */
    @Provides
    internal fun provideRepository(
        manager: DependencyProvider<ThemeParticipantsController>,
        loginInterface: LoginInterface
    ): ThemeParticipantsRepository {
        return ThemeParticipantsRepositoryImpl(
            manager,
            loginInterface
        )
    }

    /**
     * Maps a single generated ThemeParticipant to the model participant; unlike
     * provideListItemMapper, it works on plain participants and not on list items that may also be
     * folders.
     */
    @Provides
    internal fun provideMapper(context: Context): BaseModelMapper<ThemeParticipant, ModelThemeParticipant> {
        return ThemeParticipantsMapper(context)
    }

    /**
     * Paged counterpart of provideMapper, keyed on a ListResult of generated ThemeParticipant
     * rather than of list items, which keeps its binding key distinct from
     * provideListItemListMapper.
     */
    @Provides
    internal fun provideListMapper(context: Context): BaseModelMapper<ListResult<ThemeParticipant, HashMap<String, String>>, PagedListResult<ModelThemeParticipant>> {
        return ThemeParticipantsListMapper(context)
    }

    @Provides
    internal fun provideListItemMapper(context: Context): BaseModelMapper<ThemeParticipantListItem, ModelThemeParticipantListItem> {
        return ThemeParticipantListItemMapper(context)
    }

    /**
     * This binding's type is the one provideListCommand asks for, so it decides how every page
     * loaded by the list command is turned into model items.
     */
    @Provides
    internal fun provideListItemListMapper(context: Context): BaseModelMapper<ListResult<ThemeParticipantListItem, HashMap<String, String>>, PagedListResult<ModelThemeParticipantListItem>> {
        return ThemeParticipantListItemListMapper(context)
    }

    /**
     * Returns a new default-constructed filter on every request, so separate injection sites never
     * share filter state.
     */
    @Provides
    internal fun provideFilter(): ThemeParticipantsListFilter {
        return ThemeParticipantsListFilter()
    }

    /**
     * Because provideRepository is unscoped, the repository passed here is a separate instance
     * from the one built for the list command, even though both have the same type.
     */
    @Provides
    internal fun provideThemeParticipantsCommandWrapper(
        repository: ThemeParticipantsRepository,
        listCommand: BaseListObservableCommand<PagedListResult<ModelThemeParticipantListItem>, ThemeParticipantsFilter, DataRefreshedThemeParticipantsControllerCallback>
    ): ThemeParticipantsCommandWrapper {
        return ThemeParticipantsCommandWrapperImpl(
            repository,
            listCommand
        )
    }
}
