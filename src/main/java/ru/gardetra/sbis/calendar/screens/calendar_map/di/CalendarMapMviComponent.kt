/*
 * Dagger component for the calendar map screen. It combines the screen module with the day-strip
 * and marker modules and takes further bindings from CalendarCommonComponent. A caller creates it
 * through Factory, passing the fragment, a function that builds the view from an Android View, and
 * the host and map view models. It then either injects the fragment or uses the injector to obtain
 * a CalendarMapMviController.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map.di

import android.view.View

import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory

import ru.gardetra.sbis.calendar.calendar_map.presentation.viewmodel.CalendarMapViewModel
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.screens.calendar_map.CalendarMapMviFragment
import ru.gardetra.sbis.calendar.screens.calendar_map.ui.CalendarMapMviController
import ru.gardetra.sbis.calendar.screens.calendar_map.ui.CalendarMapMviView

/** Компонент для обеспечения работы календарной карты. */
@CalendarMapMviScope
@Component(
    modules = [CalendarMapMviModule::class, CalendarMapDaysPickerDomainModule::class, CalendarMapMarkersDomainModule::class],
    dependencies = [CalendarCommonComponent::class]
)
internal interface CalendarMapMviComponent {

    /** Фабрика для создания компонента зависимостей. */
    @Component.Factory
    interface Factory {
        /**
         * calendarCommonComponent has no BindsInstance because it is a component dependency; what
         * it exposes becomes available to this graph.
         */
        fun create(
            @BindsInstance fragment: CalendarMapMviFragment,
            @BindsInstance viewFactory: (view: View) -> CalendarMapMviView,
            calendarCommonComponent: CalendarCommonComponent,
            @BindsInstance hostViewModel: CalendarHostViewModel,
            @BindsInstance mapViewModel: CalendarMapViewModel
        ): CalendarMapMviComponent
    }

    /** Получить инжектор. */
    fun injector(): Injector

    /** Интерфейс для реализации внедрения в контроллер [CalendarMapMviController]. */
    @AssistedFactory
    interface Injector {
        /**
         * Dagger builds the controller from the graph, and the fragment is supplied at call time.
         */
        fun inject(fragment: CalendarMapMviFragment): CalendarMapMviController
    }

    /** Выполнить внедрение в [fragment]. */
    fun inject(fragment: CalendarMapMviFragment)
}
