/*
 * Supplies ProcessSuccessCreation.UseCase objects. It asks the stored Provider for a
 * VacationCardRepository and passes it to the UseCase constructor through newInstance. create
 * wraps the constructor, and newInstance accepts a plain repository.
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
public final class ProcessSuccessCreation_UseCase_Factory implements Factory<ProcessSuccessCreation.UseCase> {
  private final Provider<VacationCardRepository> repositoryProvider;

  public ProcessSuccessCreation_UseCase_Factory(
      Provider<VacationCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProcessSuccessCreation.UseCase get() {
    // The Provider is asked on every call, and every call constructs a separate UseCase, because
    // nothing is stored between calls.
    return newInstance(repositoryProvider.get());
  }

  public static ProcessSuccessCreation_UseCase_Factory create(
      Provider<VacationCardRepository> repositoryProvider) {
    return new ProcessSuccessCreation_UseCase_Factory(repositoryProvider);
  }

  // Static, so a caller can skip the Provider; the repository is forwarded unchanged.
  public static ProcessSuccessCreation.UseCase newInstance(VacationCardRepository repository) {
    return new ProcessSuccessCreation.UseCase(repository);
  }
}
