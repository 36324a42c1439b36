/*
 * Produces ShowMenuAndUpdatePosition.UseCase objects whose only dependency is the vacation card
 * repository. create() and the public constructor both just store the provider, and the repository
 * is fetched in get() and passed on through newInstance().
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.commands;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.vacation_new.data.VacationCardRepository;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope")
@QualifierMetadata
@DaggerGenerated
public final class ShowMenuAndUpdatePosition_UseCase_Factory implements Factory<ShowMenuAndUpdatePosition.UseCase> {
  private final Provider<VacationCardRepository> repositoryProvider;

  public ShowMenuAndUpdatePosition_UseCase_Factory(
      Provider<VacationCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShowMenuAndUpdatePosition.UseCase get() {
    // The provider is resolved here rather than in the constructor, so the repository is obtained
    // only when a use case is requested; every call returns a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static ShowMenuAndUpdatePosition_UseCase_Factory create(
      Provider<VacationCardRepository> repositoryProvider) {
    return new ShowMenuAndUpdatePosition_UseCase_Factory(repositoryProvider);
  }

  public static ShowMenuAndUpdatePosition.UseCase newInstance(VacationCardRepository repository) {
    return new ShowMenuAndUpdatePosition.UseCase(repository);
  }
}
