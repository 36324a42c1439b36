/*
 * Supplies the NewCrudUsecaseWrapper for the DayEventScope graph by passing a
 * CalendarEventsRepository to EventsDomainModule. get() resolves repositoryProvider, which in this
 * graph can be the repository factory, and hands the repository to the static
 * provideNewCrudUseCaseWrapper. The module's return value is checked with
 * Preconditions.checkNotNullFromProvides, so null fails with a NullPointerException. Because a
 * repository is needed first, the repository's own dependencies are resolved before the wrapper is
 * built.
 */
package ru.gardetra.sbis.calendar.events.editevent.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.eventcards.interactor.NewCrudUsecaseWrapper;
import ru.gardetra.sbis.crud.event_controller.CalendarEventsRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.events.editevent.di.DayEventScope")
public final class EventsDomainModule_ProvideNewCrudUseCaseWrapperFactory implements Factory<NewCrudUsecaseWrapper> {
  private final EventsDomainModule module;

  private final Provider<CalendarEventsRepository> repositoryProvider;

  public EventsDomainModule_ProvideNewCrudUseCaseWrapperFactory(EventsDomainModule module,
      Provider<CalendarEventsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewCrudUsecaseWrapper get() {
    // The repository is fetched from its provider inside get(), so each wrapper gets whatever
    // instance that provider returns then.
    return provideNewCrudUseCaseWrapper(module, repositoryProvider.get());
  }

  public static EventsDomainModule_ProvideNewCrudUseCaseWrapperFactory create(
      EventsDomainModule module, Provider<CalendarEventsRepository> repositoryProvider) {
    return new EventsDomainModule_ProvideNewCrudUseCaseWrapperFactory(module, repositoryProvider);
  }

  /**
   * Static form for a resolved repository; returns the module's wrapper or throws if the module
   * returned null.
   */
  public static NewCrudUsecaseWrapper provideNewCrudUseCaseWrapper(EventsDomainModule instance,
      CalendarEventsRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewCrudUseCaseWrapper(repository));
  }
}
