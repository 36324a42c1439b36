/*
 * Dagger component that wires the day event card screen. The factory binds the fragment, the three
 * selection view models, the host card model, both contexts and the link controller as instances,
 * and the three listed modules build everything else from them. Every binding marked DayEventScope
 * lives as long as one component instance, so each new component gets its own scoped objects.
 */
package ru.gardetra.sbis.calendar.events.editevent.di

import android.content.Context

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel
import ru.gardetra.sbis.calendar.events.calendarsselection.EventCalendarsSelectionViewModel
import ru.gardetra.sbis.calendar.events.editevent.view.CalendarDayEventFragment
import ru.gardetra.sbis.calendar.events.notifications.selector.NotificationSelectionViewModel
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.wheel_time_picker.PeriodPickerViewModel

/**
 * Component for work with events.
 */
@DayEventScope
@Component(
    modules = [
        DayEventModule::class,
        EventsDomainModule::class,
        SettingsDomainModule::class
    ]
)
internal interface DayEventComponent {
    /**
     * Call after create; it fills the fragment's injected members from this graph.
     */
    fun inject(fragment: CalendarDayEventFragment)

    @Component.Factory
    interface Factory {
        // Each parameter is a bound instance, so the modules can request these types directly
        // without providing them.
        fun create(
            @BindsInstance fragment: CalendarDayEventFragment,
            @BindsInstance calendarsViewModel: EventCalendarsSelectionViewModel,
            @BindsInstance periodPickerViewModel: PeriodPickerViewModel,
            @BindsInstance notificationsViewModel: NotificationSelectionViewModel,
            @BindsInstance host: EventCardModel,
            @BindsInstance applicationContext: Context,
            @BindsInstance sbisThemedContext: SbisThemedContext,
            @BindsInstance openLinkController: OpenLinkController
        ): DayEventComponent
    }
}
