/*
 * Builds EmploymentRecordbookInteractor instances for Dagger's object graph. create wraps three
 * providers, and each get() call then produces a new interactor through newInstance. Only the list
 * interactor is resolved when the interactor is built. The entity provider and the list view-model
 * provider are handed over unresolved, so the interactor itself decides when, and how often, to
 * ask them for values.
 */
package ru.gardetra.sbis.cadres.features.recordbook.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres.features.recordbook.domain.entity.EmploymentRecordbookEntity;
import ru.gardetra.sbis.list.base.domain.ListInteractor;
import ru.gardetra.sbis.list.base.presentation.PlainListVM;

@ScopeMetadata("ru.gardetra.sbis.cadres.features.recordbook.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmploymentRecordbookInteractor_Factory implements Factory<EmploymentRecordbookInteractor> {
  private final Provider<ListInteractor<EmploymentRecordbookEntity>> interactorProvider;

  private final Provider<EmploymentRecordbookEntity> entityProvider;

  private final Provider<PlainListVM<EmploymentRecordbookEntity>> plainListVMProvider;

  public EmploymentRecordbookInteractor_Factory(
      Provider<ListInteractor<EmploymentRecordbookEntity>> interactorProvider,
      Provider<EmploymentRecordbookEntity> entityProvider,
      Provider<PlainListVM<EmploymentRecordbookEntity>> plainListVMProvider) {
    this.interactorProvider = interactorProvider;
    this.entityProvider = entityProvider;
    this.plainListVMProvider = plainListVMProvider;
  }

  @Override
  public EmploymentRecordbookInteractor get() {
    // interactorProvider.get() runs here, once per get() call, while the other two providers pass
    // through untouched. A failure in the interactor provider therefore stops construction, but a
    // failing entity or view-model provider only surfaces later, inside the interactor.
    return newInstance(interactorProvider.get(), entityProvider, plainListVMProvider);
  }

  public static EmploymentRecordbookInteractor_Factory create(
      Provider<ListInteractor<EmploymentRecordbookEntity>> interactorProvider,
      Provider<EmploymentRecordbookEntity> entityProvider,
      Provider<PlainListVM<EmploymentRecordbookEntity>> plainListVMProvider) {
    return new EmploymentRecordbookInteractor_Factory(interactorProvider, entityProvider, plainListVMProvider);
  }

  // Static, so the interactor can be built from an already resolved list interactor without a
  // factory object. The caller must still supply the two providers, not their values.
  public static EmploymentRecordbookInteractor newInstance(
      ListInteractor<EmploymentRecordbookEntity> interactor,
      Provider<EmploymentRecordbookEntity> entityProvider,
      Provider<PlainListVM<EmploymentRecordbookEntity>> plainListVMProvider) {
    return new EmploymentRecordbookInteractor(interactor, entityProvider, plainListVMProvider);
  }
}
