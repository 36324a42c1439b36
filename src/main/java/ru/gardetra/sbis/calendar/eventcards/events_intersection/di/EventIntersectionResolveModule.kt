/*
 * Supplies the data and presentation dependencies for the screen. CalendarEventsCrud is created
 * here, its commandWrapper is exposed, and that wrapper's repository feeds both
 * MarkEventSyncErrorAsReviewedUseCaseImpl and NewCrudUsecaseWrapper. Every provider is scoped, so
 * within one component these consumers share a single crud, wrapper and repository.
 */
package ru.gardetra.sbis.calendar.eventcards.events_intersection.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.calendar.eventcards.events_intersection.ui.EventIntersectionResolveRouter
import ru.gardetra.sbis.calendar.eventcards.events_intersection.ui.EventIntersectionResolveRouterImpl
import ru.gardetra.sbis.calendar.eventcards.interactor.NewCrudUsecaseWrapper
import ru.gardetra.sbis.calendar.usecase.events.MarkEventSyncErrorAsReviewedUseCase
import ru.gardetra.sbis.calendar.usecase.events.MarkEventSyncErrorAsReviewedUseCaseImpl
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCommandWrapper
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud
import ru.gardetra.sbis.crud.event_controller.CalendarEventsRepository
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

@Module
class EventIntersectionResolveModule {

    @Provides
    @EventIntersectionResolveScope
    fun provideEventsCommandWrapper(
        crud: CalendarEventsCrud
    ): CalendarEventsCommandWrapper {
        // The wrapper is taken from the scoped crud instance rather than built separately, which
        // keeps it tied to that same crud.
        return crud.commandWrapper
    }

    @Provides
    @EventIntersectionResolveScope
    fun provideEventsControllerRepository(
        commandWrapper: CalendarEventsCommandWrapper
    ): CalendarEventsRepository {
        // Both use cases below receive this repository, so they work against the same object.
        return commandWrapper.repository
    }

    @Provides
    @EventIntersectionResolveScope
    fun provideEventsCrud(): CalendarEventsCrud {
        return CalendarEventsCrud()
    }

    @Provides
    @EventIntersectionResolveScope
    fun provideMarkEventSyncErrorAsReviewedUseCase(
        repository: CalendarEventsRepository
    ): MarkEventSyncErrorAsReviewedUseCase {
        return MarkEventSyncErrorAsReviewedUseCaseImpl(repository)
    }

    @Provides
    @EventIntersectionResolveScope
    fun provideNewCrudUsecaseWrapper(
        repository: CalendarEventsRepository
    ): NewCrudUsecaseWrapper {
        return NewCrudUsecaseWrapper(repository)
    }

    @Provides
    @EventIntersectionResolveScope
    fun provideRouter(): EventIntersectionResolveRouter =
        EventIntersectionResolveRouterImpl()

    @Provides
    @EventIntersectionResolveScope
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()
}
