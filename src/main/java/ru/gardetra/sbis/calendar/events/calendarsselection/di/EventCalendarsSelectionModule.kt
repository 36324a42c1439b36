/*
 * Wires the calendar CRUD for the selection screen: two mappers feed a CalendarCrudDependency,
 * which builds a CalendarCrud, and that single CalendarCrud backs both the interactor and the list
 * filter. Every provider is scoped, so within one component each object is created once and then
 * shared.
 */
package ru.gardetra.sbis.calendar.events.calendarsselection.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.calendar.data.mapper.RawMapper
import ru.gardetra.sbis.calendar.events.calendarsselection.interactor.EventCalendarsSelectionInteractor
import ru.gardetra.sbis.calendar.events.calendarsselection.interactor.EventCalendarsSelectionInteractorImpl
import ru.gardetra.sbis.calendar.generated.CalendarDto
import ru.gardetra.sbis.crud.calendar_controller.CalendarCrud
import ru.gardetra.sbis.crud.calendar_controller.CalendarFilter
import ru.gardetra.sbis.crud.calendar_controller.CalendarListMapper
import ru.gardetra.sbis.crud.calendar_controller.contract.CalendarCrudDependency
import java.util.UUID

@Module
class EventCalendarsSelectionModule {

    @JvmName("provideInteractor\$calendar_selection_release")
    @Provides
    @EventCalendarsSelectionScope
    internal fun provideInteractor(
        calendarCrud: CalendarCrud<CalendarDto>
    ): EventCalendarsSelectionInteractor {
        // Only the CRUD's command wrapper is passed on; the interactor derives its list use case
        // from that wrapper's repository.
        return EventCalendarsSelectionInteractorImpl(
            calendarCrud.commandWrapper
        )
    }

    @JvmName("provideCalendarFilter\$calendar_selection_release")
    @Provides
    @EventCalendarsSelectionScope
    internal fun provideCalendarFilter(
        calendarCrud: CalendarCrud<CalendarDto>,
        profileUuid: UUID,
    ): CalendarFilter {
        // A new list filter from the CRUD is narrowed to calendars the given person may edit;
        // being scoped, this same mutable filter instance is returned to every reader of the
        // component's filter.
        return calendarCrud.createListFilter().apply {
            onlyCalendarsWithEditPermissions = true
            personUuid = profileUuid
        }
    }

    @JvmName("provideCalendarCrud\$calendar_selection_release")
    @Provides
    @EventCalendarsSelectionScope
    internal fun provideCalendarCrud(
        calendarCrudDependency: CalendarCrudDependency<CalendarDto>,
    ): CalendarCrud<CalendarDto> {
        // Built from the scoped dependency, so the interactor and the filter see the same CRUD and
        // mappers.
        return CalendarCrud(calendarCrudDependency)
    }

    @JvmName("provideCalendarCrudDependency\$calendar_selection_release")
    @Provides
    @EventCalendarsSelectionScope
    internal fun provideCalendarCrudDependency(
        rawMapper: RawMapper<CalendarDto>,
        listMapper: CalendarListMapper,
    ): CalendarCrudDependency<CalendarDto> {
        return CalendarCrudDependency(rawMapper, listMapper)
    }

    @JvmName("provideRawMapper\$calendar_selection_release")
    @Provides
    @EventCalendarsSelectionScope
    internal fun provideRawMapper(): RawMapper<CalendarDto> {
        return RawMapper()
    }

    @JvmName("provideCalendarListMapper\$calendar_selection_release")
    @Provides
    @EventCalendarsSelectionScope
    internal fun provideCalendarListMapper(): CalendarListMapper {
        return CalendarListMapper()
    }

}
