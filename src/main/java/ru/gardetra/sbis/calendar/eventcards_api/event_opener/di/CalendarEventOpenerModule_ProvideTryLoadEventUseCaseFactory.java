/*
 * Produces TryLoadEventUseCase by calling the module's provideTryLoadEventUseCase with a
 * repository pulled from repositoryProvider at get time. The component passes in its memoized
 * repository provider and wraps this factory in DoubleCheck. As a result, one use case is built
 * per component, and it shares the repository used by the get-by-work-id and mark-reviewed use
 * cases. This factory depends only on the repository provider, so its order relative to those two
 * in initialize does not matter.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_opener.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.eventcards_api.event_opener.domain.TryLoadEventUseCase;
import ru.gardetra.sbis.crud.event_controller.CalendarEventsRepository;

@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards_api.event_opener.di.CalendarEventOpenerScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarEventOpenerModule_ProvideTryLoadEventUseCaseFactory implements Factory<TryLoadEventUseCase> {
  private final CalendarEventOpenerModule module;

  private final Provider<CalendarEventsRepository> repositoryProvider;

  public CalendarEventOpenerModule_ProvideTryLoadEventUseCaseFactory(
      CalendarEventOpenerModule module, Provider<CalendarEventsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TryLoadEventUseCase get() {
    return provideTryLoadEventUseCase(module, repositoryProvider.get());
  }

  public static CalendarEventOpenerModule_ProvideTryLoadEventUseCaseFactory create(
      CalendarEventOpenerModule module, Provider<CalendarEventsRepository> repositoryProvider) {
    return new CalendarEventOpenerModule_ProvideTryLoadEventUseCaseFactory(module, repositoryProvider);
  }

  /**
   * A null from the module's method throws a NullPointerException instead of being returned.
   */
  public static TryLoadEventUseCase provideTryLoadEventUseCase(CalendarEventOpenerModule instance,
      CalendarEventsRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideTryLoadEventUseCase(repository));
  }
}
