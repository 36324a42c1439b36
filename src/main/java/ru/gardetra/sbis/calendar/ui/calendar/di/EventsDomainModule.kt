/*
 * Wires the events domain for the main screen. One CalendarEventsCrud per component supplies its
 * repository to the work-id lookup use case. That crud and two use cases are then combined into
 * EventsInteractor, which the presenter receives.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.calendar.ui.calendar.domain.GetEventsForIntersectionResolveUseCase
import ru.gardetra.sbis.calendar.ui.calendar.main.domain.EventsInteractor
import ru.gardetra.sbis.calendar.ui.calendar.main.domain.EventsInteractorImpl
import ru.gardetra.sbis.calendar.usecase.events.GetEventByWorkIdCoroutineUseCase
import ru.gardetra.sbis.calendar.usecase.events.GetEventByWorkIdCoroutineUseCaseImpl
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud
import ru.gardetra.sbis.crud.event_controller.CalendarEventsRepository

/**
 * Модуль для зависимостей от домена Событий в рамках фрагмента главной страницы календаря
 */
@Module
internal class EventsDomainModule {

    /** Предоставление контроллера Событий */
    @CalendarMainScope
    @Provides
    @JvmName("provideCalendarEventsCrud\$calendar_release")
    internal fun provideCalendarEventsCrud(): CalendarEventsCrud {
        // Scoped, so the repository binding and the interactor both work with this single
        // controller.
        return CalendarEventsCrud()
    }

    @CalendarMainScope
    @Provides
    fun provideEventsRepository(crud: CalendarEventsCrud): CalendarEventsRepository {
        // The repository is taken from the scoped crud, so the interactor's crud and the use
        // case's repository belong to the same controller instance.
        return crud.repository
    }

    @CalendarMainScope
    @Provides
    fun provideGetEventByWorkIdUseCase(repository: CalendarEventsRepository): GetEventByWorkIdCoroutineUseCase {
        // Receives only the repository, not the whole crud.
        return GetEventByWorkIdCoroutineUseCaseImpl(repository)
    }

    /** Предоставление интерактора для работы с событиями */
    @CalendarMainScope
    @Provides
    fun provideEventsInteractor(
        getEventsForIntersectionResolveUseCase: GetEventsForIntersectionResolveUseCase,
        getEventByWorkIdUseCase: GetEventByWorkIdCoroutineUseCase,
        crud: CalendarEventsCrud
    ): EventsInteractor {
        // The arguments are positional: the crud first, then the intersection use case, then the
        // work-id use case. Their order must match the EventsInteractorImpl constructor.
        return EventsInteractorImpl(
            crud,
            getEventsForIntersectionResolveUseCase,
            getEventByWorkIdUseCase
        )
    }
}
