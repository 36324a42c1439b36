/*
 * Supplies the CalendarEventsRepository for the DayEventScope graph, built by EventsDomainModule
 * from an EventCardModel host. get() resolves hostProvider and passes the host to the static
 * provideEventsRepository. The module's result goes through
 * Preconditions.checkNotNullFromProvides, so a null return fails there with a
 * NullPointerException. This repository is the input that the NewCrudUsecaseWrapper factory
 * consumes.
 */
package ru.gardetra.sbis.calendar.events.editevent.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel;
import ru.gardetra.sbis.crud.event_controller.CalendarEventsRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.events.editevent.di.DayEventScope")
public final class EventsDomainModule_ProvideEventsRepositoryFactory implements Factory<CalendarEventsRepository> {
    private final EventsDomainModule module;

    /**
     * Source of the EventCardModel passed to the module as the host for the repository; it is
     * resolved on each get() call.
     */
    private final Provider<EventCardModel> hostProvider;

    public EventsDomainModule_ProvideEventsRepositoryFactory(EventsDomainModule module,
                                                             Provider<EventCardModel> hostProvider) {
        this.module = module;
        this.hostProvider = hostProvider;
    }

    @Override
    public CalendarEventsRepository get() {
        return provideEventsRepository(module, hostProvider.get());
    }

    public static EventsDomainModule_ProvideEventsRepositoryFactory create(
            EventsDomainModule module, Provider<EventCardModel> hostProvider) {
        return new EventsDomainModule_ProvideEventsRepositoryFactory(module, hostProvider);
    }

    /**
     * Static form taking a resolved host, so the same null check applies whether it is called
     * through get() or directly.
     */
    public static CalendarEventsRepository provideEventsRepository(EventsDomainModule instance,
                                                                   EventCardModel host) {
        return Preconditions.checkNotNullFromProvides(instance.provideEventsRepository(host));
    }
}
