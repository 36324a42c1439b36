/*
 * Declares the scoped DI graph for calendar selection, which exposes one interactor and one list
 * filter built by the selection module, with the profile UUID bound when the component is created.
 */
package ru.gardetra.sbis.calendar.events.calendarsselection.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.events.calendarsselection.interactor.EventCalendarsSelectionInteractor
import ru.gardetra.sbis.crud.calendar_controller.CalendarFilter
import java.util.UUID

@EventCalendarsSelectionScope
@Component(
    dependencies = [CalendarCommonComponent::class],
    modules = [EventCalendarsSelectionModule::class]
)
interface EventCalendarsSelectionComponent {

    val interactor: EventCalendarsSelectionInteractor

    val filter : CalendarFilter

    @Component.Factory
    interface Factory {
        /**
         * The bound profileUuid is what the module writes into the filter's personUuid.
         */
        fun create(calendarCommonComponent: CalendarCommonComponent, @BindsInstance profileUuid: UUID): EventCalendarsSelectionComponent
    }
}
