/*
 * Wires the actual-badges list for one ActualBadgeListComponent: a controller provider feeds
 * BadgeRepository, which together with ActualBadgeListMapper forms the list command that
 * ActualBadgeViewModelFactory passes to the view model. Every binding carries
 * ActualBadgeListScope, so each object is built once per component instance and shared within it.
 */
package ru.gardetra.sbis.motivation.badges.actual.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.motivation.badges.actual.ActualBadgeListViewModel
import ru.gardetra.sbis.motivation.badges.actual.data.ActualBadgeListMapper
import ru.gardetra.sbis.motivation.badges.actual.data.BadgeRepository
import ru.gardetra.sbis.motivation.badges.actual.data.BadgesList
import ru.gardetra.sbis.motivation.generated.BadgesFilter
import ru.gardetra.sbis.motivation.generated.MotivationController
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand

/**
 * Модуль для поставки зависимостей фичи актуальных значков.
 */
@Module
internal class ActualBadgeListModule {

    /**
     * The controller is obtained by calling MotivationController.instance() inside the
     * DependencyProvider.create lambda, not directly here.
     */
    @Provides
    @ActualBadgeListScope
    internal fun provideMotivationController(): DependencyProvider<MotivationController> =
        DependencyProvider.create { MotivationController.instance() }

    @Provides
    @ActualBadgeListScope
    internal fun provideRepository(
        controller: DependencyProvider<MotivationController>
    ): BadgeRepository = BadgeRepository(controller)

    @Provides
    @ActualBadgeListScope
    internal fun provideMapper(): ActualBadgeListMapper = ActualBadgeListMapper()

    /**
     * Exposes BaseListCommand under the observable command type, which is the exact generic type
     * ActualBadgeViewModelFactory asks for.
     */
    @Provides
    @ActualBadgeListScope
    internal fun provideListCommand(
        repository: BadgeRepository,
        mapper: ActualBadgeListMapper
    ): BaseListObservableCommand<PagedListResult<BadgesList>, BadgesFilter, () -> Unit> =
        BaseListCommand(repository, mapper)

    /**
     * Uses the fragment bound in the component factory as ViewModelStoreOwner, so an
     * ActualBadgeListViewModel already in that fragment's store is returned and the factory runs
     * only when none exists.
     */
    @Provides
    @ActualBadgeListScope
    internal fun provideViewModel(
        fragment: Fragment,
        viewModelFactory: ActualBadgeViewModelFactory
    ): ActualBadgeListViewModel =
        ViewModelProvider(fragment, viewModelFactory).get(ActualBadgeListViewModel::class.java)
}
