/*
 * Declares the Dagger component for the activity screen, combining CalendarActivityMviModule with
 * what CalendarCommonComponent exposes. Callers build it through Factory. They can then inject the
 * fragment directly or get Injector, an assisted factory that returns a
 * CalendarActivityMviController for a given fragment.
 */
package ru.gardetra.sbis.calendar.screens.calendar_activity.di

import android.view.View

import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory

import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.screens.calendar_activity.CalendarActivityMviFragment
import ru.gardetra.sbis.calendar.screens.calendar_activity.ui.CalendarActivityMviController
import ru.gardetra.sbis.calendar.screens.calendar_activity.ui.CalendarActivityMviView

@CalendarActivityMviScope
@Component(
    modules = [CalendarActivityMviModule::class],
    dependencies = [CalendarCommonComponent::class]
)
internal interface CalendarActivityMviComponent {

    fun inject(fragment: CalendarActivityMviFragment)
    fun injector(): Injector

    @AssistedFactory
    fun interface Injector {
        fun inject(fragment: CalendarActivityMviFragment) : CalendarActivityMviController
    }

    @Component.Factory
    interface Factory {

        /**
         * The fragment and the View-to-view function become bindings that any provider can
         * request, while the common component contributes only what it exposes.
         */
        fun create(
            @BindsInstance fragment: CalendarActivityMviFragment,
            @BindsInstance viewFactory: (View) -> CalendarActivityMviView,
            calendarCommonComponent: CalendarCommonComponent
        ): CalendarActivityMviComponent
    }
}
