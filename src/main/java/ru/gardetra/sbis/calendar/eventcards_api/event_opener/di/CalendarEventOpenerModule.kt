/*
 * Supplies the graph's data and navigation dependencies. Every provider is scoped to
 * CalendarEventOpenerScope, so one component instance holds one CalendarEventsCrud. The
 * get-by-work-id, mark-reviewed and try-load use cases all share the repository taken from that
 * crud. The router and the store factory are built from outside the graph, through
 * CalendarEventCardsApiPlugin and AndroidStoreFactory.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_opener.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.calendar.eventcards_api.CalendarEventCardsApiPlugin
import ru.gardetra.sbis.calendar.eventcards_api.event_opener.domain.TryLoadEventUseCase
import ru.gardetra.sbis.calendar.eventcards_api.event_opener.domain.TryLoadEventUseCaseImpl
import ru.gardetra.sbis.calendar.eventcards_api.event_opener.ui.CalendarEventOpenerRouter
import ru.gardetra.sbis.calendar.eventcards_api.event_opener.ui.CalendarEventOpenerRouterImpl
import ru.gardetra.sbis.calendar.usecase.events.GetEventByWorkIdCoroutineUseCase
import ru.gardetra.sbis.calendar.usecase.events.GetEventByWorkIdCoroutineUseCaseImpl
import ru.gardetra.sbis.calendar.usecase.events.MarkEventSyncErrorAsReviewedUseCase
import ru.gardetra.sbis.calendar.usecase.events.MarkEventSyncErrorAsReviewedUseCaseImpl
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud
import ru.gardetra.sbis.crud.event_controller.CalendarEventsRepository
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Модуль [CalendarEventOpenerController]
 */
@Module
internal class CalendarEventOpenerModule {

    @CalendarEventOpenerScope
    @Provides
    fun provideEventsCrud(): CalendarEventsCrud = CalendarEventsCrud()

    /**
     * The repository is taken from the scoped crud rather than built separately, so it stays tied
     * to that single CalendarEventsCrud.
     */
    @CalendarEventOpenerScope
    @Provides
    fun provideEventsRepository(
        eventsCrud: CalendarEventsCrud
    ): CalendarEventsRepository = eventsCrud.repository

    @CalendarEventOpenerScope
    @Provides
    fun provideGetEventByWorkIdUseCase(
        eventsRepository: CalendarEventsRepository
    ): GetEventByWorkIdCoroutineUseCase = GetEventByWorkIdCoroutineUseCaseImpl(eventsRepository)

    @CalendarEventOpenerScope
    @Provides
    fun provideMarkEventSyncErrorAsReviewedUseCase(
        eventsRepository: CalendarEventsRepository
    ): MarkEventSyncErrorAsReviewedUseCase =
        MarkEventSyncErrorAsReviewedUseCaseImpl(eventsRepository)

    /**
     * Values are read from CalendarEventCardsApiPlugin when the router is first requested.
     * createEventFeature is passed as it is, while the other two are resolved with get().
     */
    @CalendarEventOpenerScope
    @Provides
    fun provideRouter(): CalendarEventOpenerRouter {
        return CalendarEventOpenerRouterImpl(
            docOpener = CalendarEventCardsApiPlugin.docOpenerProvider.get(),
            dayEventActivityProvider = CalendarEventCardsApiPlugin.createEventFeature,
            webViewFeature = CalendarEventCardsApiPlugin.webViewFeatureProvider.get()
        )
    }

    /**
     * Each component gets one store factory, using the default AndroidStoreFactory setup.
     */
    @CalendarEventOpenerScope
    @Provides
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()

    /**
     * Uses the same scoped repository, whose refresh subscription the use case needs in order to
     * wait for synchronization to end.
     */
    @CalendarEventOpenerScope
    @Provides
    fun provideTryLoadEventUseCase(
        eventsRepository: CalendarEventsRepository
    ): TryLoadEventUseCase = TryLoadEventUseCaseImpl(eventsRepository)
}
