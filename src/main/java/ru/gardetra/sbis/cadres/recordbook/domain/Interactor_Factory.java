/*
 * Supplies Interactor instances to Dagger. get() resolves the ListInteractor at once, but hands
 * the entity and PlainListVM providers to Interactor unresolved, so Interactor controls when and
 * how often those two are obtained. The factory keeps no built instance, so each get() constructs
 * a new Interactor. create() wires the factory from three providers, and newInstance() builds
 * directly from a ready ListInteractor.
 */
package ru.gardetra.sbis.cadres.recordbook.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres.recordbook.domain.entity.EmploymentRecordbookEntity;
import ru.gardetra.sbis.list.base.domain.ListInteractor;
import ru.gardetra.sbis.list.base.presentation.PlainListVM;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.cadres.recordbook.di.FragmentScope")
public final class Interactor_Factory implements Factory<Interactor> {
  private final Provider<ListInteractor<EmploymentRecordbookEntity>> interactorProvider;

  /**
   * This factory never resolves this provider; each Interactor receives the Provider object
   * itself.
   */
  private final Provider<EmploymentRecordbookEntity> entityProvider;

  private final Provider<PlainListVM<EmploymentRecordbookEntity>> plainListVMProvider;

  public Interactor_Factory(
      Provider<ListInteractor<EmploymentRecordbookEntity>> interactorProvider,
      Provider<EmploymentRecordbookEntity> entityProvider,
      Provider<PlainListVM<EmploymentRecordbookEntity>> plainListVMProvider) {
    this.interactorProvider = interactorProvider;
    this.entityProvider = entityProvider;
    this.plainListVMProvider = plainListVMProvider;
  }

  @Override
  public Interactor get() {
    // Only interactorProvider.get() runs here, so if it throws, construction stops before any
    // Interactor exists.
    return newInstance(interactorProvider.get(), entityProvider, plainListVMProvider);
  }

  public static Interactor_Factory create(
      Provider<ListInteractor<EmploymentRecordbookEntity>> interactorProvider,
      Provider<EmploymentRecordbookEntity> entityProvider,
      Provider<PlainListVM<EmploymentRecordbookEntity>> plainListVMProvider) {
    return new Interactor_Factory(interactorProvider, entityProvider, plainListVMProvider);
  }

  public static Interactor newInstance(ListInteractor<EmploymentRecordbookEntity> interactor,
      Provider<EmploymentRecordbookEntity> entityProvider,
      Provider<PlainListVM<EmploymentRecordbookEntity>> plainListVMProvider) {
    return new Interactor(interactor, entityProvider, plainListVMProvider);
  }
}
