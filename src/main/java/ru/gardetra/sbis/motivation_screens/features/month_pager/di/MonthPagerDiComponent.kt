/*
 * Dagger component that exposes a MonthPagerStoreFactory built from two runtime inputs and from
 * the bindings of MonthPagerModule, which share this component's MonthPagerScope.
 */
package ru.gardetra.sbis.motivation_screens.features.month_pager.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.motivation_screens.features.month_pager.contract.MonthRepositoryProvider
import ru.gardetra.sbis.motivation_screens.features.month_pager.store.MonthPagerStoreFactory
import java.util.Date

/**
 * Di component to provide dependency [MonthPagerStoreFactory].
 *
 * @param initialMonth          - первый месяц списка.
 */
@Component(
    modules = [MonthPagerModule::class]
)
@MonthPagerScope
internal interface MonthPagerDiComponent {

    @Component.Factory
    interface Factory {
        /**
         * Both arguments are bound as instances, so the Date and provider passed here are injected
         * as-is wherever the graph asks for those types.
         */
        fun create(
            @BindsInstance initialMonth: Date,
            @BindsInstance monthRepositoryProvider: MonthRepositoryProvider,
        ): MonthPagerDiComponent
    }

    val storeFactory: MonthPagerStoreFactory
}
