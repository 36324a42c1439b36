/*
 * Creates StartSavingVacationProcess.UseCase objects from the vacation card repository and an
 * AdditionalFieldsComponent. Providers for both are stored when the factory is built, either
 * directly or through create(). get() resolves them in repository-then-component order and
 * forwards the results to newInstance(), which builds the use case with the arguments in that same
 * order.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.commands;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.vacation_new.data.VacationCardRepository;
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope")
@QualifierMetadata
@DaggerGenerated
public final class StartSavingVacationProcess_UseCase_Factory implements Factory<StartSavingVacationProcess.UseCase> {
  private final Provider<VacationCardRepository> repositoryProvider;

  private final Provider<AdditionalFieldsComponent> componentProvider;

  public StartSavingVacationProcess_UseCase_Factory(
      Provider<VacationCardRepository> repositoryProvider,
      Provider<AdditionalFieldsComponent> componentProvider) {
    this.repositoryProvider = repositoryProvider;
    this.componentProvider = componentProvider;
  }

  @Override
  public StartSavingVacationProcess.UseCase get() {
    // The providers are resolved anew on each call instead of once in the constructor, so every
    // use case built here gets the repository and component the providers currently supply, and
    // each call returns a new use case.
    return newInstance(repositoryProvider.get(), componentProvider.get());
  }

  public static StartSavingVacationProcess_UseCase_Factory create(
      Provider<VacationCardRepository> repositoryProvider,
      Provider<AdditionalFieldsComponent> componentProvider) {
    return new StartSavingVacationProcess_UseCase_Factory(repositoryProvider, componentProvider);
  }

  public static StartSavingVacationProcess.UseCase newInstance(
      VacationCardRepository repository, AdditionalFieldsComponent component) {
    return new StartSavingVacationProcess.UseCase(repository, component);
  }
}
