/*
 * Builds SalaryCalendarInteractor objects for Dagger. When get() runs, only the list interactor is
 * resolved. The entity provider and the plain list view model provider are handed over unresolved,
 * so the interactor can ask them for values later, as often as it needs, instead of getting one
 * fixed instance at construction. The factory keeps no built object, so each get() call constructs
 * a new interactor.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.list.base.domain.ListInteractor;
import ru.gardetra.sbis.list.base.presentation.PlainListVM;
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.entity.SalaryCalendarEntity;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SalaryCalendarInteractor_Factory implements Factory<SalaryCalendarInteractor> {
  private final Provider<ListInteractor<SalaryCalendarEntity>> interactorProvider;

  private final Provider<SalaryCalendarEntity> entityProvider;

  private final Provider<PlainListVM<SalaryCalendarEntity>> plainListVMProvider;

  public SalaryCalendarInteractor_Factory(Provider<ListInteractor<SalaryCalendarEntity>> interactorProvider,
      Provider<SalaryCalendarEntity> entityProvider,
      Provider<PlainListVM<SalaryCalendarEntity>> plainListVMProvider) {
    this.interactorProvider = interactorProvider;
    this.entityProvider = entityProvider;
    this.plainListVMProvider = plainListVMProvider;
  }

  @Override
  public SalaryCalendarInteractor get() {
    // Only interactorProvider is invoked here. The other two providers stay unresolved, which
    // leaves their lookup to the interactor, and newInstance's signature expects them in that
    // form.
    return newInstance(interactorProvider.get(), entityProvider, plainListVMProvider);
  }

  public static SalaryCalendarInteractor_Factory create(
      Provider<ListInteractor<SalaryCalendarEntity>> interactorProvider,
      Provider<SalaryCalendarEntity> entityProvider,
      Provider<PlainListVM<SalaryCalendarEntity>> plainListVMProvider) {
    return new SalaryCalendarInteractor_Factory(interactorProvider, entityProvider, plainListVMProvider);
  }

  public static SalaryCalendarInteractor newInstance(
      ListInteractor<SalaryCalendarEntity> interactor, Provider<SalaryCalendarEntity> entityProvider,
      Provider<PlainListVM<SalaryCalendarEntity>> plainListVMProvider) {
    return new SalaryCalendarInteractor(interactor, entityProvider, plainListVMProvider);
  }
}
