/*
 * Supplies a LoadProfileAndStatusUseCase from OtherDomainModule using two inputs: a
 * DependencyProvider typed over PersonControllerWrapper and a CalendarDependency. get() resolves
 * both from their providers, the person controller first, and passes them to
 * provideLoadProfileAndStatusUseCase, and a null result raises NullPointerException. The module
 * method receives the DependencyProvider object itself, not a PersonControllerWrapper.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.contract.CalendarDependency;
import ru.gardetra.sbis.calendar.usecase.profiles.LoadProfileAndStatusUseCase;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper;

@ScopeMetadata("ru.gardetra.sbis.calendar.ui.calendar.di.CalendarMainScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OtherDomainModule_ProvideLoadProfileAndStatusUseCaseFactory implements Factory<LoadProfileAndStatusUseCase> {
  private final OtherDomainModule module;

  // There are two layers here: this javax.inject Provider yields a DependencyProvider, which is
  // typed over PersonControllerWrapper, and this factory resolves only the outer layer.
  private final Provider<DependencyProvider<PersonControllerWrapper>> personControllerProvider;

  private final Provider<CalendarDependency> calendarDependencyProvider;

  public OtherDomainModule_ProvideLoadProfileAndStatusUseCaseFactory(OtherDomainModule module,
      Provider<DependencyProvider<PersonControllerWrapper>> personControllerProvider,
      Provider<CalendarDependency> calendarDependencyProvider) {
    this.module = module;
    this.personControllerProvider = personControllerProvider;
    this.calendarDependencyProvider = calendarDependencyProvider;
  }

  @Override
  public LoadProfileAndStatusUseCase get() {
    // The person controller is resolved before the calendar dependency, so if the first throws,
    // the second provider is never asked.
    return provideLoadProfileAndStatusUseCase(module, personControllerProvider.get(), calendarDependencyProvider.get());
  }

  public static OtherDomainModule_ProvideLoadProfileAndStatusUseCaseFactory create(
      OtherDomainModule module,
      Provider<DependencyProvider<PersonControllerWrapper>> personControllerProvider,
      Provider<CalendarDependency> calendarDependencyProvider) {
    return new OtherDomainModule_ProvideLoadProfileAndStatusUseCaseFactory(module, personControllerProvider, calendarDependencyProvider);
  }

  public static LoadProfileAndStatusUseCase provideLoadProfileAndStatusUseCase(
      OtherDomainModule instance,
      DependencyProvider<PersonControllerWrapper> personController,
      CalendarDependency calendarDependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoadProfileAndStatusUseCase(personController, calendarDependency));
  }
}
