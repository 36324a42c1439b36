/*
 * Dagger component for the KPI details screen. Its factory binds the fragment plus the KPI data
 * and period under named qualifiers, and takes MotivationComponent as a parent dependency, so
 * KpiDetailsModule can build the filter, header and view model from them.
 */
package ru.gardetra.sbis.motivation.feature.kpidetails.di

import dagger.BindsInstance
import dagger.Component

import javax.inject.Named

import ru.gardetra.sbis.date_picker.Period
import ru.gardetra.sbis.motivation.di.MotivationComponent
import ru.gardetra.sbis.motivation.feature.kpidetails.presentation.ui.KpiDetailsFragment
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope
import ru.gardetra.sbis.person_decl.motivation.ui.KpiDetailsData

/**
 * Компонент уровня [FragmentScope],
 * предоставляющий зависимости, необходимые для работы [KpiDetailsFragment]
 */
@FragmentScope
@Component(
    modules = [
        KpiDetailsModule::class
    ],
    dependencies = [
        MotivationComponent::class
    ]
)
internal interface KpiDetailsComponent {

    /**
     * Fills the fragment's injected fields from this component's fragment-scoped graph.
     */
    fun inject(target: KpiDetailsFragment)

    @Component.Factory
    interface Factory {
        // The qualifier names must match the @Named parameters in KpiDetailsModule, or Dagger
        // cannot resolve the data and period.
        fun create(
            @BindsInstance fragment: KpiDetailsFragment,
            @BindsInstance @Named(KPI_DETAILS_DATA) data: KpiDetailsData,
            @BindsInstance @Named(KPI_PERIOD) period: Period,
            motivationComponent: MotivationComponent
        ): KpiDetailsComponent
    }
}
