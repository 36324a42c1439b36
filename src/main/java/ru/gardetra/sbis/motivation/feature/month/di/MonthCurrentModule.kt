/*
 * Dagger module that assembles the current-month page. It gathers the cache-state streams of the
 * salary, badges, KPI and rating entities into one list. That list feeds MonthStubInteractor,
 * together with the refresh state. The block view models, stub, progress and refresh view models,
 * the blocks delegate and the page's command runner are combined into MonthCurrentVM, all held
 * once per FragmentScope.
 */
package ru.gardetra.sbis.motivation.feature.month.di

import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import javax.inject.Named
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.motivation.feature.common.domain.entity.BaseEntity
import ru.gardetra.sbis.motivation.feature.common.domain.entity.RefreshStateEntity
import ru.gardetra.sbis.motivation.feature.common.domain.interactor.StubInteractor
import ru.gardetra.sbis.motivation.feature.common.view.ProgressVM
import ru.gardetra.sbis.motivation.feature.common.view.StubVM
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthBadgesEntity
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthKpiEntity
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthRatingEntity
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthSalaryEntity
import ru.gardetra.sbis.motivation.feature.month.domain.interactor.MonthStubInteractor
import ru.gardetra.sbis.motivation.feature.month.view.blocks.MonthBadgesVM
import ru.gardetra.sbis.motivation.feature.month.view.blocks.MonthKpiVM
import ru.gardetra.sbis.motivation.feature.month.view.blocks.MonthRatingVM
import ru.gardetra.sbis.motivation.feature.month.view.blocks.MonthSalaryVM
import ru.gardetra.sbis.motivation.feature.month.view.vm.BlocksHolderDelegate
import ru.gardetra.sbis.motivation.feature.month.view.vm.MonthCurrentVM
import ru.gardetra.sbis.motivation.feature.month.view.vm.MonthRefreshVM
import ru.gardetra.sbis.motivation.feature.month.view.vm.MonthRouterCommand
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope

/**
 * Модуль текущего месяца вкладки Месяц.
 */
@Module
class MonthCurrentModule {

    /** @SelfDocumented **/
    @Provides
    @FragmentScope
    fun provideStubDependencies(
        salary: MonthSalaryEntity,
        badges: MonthBadgesEntity,
        kpi: MonthKpiEntity,
        rating: MonthRatingEntity
    ): List<Observable<BaseEntity.ListDataState>> {

        // The list holds salary, badges, KPI and rating, in that order. The consuming parameter
        // carries @JvmSuppressWildcards because Kotlin would otherwise expose it to Dagger as a
        // wildcard list type that does not match this binding.
        return mutableListOf(
            salary.cacheState,
            badges.cacheState,
            kpi.cacheState,
            rating.cacheState
        )
    }

    /** @SelfDocumented **/
    @Provides
    @FragmentScope
    fun provideMonthStubInteractor(
        cacheStates: List<@JvmSuppressWildcards Observable<BaseEntity.ListDataState>>,
        refresh: RefreshStateEntity): StubInteractor = MonthStubInteractor(cacheStates, refresh)

    /** @SelfDocumented **/
    @Provides
    @FragmentScope
    fun provideCurrentViewModel(
        salary: MonthSalaryVM,
        badges: MonthBadgesVM,
        rating: MonthRatingVM,
        stubVM: StubVM,
        kpi: MonthKpiVM,
        monthRefresh: MonthRefreshVM,
        progress: ProgressVM,
        blocksHolderDelegate: BlocksHolderDelegate,
        @Named(MONTH_COMMAND_RUNNER) monthCommandRunner: SingleLiveEvent<MonthRouterCommand>
    ): MonthCurrentVM {
        // Arguments are positional and differ from the parameter order (KPI before rating, badges
        // fourth). They must follow MonthCurrentVM's constructor, or same-typed slots could be
        // swapped silently.
        return MonthCurrentVM(salary, kpi, rating, badges, stubVM, progress, monthRefresh, monthCommandRunner, blocksHolderDelegate)
    }

    /** @SelfDocumented **/
    @Provides
    @Named(MONTH_COMMAND_RUNNER)
    @FragmentScope
    fun provideRouterCommandRunner(): SingleLiveEvent<MonthRouterCommand> {
        // Scoped, so within one page component every injection of MONTH_COMMAND_RUNNER, including
        // the one passed to MonthCurrentVM, gets this same event instance.
        return SingleLiveEvent()
    }
}
