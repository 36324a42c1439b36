/*
 * Produces GetEventByWorkIdCoroutineUseCase by passing the repository from repositoryProvider to
 * the module's provideGetEventByWorkIdUseCase. The repository is pulled on each get. With the
 * component's memoized repository provider, this use case shares its repository with the try-load
 * and mark-reviewed use cases built beside it. Because the component wraps this factory in
 * DoubleCheck, the store factory receives one use case instance per component.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_opener.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase.events.GetEventByWorkIdCoroutineUseCase;
import ru.gardetra.sbis.crud.event_controller.CalendarEventsRepository;

@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards_api.event_opener.di.CalendarEventOpenerScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarEventOpenerModule_ProvideGetEventByWorkIdUseCaseFactory implements Factory<GetEventByWorkIdCoroutineUseCase> {
  private final CalendarEventOpenerModule module;

  private final Provider<CalendarEventsRepository> repositoryProvider;

  public CalendarEventOpenerModule_ProvideGetEventByWorkIdUseCaseFactory(
      CalendarEventOpenerModule module, Provider<CalendarEventsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetEventByWorkIdCoroutineUseCase get() {
    // Fetching the repository here rather than in the constructor defers its creation until the
    // use case is first requested.
    return provideGetEventByWorkIdUseCase(module, repositoryProvider.get());
  }

  public static CalendarEventOpenerModule_ProvideGetEventByWorkIdUseCaseFactory create(
      CalendarEventOpenerModule module, Provider<CalendarEventsRepository> repositoryProvider) {
    return new CalendarEventOpenerModule_ProvideGetEventByWorkIdUseCaseFactory(module, repositoryProvider);
  }

  public static GetEventByWorkIdCoroutineUseCase provideGetEventByWorkIdUseCase(
      CalendarEventOpenerModule instance, CalendarEventsRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetEventByWorkIdUseCase(repository));
  }
}
