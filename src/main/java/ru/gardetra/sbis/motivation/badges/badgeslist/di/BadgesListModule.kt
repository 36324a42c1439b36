/*
 * Builds the badges list stack: BadgesListWrapper feeds CrudRepository, which ListInteractorImpl
 * wraps, and PagingEntity combines the mapper, a wrapper and a stub content provider.
 * BadgesListViewModel comes from the fragment's ViewModelStore via BadgesListVMFactory. It then
 * also serves as stub update handler and list error handler, and through its filterEntity as
 * filter stub helper. All bindings are FragmentScope, so each is created once per
 * BadgesListComponent.
 */
package ru.gardetra.sbis.motivation.badges.badgeslist.di

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.list.base.data.CrudRepository
import ru.gardetra.sbis.list.base.domain.ListInteractor
import ru.gardetra.sbis.list.base.domain.ListInteractorImpl
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity
import ru.gardetra.sbis.list.base.presentation.ListScreenVMImpl
import ru.gardetra.sbis.list.base.presentation.PlainListVM
import ru.gardetra.sbis.list.base.presentation.getViewModel
import ru.gardetra.sbis.list.base.utils.stub.StubContentProvider
import ru.gardetra.sbis.motivation.badges.badgeslist.data.BadgesListWrapper
import ru.gardetra.sbis.motivation.badges.badgeslist.domain.entity.BadgesListEntity
import ru.gardetra.sbis.motivation.badges.badgeslist.domain.entity.BadgesListEntityFactory
import ru.gardetra.sbis.motivation.badges.badgeslist.presentation.mapper.BadgesListMapper
import ru.gardetra.sbis.motivation.badges.badgeslist.presentation.ui.BadgesListFragment
import ru.gardetra.sbis.motivation.badges.badgeslist.presentation.ui.BadgesListViewModel
import ru.gardetra.sbis.motivation.feature.common.FilterStubHelper
import ru.gardetra.sbis.motivation.feature.common.data.MotivationListResultModel
import ru.gardetra.sbis.motivation.feature.common.handlers.ListErrorHandler
import ru.gardetra.sbis.motivation.feature.common.handlers.StubUpdateHandler
import ru.gardetra.sbis.motivation.feature.common.stub.MotivationSbisListStubContentProvider
import ru.gardetra.sbis.motivation.feature.common.stub.MotivationStubContent
import ru.gardetra.sbis.motivation.generated.MotivationAllFilter
import ru.gardetra.sbis.motivation.generated.MotivationController
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope
import ru.gardetra.sbis.mvvm.CommandRunnerHandler
import ru.gardetra.sbis.mvvm.utils.BaseCommandRunner

@Module
class BadgesListModule {

    /**
     * Binds the view model instance itself as StubUpdateHandler, so stub updates reach it.
     */
    @FragmentScope
    @Provides
    fun provideStubUpdateHandlerProvider(model: BadgesListViewModel): StubUpdateHandler {
        return model
    }

    @FragmentScope
    @Provides
    fun provideListErrorHandlerProvider(model: BadgesListViewModel): ListErrorHandler {
        return model
    }

    /**
     * The helper is the view model's filterEntity property, read once when this scoped binding is
     * first requested.
     */
    @FragmentScope
    @Provides
    fun provideFilterStubHelperProvider(model: BadgesListViewModel): FilterStubHelper {
        return model.filterEntity
    }

    /**
     * Wraps the CrudRepository built in provideRepository.
     */
    @FragmentScope
    @Provides
    fun provideInteractor(
        repositories: CrudRepository<MotivationListResultModel, BadgesListEntity, MotivationAllFilter>
    ): ListInteractor<BadgesListEntity> {
        return ListInteractorImpl(repositories)
    }

    @FragmentScope
    @Provides
    fun provideMotivationController(): DependencyProvider<MotivationController> {
        return DependencyProvider.create { MotivationController.instance() }
    }

    /**
     * A view model already in the fragment's store is returned, and BadgesListVMFactory is called
     * only when none exists.
     */
    @FragmentScope
    @Provides
    fun provideViewModel(
        view: BadgesListFragment,
        factory: BadgesListVMFactory
    ): BadgesListViewModel =
        ViewModelProvider(view, factory).get(BadgesListViewModel::class.java)

    @FragmentScope
    @Provides
    fun providePlainListVM(): PlainListVM<BadgesListEntity> {
        return PlainListVM()
    }

    /**
     * BadgesListWrapper is unscoped, so this repository and providePagingEntity each get their own
     * wrapper instance. Both share the scoped controller provider.
     */
    @FragmentScope
    @Provides
    fun provideRepository(factory: BadgesListEntityFactory, wrapper: BadgesListWrapper): CrudRepository<MotivationListResultModel, BadgesListEntity, MotivationAllFilter> {
        return CrudRepository(factory, wrapper)
    }

    @FragmentScope
    @Provides
    fun providePagingEntity(
        mapper: BadgesListMapper,
        wrapper: BadgesListWrapper,
        provider: StubContentProvider<Any>
    ): PagingEntity<Any, MotivationListResultModel, MotivationAllFilter> {
        return PagingEntity(mapper, wrapper, provider, Int.MAX_VALUE)
    }

    /**
     * Taking javax.inject.Provider for the three handlers defers obtaining the view model until
     * get is called on them, rather than when this stub provider is built.
     */
    @FragmentScope
    @Provides
    fun provideStubContentProvider(
        stubUpdateHandlerProvider: javax.inject.Provider<StubUpdateHandler>,
        listErrorHandlerProvider: javax.inject.Provider<ListErrorHandler>,
        filterStubHelperProvider: javax.inject.Provider<FilterStubHelper>
    ): StubContentProvider<Any> {
        return MotivationSbisListStubContentProvider(
            MotivationStubContent.DEFAULT,
            stubUpdateHandlerProvider,
            listErrorHandlerProvider,
            filterStubHelperProvider
        )
    }

    /**
     * A fresh entity from factory.createEntity() is passed with the interactor and PlainListVM to
     * getViewModel on the fragment. Because the binding is scoped, this runs once per component.
     */
    @FragmentScope
    @Provides
    fun provideListScreenVMImpl(
        view: BadgesListFragment,
        interactor: ListInteractor<BadgesListEntity>,
        factory: BadgesListEntityFactory,
        vm: PlainListVM<BadgesListEntity>
    ): ListScreenVMImpl<BadgesListEntity> =
        view.getViewModel(interactor, factory.createEntity(), vm)

    /**
     * Commands run through a CommandRunnerHandler bound to the same fragment.
     */
    @FragmentScope
    @Provides
    fun provideCommandRunner(fragment: BadgesListFragment): BaseCommandRunner<BadgesListFragment> =
        CommandRunnerHandler<BadgesListFragment>(fragment)
}
