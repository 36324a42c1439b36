/*
 * Produces a CrudRepository typed over RecordbookResultModel, EmploymentRecordbookEntity and
 * RecordBookFilter by passing an entity factory and the service wrapper to the module's
 * provideRepository. The constructor and create() only keep the providers. Dependencies are
 * resolved when get() runs, once per call, and the static helper rejects a null repository.
 */
package ru.gardetra.sbis.cadres.recordbook.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres.data.RecordbookResultModel;
import ru.gardetra.sbis.cadres.recordbook.data.EmploymentRecordbookServiceWrapper;
import ru.gardetra.sbis.cadres.recordbook.domain.entity.EmploymentRecordbookEntity;
import ru.gardetra.sbis.cadres.recordbook.domain.entity.EmploymentRecordbookEntityFactory;
import ru.gardetra.sbis.list.base.data.CrudRepository;
import ru.gardetra.sbis.record_book.generated.RecordBookFilter;

@ScopeMetadata("ru.gardetra.sbis.cadres.recordbook.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmploymentRecordbookModule_ProvideRepositoryFactory implements Factory<CrudRepository<RecordbookResultModel, EmploymentRecordbookEntity, RecordBookFilter>> {
  private final EmploymentRecordbookModule module;

  // Holding the Provider rather than an instance means no entity factory is built until get()
  // runs.
  private final Provider<EmploymentRecordbookEntityFactory> factoryProvider;

  private final Provider<EmploymentRecordbookServiceWrapper> wrapperProvider;

  public EmploymentRecordbookModule_ProvideRepositoryFactory(EmploymentRecordbookModule module,
      Provider<EmploymentRecordbookEntityFactory> factoryProvider,
      Provider<EmploymentRecordbookServiceWrapper> wrapperProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public CrudRepository<RecordbookResultModel, EmploymentRecordbookEntity, RecordBookFilter> get(
      ) {
    // The factory is fetched first, then the wrapper, by Java's left-to-right argument order. Both
    // come fresh from their providers on each call, so whether the repository shares them with
    // other bindings depends on those providers.
    return provideRepository(module, factoryProvider.get(), wrapperProvider.get());
  }

  public static EmploymentRecordbookModule_ProvideRepositoryFactory create(
      EmploymentRecordbookModule module, Provider<EmploymentRecordbookEntityFactory> factoryProvider,
      Provider<EmploymentRecordbookServiceWrapper> wrapperProvider) {
    return new EmploymentRecordbookModule_ProvideRepositoryFactory(module, factoryProvider, wrapperProvider);
  }

  public static CrudRepository<RecordbookResultModel, EmploymentRecordbookEntity, RecordBookFilter> provideRepository(
      EmploymentRecordbookModule instance, EmploymentRecordbookEntityFactory factory,
      EmploymentRecordbookServiceWrapper wrapper) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(factory, wrapper));
  }
}
