/*
 * Declares the Dagger graph for the month pager container screen. MotivationComponent supplies
 * shared dependencies, MonthPagerContainerModule adds a scoped StoreFactory, and the factory binds
 * per-screen values as instances: the fragment, open args, start month, content and view
 * factories, and result keys. The graph exposes only MonthPagerContainerController, so callers
 * build it through Factory.create and then read viewController.
 */
package ru.gardetra.sbis.motivation_screens.features.month_pager_container.di

import androidx.fragment.app.Fragment

import dagger.BindsInstance
import dagger.Component

import java.util.Date

import javax.inject.Named

import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys
import ru.gardetra.sbis.motivation_screens.di.MotivationComponent
import ru.gardetra.sbis.motivation_screens.features.common.statistics.StatisticsNode
import ru.gardetra.sbis.motivation_screens.features.month_pager.contract.MonthRepositoryProvider
import ru.gardetra.sbis.motivation_screens.features.month_pager_container.contract.MonthContentFragmentFactory
import ru.gardetra.sbis.motivation_screens.features.month_pager_container.contract.MonthPagerContainerResult
import ru.gardetra.sbis.motivation_screens.features.month_pager_container.presentation.MonthPagerContainerController
import ru.gardetra.sbis.motivation_screens.features.month_pager_container.presentation.MonthPagerContainerView

/**
 * DI component of container of months.
 */
@[MonthPagerContainerScope Component(
    dependencies = [
        MotivationComponent::class,
    ],
    modules = [
        MonthPagerContainerModule::class
    ]
)]
internal interface MonthPagerContainerComponent {

    /** Контроллер вью контейнера пейджера месяцев. */
    val viewController: MonthPagerContainerController

    @Component.Factory
    interface Factory {

        /**
         * Every argument except component is bound with BindsInstance, so it is injectable
         * anywhere in this graph. useMonthLargeTitle is reachable only through the
         * Named(USE_MONTH_LARGE) qualifier, not as a plain Boolean. resultFactory and
         * statisticsNode are nullable bindings, which Dagger lets only nullable injection sites
         * receive.
         */
        fun create(
            component: MotivationComponent,
            @BindsInstance fragment: Fragment,
            @BindsInstance
            openArgs: FragmentOpenArgs,
            @BindsInstance
            initialMonth: Date,
            @BindsInstance
            contentFactory: MonthContentFragmentFactory,
            @BindsInstance
            monthsRepositoryProvider: MonthRepositoryProvider,
            @[BindsInstance Named(USE_MONTH_LARGE)]
            useMonthLargeTitle: Boolean,
            @BindsInstance
            resultKeys: ResultKeys,
            @BindsInstance
            resultFactory: MonthPagerContainerResult.Factory?,
            @BindsInstance
            statisticsNode: StatisticsNode?,
            @BindsInstance
            viewFactory: MonthPagerContainerView.Factory
        ): MonthPagerContainerComponent
    }
}
