/*
 * Supplies EmploymentRecordbookEntity objects to Dagger from a paging entity and a storage. It
 * takes the same two dependencies as EmploymentRecordbookEntityFactory_Factory, but it builds the
 * entity itself. Each get() resolves both providers at call time and builds a new entity through
 * newInstance.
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
public final class EmploymentRecordbookEntity_Factory implements Factory<EmploymentRecordbookEntity> {
  private final Provider<PagingEntity<Object, RecordbookResultModel, RecordBookFilter>> pagingEntityProvider;

  private final Provider<Storage> storageProvider;

  public EmploymentRecordbookEntity_Factory(
      Provider<PagingEntity<Object, RecordbookResultModel, RecordBookFilter>> pagingEntityProvider,
      Provider<Storage> storageProvider) {
    this.pagingEntityProvider = pagingEntityProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public EmploymentRecordbookEntity get() {
    // Both providers are queried on every call, the paging entity first, so a new entity never
    // shares a reference with a previous one unless the providers return shared instances.
    return newInstance(pagingEntityProvider.get(), storageProvider.get());
  }

  public static EmploymentRecordbookEntity_Factory create(
      Provider<PagingEntity<Object, RecordbookResultModel, RecordBookFilter>> pagingEntityProvider,
      Provider<Storage> storageProvider) {
    return new EmploymentRecordbookEntity_Factory(pagingEntityProvider, storageProvider);
  }

  // Static constructor wrapper for callers that already hold a resolved paging entity and storage.
  public static EmploymentRecordbookEntity newInstance(
      PagingEntity<Object, RecordbookResultModel, RecordBookFilter> pagingEntity, Storage storage) {
    return new EmploymentRecordbookEntity(pagingEntity, storage);
  }
}
