/*
 * Builds an EventsInteractor from three inputs: a GetEventsForIntersectionResolveUseCase, a
 * GetEventByWorkIdCoroutineUseCase and a CalendarEventsCrud. The factory holds a Provider for
 * each, plus the EventsDomainModule, and get() resolves all three before handing them to the
 * module's provideEventsInteractor. The repository factory in this module also takes a
 * CalendarEventsCrud, so the crud type appears both as a direct input here and upstream of the
 * work-id use case.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.ui.calendar.domain.GetEventsForIntersectionResolveUseCase;
import ru.gardetra.sbis.calendar.ui.calendar.main.domain.EventsInteractor;
import ru.gardetra.sbis.calendar.usecase.events.GetEventByWorkIdCoroutineUseCase;
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.ui.calendar.di.CalendarMainScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventsDomainModule_ProvideEventsInteractorFactory implements Factory<EventsInteractor> {
  private final EventsDomainModule module;

  private final Provider<GetEventsForIntersectionResolveUseCase> getEventsForIntersectionResolveUseCaseProvider;

  private final Provider<GetEventByWorkIdCoroutineUseCase> getEventByWorkIdUseCaseProvider;

  private final Provider<CalendarEventsCrud> crudProvider;

  // The providers are stored but not called, so nothing is resolved until get(), and none of them
  // is checked for null here.
  public EventsDomainModule_ProvideEventsInteractorFactory(EventsDomainModule module, Provider<GetEventsForIntersectionResolveUseCase> getEventsForIntersectionResolveUseCaseProvider, Provider<GetEventByWorkIdCoroutineUseCase> getEventByWorkIdUseCaseProvider, Provider<CalendarEventsCrud> crudProvider) {
    this.module = module;
    this.getEventsForIntersectionResolveUseCaseProvider = getEventsForIntersectionResolveUseCaseProvider;
    this.getEventByWorkIdUseCaseProvider = getEventByWorkIdUseCaseProvider;
    this.crudProvider = crudProvider;
  }

  @Override
  public EventsInteractor get() {
    // The three providers are called in argument order on every get(), so each call may yield new
    // inputs unless those providers cache.
    return provideEventsInteractor(module, getEventsForIntersectionResolveUseCaseProvider.get(), getEventByWorkIdUseCaseProvider.get(), crudProvider.get());
  }

  public static EventsDomainModule_ProvideEventsInteractorFactory create(EventsDomainModule module,
      Provider<GetEventsForIntersectionResolveUseCase> getEventsForIntersectionResolveUseCaseProvider,
      Provider<GetEventByWorkIdCoroutineUseCase> getEventByWorkIdUseCaseProvider,
      Provider<CalendarEventsCrud> crudProvider) {
    return new EventsDomainModule_ProvideEventsInteractorFactory(module, getEventsForIntersectionResolveUseCaseProvider, getEventByWorkIdUseCaseProvider, crudProvider);
  }

  public static EventsInteractor provideEventsInteractor(EventsDomainModule instance,
      GetEventsForIntersectionResolveUseCase getEventsForIntersectionResolveUseCase,
      GetEventByWorkIdCoroutineUseCase getEventByWorkIdUseCase, CalendarEventsCrud crud) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideEventsInteractor(getEventsForIntersectionResolveUseCase, getEventByWorkIdUseCase, crud));
  }
}
