/*
 * Produces MarkEventSyncErrorAsReviewedUseCase from the module, handing it the
 * CalendarEventsRepository obtained from repositoryProvider at get time. Inside the component, the
 * provider passed in is the memoized repository provider, so this use case works on the same
 * repository as the other event-opener use cases. The factory is itself wrapped in DoubleCheck, so
 * the store factory sees a single instance per component.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_opener.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase.events.MarkEventSyncErrorAsReviewedUseCase;
import ru.gardetra.sbis.crud.event_controller.CalendarEventsRepository;

@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards_api.event_opener.di.CalendarEventOpenerScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarEventOpenerModule_ProvideMarkEventSyncErrorAsReviewedUseCaseFactory implements Factory<MarkEventSyncErrorAsReviewedUseCase> {
  private final CalendarEventOpenerModule module;

  private final Provider<CalendarEventsRepository> repositoryProvider;

  public CalendarEventOpenerModule_ProvideMarkEventSyncErrorAsReviewedUseCaseFactory(
      CalendarEventOpenerModule module, Provider<CalendarEventsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarkEventSyncErrorAsReviewedUseCase get() {
    return provideMarkEventSyncErrorAsReviewedUseCase(module, repositoryProvider.get());
  }

  public static CalendarEventOpenerModule_ProvideMarkEventSyncErrorAsReviewedUseCaseFactory create(
      CalendarEventOpenerModule module, Provider<CalendarEventsRepository> repositoryProvider) {
    return new CalendarEventOpenerModule_ProvideMarkEventSyncErrorAsReviewedUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Static form usable without a factory instance; get delegates here. A null from the module's
   * method throws a NullPointerException instead of being returned.
   */
  public static MarkEventSyncErrorAsReviewedUseCase provideMarkEventSyncErrorAsReviewedUseCase(
      CalendarEventOpenerModule instance, CalendarEventsRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarkEventSyncErrorAsReviewedUseCase(repository));
  }
}
