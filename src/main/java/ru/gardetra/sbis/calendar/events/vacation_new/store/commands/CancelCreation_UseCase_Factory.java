/*
 * Supplies CancelCreation.UseCase objects. It takes a VacationCardRepository from the Provider
 * given to the constructor and passes it to the UseCase constructor through newInstance. create
 * wraps the constructor, and newInstance builds an instance from a plain repository.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.commands;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.vacation_new.data.VacationCardRepository;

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
public final class CancelCreation_UseCase_Factory implements Factory<CancelCreation.UseCase> {
  private final Provider<VacationCardRepository> repositoryProvider;

  public CancelCreation_UseCase_Factory(Provider<VacationCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CancelCreation.UseCase get() {
    // Asks the Provider anew on every call and returns a fresh UseCase each time, since nothing is
    // stored here.
    return newInstance(repositoryProvider.get());
  }

  public static CancelCreation_UseCase_Factory create(
      Provider<VacationCardRepository> repositoryProvider) {
    return new CancelCreation_UseCase_Factory(repositoryProvider);
  }

  // Static, so a caller can build the UseCase directly without a Provider.
  public static CancelCreation.UseCase newInstance(VacationCardRepository repository) {
    return new CancelCreation.UseCase(repository);
  }
}
