/*
 * Turns the record book CrudRepository into a ListInteractor of EmploymentRecordbookEntity by
 * calling EmploymentRecordbookModule.provideInteractor. get reads the repository provider each
 * time it runs and passes everything else to the static method. Other code can call that static
 * method directly with a repository it already holds. DaggerEmploymentRecordbookComponent wraps
 * this factory in DoubleCheck, so the interactor is made once per component and then handed to the
 * record book interactor.
 */
package ru.gardetra.sbis.cadres.features.recordbook.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres.data.RecordbookResultModel;
import ru.gardetra.sbis.cadres.features.recordbook.domain.entity.EmploymentRecordbookEntity;
import ru.gardetra.sbis.cadres.generated.RecordBookFilter;
import ru.gardetra.sbis.list.base.data.CrudRepository;
import ru.gardetra.sbis.list.base.domain.ListInteractor;

@ScopeMetadata("ru.gardetra.sbis.cadres.features.recordbook.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class EmploymentRecordbookModule_ProvideInteractorFactory implements Factory<ListInteractor<EmploymentRecordbookEntity>> {
  private final EmploymentRecordbookModule module;

  private final Provider<CrudRepository<RecordbookResultModel, EmploymentRecordbookEntity, RecordBookFilter>> repositoryProvider;

  public EmploymentRecordbookModule_ProvideInteractorFactory(EmploymentRecordbookModule module,
      Provider<CrudRepository<RecordbookResultModel, EmploymentRecordbookEntity, RecordBookFilter>> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ListInteractor<EmploymentRecordbookEntity> get() {
    // The repository is resolved before the module method is called. In the record book component
    // that provider is cached, so every interactor built here sees the same repository.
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
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(repository));
  }
}
