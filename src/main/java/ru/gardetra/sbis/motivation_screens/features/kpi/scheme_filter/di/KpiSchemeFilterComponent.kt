/*
 * Dagger component for the KPI scheme filter screen, built on top of MotivationComponent and
 * KpiSchemeFilterModule. A caller creates it through Factory with the screen's arguments, then
 * calls injector() and inject(fragment) to get the KpiSchemeFilterController.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.di

import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory

import java.util.UUID

import ru.gardetra.sbis.motivation_screens.di.MotivationComponent
import ru.gardetra.sbis.motivation_screens.features.common.kpi.KpiScheme
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.KpiSchemeFilterFragment
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.contract.SchemeUpdater
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.presentation.KpiSchemeFilterController
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.presentation.view.KpiSchemeFilterView
import ru.gardetra.sbis.motivation_screens.features.time_quantum.model.Period

@KpiSchemeFilterScope
@Component(
    dependencies = [MotivationComponent::class],
    modules = [KpiSchemeFilterModule::class]
)
internal interface KpiSchemeFilterComponent {

    @AssistedFactory
    interface Injector {

        /**
         * Returns a controller built for the given fragment rather than filling fields in it.
         */
        fun inject(fragment: KpiSchemeFilterFragment): KpiSchemeFilterController

    }

    @Component.Factory
    interface Factory {

        fun create(commonSingletonComponent: MotivationComponent,
                   @BindsInstance initialSelection: KpiScheme,
                   @BindsInstance period: Period,
                   @BindsInstance personUuid: UUID,
                   @BindsInstance schemeUpdaterProvider: SchemeUpdater.Provider,
                   @BindsInstance viewFactory: KpiSchemeFilterView.Factory): KpiSchemeFilterComponent
    }

    fun injector(): Injector

}
