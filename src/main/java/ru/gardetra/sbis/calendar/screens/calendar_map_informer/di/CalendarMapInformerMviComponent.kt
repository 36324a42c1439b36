/*
 * Dagger component for the informer screen. Its factory binds the fragment, a view-building
 * function and the map view model as instances, and takes CalendarCommonComponent as a dependency.
 * It combines these with CalendarMapInformerMviModule under one scope.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map_informer.di

import android.view.View
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.calendar.calendar_map.presentation.viewmodel.CalendarMapViewModel
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.screens.calendar_map_informer.CalendarMapInformerMviFragment
import ru.gardetra.sbis.calendar.screens.calendar_map_informer.ui.CalendarMapInformerMviController
import ru.gardetra.sbis.calendar.screens.calendar_map_informer.ui.CalendarMapInformerMviView

@Component(
    dependencies = [CalendarCommonComponent::class],
    modules = [
        CalendarMapInformerMviModule::class
    ]
)
@CalendarMapInformerMviScope
internal interface CalendarMapInformerMviComponent {

    fun inject(fragment: CalendarMapInformerMviFragment)

    fun injector(): Injector

    @AssistedFactory
    interface Injector {
        /**
         * Dagger builds the controller, passing this fragment as the assisted argument and taking
         * the rest from the graph.
         */
        fun inject(fragment: CalendarMapInformerMviFragment): CalendarMapInformerMviController
    }

    @Component.Factory
    interface Factory {
        /**
         * calendarCommonComponent is not bound itself; only the bindings it exposes become
         * available to the module.
         */
        fun create(
            @BindsInstance fragment: CalendarMapInformerMviFragment,
            @BindsInstance viewFactory: (View) -> CalendarMapInformerMviView,
            calendarCommonComponent: CalendarCommonComponent,
            @BindsInstance mapViewModel: CalendarMapViewModel
        ): CalendarMapInformerMviComponent
    }
}
