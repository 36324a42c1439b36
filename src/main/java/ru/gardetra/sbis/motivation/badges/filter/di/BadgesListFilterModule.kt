/*
 * Wires the badge filter feature: a repository over MotivationController, a FilterMapper seeded
 * with section expansion flags from ActualFilterParams, an interactor combining the two, and a
 * presenter that receives the person UUID from the same params. Every provision is scoped to
 * BadgesListFilterScope, so one component holds a single mapper, whose expansion flags and helper
 * registrations then persist across its apply calls.
 */
package ru.gardetra.sbis.motivation.badges.filter.di

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.motivation.badges.filter.data.BadgesFilterRepository
import ru.gardetra.sbis.motivation.badges.filter.data.BadgesTypeMapper
import ru.gardetra.sbis.motivation.badges.filter.data.FilterMapper
import ru.gardetra.sbis.motivation.badges.filter.domain.BadgesFilterInteractor
import ru.gardetra.sbis.motivation.badges.filter.presentation.BadgesListFilterContract
import ru.gardetra.sbis.motivation.badges.filter.presentation.BadgesListFilterPresenterImpl
import ru.gardetra.sbis.motivation.badges.filter.settings.ActualFilterParams
import ru.gardetra.sbis.motivation.badges.filter.settings.BadgesUIFilterHelper
import ru.gardetra.sbis.motivation.generated.MotivationController

/**
 * Модуль DI фичи "Фильтр значков".
 */
@Module
internal class BadgesListFilterModule {

    /** Предоставить реализацию презентера фильтрации. */
    @Provides
    @BadgesListFilterScope
    fun provideBadgesListFilterPresenter(
            filterParams: ActualFilterParams,
            interactor: BadgesFilterInteractor,
            helper: BadgesUIFilterHelper,
            rxBus: RxBus,
    ): BadgesListFilterContract.Presenter = BadgesListFilterPresenterImpl(
            filterParams.personUUID,
            interactor,
            helper,
            rxBus
    )

    /**
     * Passes a lambda wrapped by DependencyProvider rather than calling
     * MotivationController.instance() at this point.
     */
    @Provides
    @BadgesListFilterScope
    internal fun provideFilterRepository(): BadgesFilterRepository = BadgesFilterRepository(
            DependencyProvider.create { MotivationController.instance() }
    )

    /**
     * The mapper is requested as the BadgesTypeMapper interface, which provideMapper satisfies
     * with FilterMapper.
     */
    @Provides
    @BadgesListFilterScope
    internal fun provideInteractor(
        repository: BadgesFilterRepository,
        mapper: BadgesTypeMapper
    ): BadgesFilterInteractor = BadgesFilterInteractor(repository, mapper)


    /**
     * The ResourceProvider parameter is named context here but is passed as resourceProvider; the
     * initial expansion of both sections comes from params, and the scoped mapper then keeps its
     * own toggled copies.
     */
    @Provides
    @BadgesListFilterScope
    internal fun provideMapper(
        context: ResourceProvider,
        filterHelper: BadgesUIFilterHelper,
        rxBux: RxBus,
        params: ActualFilterParams
    ): BadgesTypeMapper = FilterMapper(
        rxBux = rxBux,
        resourceProvider = context,
        filterHelper = filterHelper,
        incentiveIsExpanded = params.incentivesIsExpanded,
        penaltyIsExpanded = params.penaltyIsExpanded
    )
}
