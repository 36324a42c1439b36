/*
 * Supplies InitSubscribe.UseCase objects built from a VacationCardRepository and a
 * HasChangesWithoutDocVacationUseCase. The constructor stores two Providers. Each get() call asks
 * both, repository first, and hands the values to newInstance, which calls the UseCase
 * constructor. create wraps the constructor, and newInstance lets a caller pass ready values
 * instead of Providers.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.commands;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.vacation_new.data.VacationCardRepository;
import ru.gardetra.sbis.calendar.usecase.vacation.HasChangesWithoutDocVacationUseCase;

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
public final class InitSubscribe_UseCase_Factory implements Factory<InitSubscribe.UseCase> {
  private final Provider<VacationCardRepository> repositoryProvider;

  // Supplies the second constructor argument of the UseCase; it is asked after repositoryProvider
  // on every get().
  private final Provider<HasChangesWithoutDocVacationUseCase> hasChangesWithoutDocVacationUseCaseProvider;

  public InitSubscribe_UseCase_Factory(Provider<VacationCardRepository> repositoryProvider,
      Provider<HasChangesWithoutDocVacationUseCase> hasChangesWithoutDocVacationUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.hasChangesWithoutDocVacationUseCaseProvider = hasChangesWithoutDocVacationUseCaseProvider;
  }

  @Override
  public InitSubscribe.UseCase get() {
    // Left-to-right argument evaluation fixes the order in which the two Providers are asked, and
    // each call yields a new UseCase.
    return newInstance(repositoryProvider.get(), hasChangesWithoutDocVacationUseCaseProvider.get());
  }

  public static InitSubscribe_UseCase_Factory create(
      Provider<VacationCardRepository> repositoryProvider,
      Provider<HasChangesWithoutDocVacationUseCase> hasChangesWithoutDocVacationUseCaseProvider) {
    return new InitSubscribe_UseCase_Factory(repositoryProvider, hasChangesWithoutDocVacationUseCaseProvider);
  }

  // Parameter order matches the UseCase constructor; both values are forwarded without checks.
  public static InitSubscribe.UseCase newInstance(VacationCardRepository repository,
      HasChangesWithoutDocVacationUseCase hasChangesWithoutDocVacationUseCase) {
    return new InitSubscribe.UseCase(repository, hasChangesWithoutDocVacationUseCase);
  }
}
