/*
 * Supplies ShowMenuAndUpdateAnnualDaysType.UseCase objects built from a VacationCardRepository and
 * a ResourceProvider. The constructor stores two Providers. Each get() call asks both, repository
 * first, and forwards the values to newInstance, which calls the UseCase constructor. create wraps
 * the constructor, and newInstance accepts ready values.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.commands;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.vacation_new.data.VacationCardRepository;
import ru.gardetra.sbis.common.util.ResourceProvider;

/**
 * Factory implementation.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShowMenuAndUpdateAnnualDaysType_UseCase_Factory implements Factory<ShowMenuAndUpdateAnnualDaysType.UseCase> {
  private final Provider<VacationCardRepository> repositoryProvider;

  // Holds a Provider of ResourceProvider. get() unwraps it once, and the UseCase receives the
  // ResourceProvider itself.
  private final Provider<ResourceProvider> resourceProvider;

  public ShowMenuAndUpdateAnnualDaysType_UseCase_Factory(
      Provider<VacationCardRepository> repositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ShowMenuAndUpdateAnnualDaysType.UseCase get() {
    // Left-to-right argument evaluation means the repository is fetched before the resource, and
    // each call builds a new UseCase.
    return newInstance(repositoryProvider.get(), resourceProvider.get());
  }

  public static ShowMenuAndUpdateAnnualDaysType_UseCase_Factory create(
      Provider<VacationCardRepository> repositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ShowMenuAndUpdateAnnualDaysType_UseCase_Factory(repositoryProvider, resourceProvider);
  }

  // Parameter order matches the UseCase constructor; both values pass through unchanged and
  // unchecked.
  public static ShowMenuAndUpdateAnnualDaysType.UseCase newInstance(
      VacationCardRepository repository, ResourceProvider resource) {
    return new ShowMenuAndUpdateAnnualDaysType.UseCase(repository, resource);
  }
}
