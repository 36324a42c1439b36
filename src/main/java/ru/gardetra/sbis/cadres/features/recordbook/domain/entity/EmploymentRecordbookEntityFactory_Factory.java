/*
 * Supplies EmploymentRecordbookEntityFactory objects to Dagger. Each get() call resolves both the
 * paging entity provider and the storage provider at that moment and passes the results to the
 * constructor. So a new factory object is built on every call, and it receives whatever instances
 * those two providers return then.
 */
package ru.gardetra.sbis.cadres.features.recordbook.domain.entity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres.data.RecordbookResultModel;
import ru.gardetra.sbis.cadres.data.Storage;
import ru.gardetra.sbis.cadres.generated.RecordBookFilter;
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity;

@ScopeMetadata("ru.gardetra.sbis.cadres.features.recordbook.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmploymentRecordbookEntityFactory_Factory implements Factory<EmploymentRecordbookEntityFactory> {
  private final Provider<PagingEntity<Object, RecordbookResultModel, RecordBookFilter>> pagingEntityProvider;

  private final Provider<Storage> storageProvider;

  public EmploymentRecordbookEntityFactory_Factory(
      Provider<PagingEntity<Object, RecordbookResultModel, RecordBookFilter>> pagingEntityProvider,
      Provider<Storage> storageProvider) {
    this.pagingEntityProvider = pagingEntityProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public EmploymentRecordbookEntityFactory get() {
    // The paging entity is fetched before the storage; if either provider throws, no object is
    // built.
    return newInstance(pagingEntityProvider.get(), storageProvider.get());
  }

  public static EmploymentRecordbookEntityFactory_Factory create(
      Provider<PagingEntity<Object, RecordbookResultModel, RecordBookFilter>> pagingEntityProvider,
      Provider<Storage> storageProvider) {
    return new EmploymentRecordbookEntityFactory_Factory(pagingEntityProvider, storageProvider);
  }

  // Static entry point that takes resolved values. get() uses it, and it can be called directly
  // where a paging entity and a storage are already at hand.
  public static EmploymentRecordbookEntityFactory newInstance(
      PagingEntity<Object, RecordbookResultModel, RecordBookFilter> pagingEntity, Storage storage) {
    return new EmploymentRecordbookEntityFactory(pagingEntity, storage);
  }
}
