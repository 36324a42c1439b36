/*
 * Supplies the generic list interactor for record book entities by handing the current repository
 * to the module's provideInteractor and refusing a null result. Both the module and the repository
 * provider are fixed at construction; the repository is read on every get.
 */
package ru.gardetra.sbis.cadres.recordbook.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres.data.RecordbookResultModel;
import ru.gardetra.sbis.cadres.recordbook.domain.entity.EmploymentRecordbookEntity;
import ru.gardetra.sbis.list.base.data.CrudRepository;
import ru.gardetra.sbis.list.base.domain.ListInteractor;
import ru.gardetra.sbis.record_book.generated.RecordBookFilter;

/**
 * Fragment scope is recorded; the component wraps this factory in DoubleCheck, so the interactor,
 * and the repository read it triggers, are resolved once per component.
 */
@ScopeMetadata("ru.gardetra.sbis.cadres.recordbook.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmploymentRecordbookModule_ProvideInteractorFactory implements Factory<ListInteractor<EmploymentRecordbookEntity>> {
  private final EmploymentRecordbookModule module;

  // The repository is typed by result model, entity and filter, while the resulting interactor is
  // typed only by the entity.
  private final Provider<CrudRepository<RecordbookResultModel, EmploymentRecordbookEntity, RecordBookFilter>> repositoryProvider;

  public EmploymentRecordbookModule_ProvideInteractorFactory(EmploymentRecordbookModule module,
      Provider<CrudRepository<RecordbookResultModel, EmploymentRecordbookEntity, RecordBookFilter>> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ListInteractor<EmploymentRecordbookEntity> get() {
    // The repository is fetched first, so a failure while building it surfaces before the module
    // is called.
    return provideInteractor(module, repositoryProvider.get());
  }

  public static EmploymentRecordbookModule_ProvideInteractorFactory create(
      EmploymentRecordbookModule module,
      Provider<CrudRepository<RecordbookResultModel, EmploymentRecordbookEntity, RecordBookFilter>> repositoryProvider) {
    return new EmploymentRecordbookModule_ProvideInteractorFactory(module, repositoryProvider);
  }

  public static ListInteractor<EmploymentRecordbookEntity> provideInteractor(
      EmploymentRecordbookModule instance,
      CrudRepository<RecordbookResultModel, EmploymentRecordbookEntity, RecordBookFilter> repository) {
    // A null interactor from the module raises NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(repository));
  }
}
