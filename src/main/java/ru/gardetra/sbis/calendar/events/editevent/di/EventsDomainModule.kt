/*
 * Reuses the events repository already held by the host card's interactor instead of building a
 * new one, then wraps it in a NewCrudUsecaseWrapper. Both bindings are scoped, so the screen
 * shares one instance of each.
 */
package ru.gardetra.sbis.calendar.events.editevent.di

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel
import ru.gardetra.sbis.calendar.eventcards.interactor.NewCrudUsecaseWrapper
import ru.gardetra.sbis.crud.event_controller.CalendarEventsRepository

/**
 * Provides dependencies with business logic of events.
 */
@Module
internal class EventsDomainModule {
    @DayEventScope
    @Provides
    fun provideEventsRepository(host: EventCardModel): CalendarEventsRepository {
        return host.interactor.calendarEventsCommandWrapper.repository
    }

    @DayEventScope
    @Provides
    fun provideNewCrudUseCaseWrapper(repository: CalendarEventsRepository): NewCrudUsecaseWrapper {
        return NewCrudUsecaseWrapper(repository)
    }
}
