/*
 * Supplies a GetEventByWorkIdCoroutineUseCase that EventsDomainModule builds from a
 * CalendarEventsRepository. Its output type matches the work-id input of the events-interactor
 * factory, and its input type matches the output of the repository factory.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase.events.GetEventByWorkIdCoroutineUseCase;
import ru.gardetra.sbis.crud.event_controller.CalendarEventsRepository;

@ScopeMetadata("ru.gardetra.sbis.calendar.ui.calendar.di.CalendarMainScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventsDomainModule_ProvideGetEventByWorkIdUseCaseFactory implements Factory<GetEventByWorkIdCoroutineUseCase> {
  private final EventsDomainModule module;

  // This is resolved only inside get(), so the repository is fetched at the moment a use case is
  // built.
  private final Provider<CalendarEventsRepository> repositoryProvider;

  public EventsDomainModule_ProvideGetEventByWorkIdUseCaseFactory(EventsDomainModule module,
      Provider<CalendarEventsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetEventByWorkIdCoroutineUseCase get() {
    return provideGetEventByWorkIdUseCase(module, repositoryProvider.get());
  }

  public static EventsDomainModule_ProvideGetEventByWorkIdUseCaseFactory create(
      EventsDomainModule module, Provider<CalendarEventsRepository> repositoryProvider) {
    return new EventsDomainModule_ProvideGetEventByWorkIdUseCaseFactory(module, repositoryProvider);
  }

  public static GetEventByWorkIdCoroutineUseCase provideGetEventByWorkIdUseCase(
      EventsDomainModule instance, CalendarEventsRepository repository) {
    // The module method receives the repository already resolved, and a null result makes
    // checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetEventByWorkIdUseCase(repository));
  }
}
