/*
 * Builds the calendar settings screen's dependency graph from CalendarSettingsModule plus whatever
 * CalendarCommonComponent exposes. The graph hands out a CalendarSettingsController through the
 * Injector, and it can also inject the fragment directly.
 */
package ru.gardetra.sbis.calendar.settings.di

import android.view.View
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.settings.CalendarSettingsFragment
import ru.gardetra.sbis.calendar.settings.ui.CalendarSettingsController
import ru.gardetra.sbis.calendar.settings.ui.CalendarSettingsView

@Component(
    modules = [CalendarSettingsModule::class],
    dependencies = [CalendarCommonComponent::class]
)
@CalendarSettingsScope
internal interface CalendarSettingsComponent {

    fun inject(fragment: CalendarSettingsFragment)

    fun injector(): Injector

    @Component.Factory
    interface Factory {
        /**
         * The fragment and the view factory are bound as instances, so providers and the
         * controller can request them without any module method.
         */
        fun create(
            calendarCommonComponent: CalendarCommonComponent,
            @BindsInstance fragment: CalendarSettingsFragment,
            @BindsInstance viewFactory: (View) -> CalendarSettingsView
        ): CalendarSettingsComponent
    }

    @AssistedFactory
    interface Injector {
        /**
         * Dagger implements this factory: the fragment is passed in per call, and the controller's
         * other constructor arguments come from this component's graph.
         */
        fun inject(fragment: CalendarSettingsFragment): CalendarSettingsController
    }
}
