/*
 * Supplies EmploymentRecordbookEntityFactory instances to Dagger from two inputs: a paging entity
 * over RecordbookResultModel pages filtered by RecordBookFilter, and a person UUID. get() resolves
 * both providers on each call and passes the values to newInstance(), the only place the
 * constructor is called. Nothing is kept between calls, so every get() builds a new object.
 */
package ru.gardetra.sbis.cadres.recordbook.domain.entity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres.data.RecordbookResultModel;
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity;
import ru.gardetra.sbis.record_book.generated.RecordBookFilter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.cadres.recordbook.di.FragmentScope")
public final class EmploymentRecordbookEntityFactory_Factory implements Factory<EmploymentRecordbookEntityFactory> {
  private final Provider<PagingEntity<Object, RecordbookResultModel, RecordBookFilter>> pagingEntityProvider;

  /**
   * Resolved on every get(), after pagingEntityProvider; a null UUID from it is passed on without
   * a check.
   */
  private final Provider<UUID> personUUIDProvider;

  public EmploymentRecordbookEntityFactory_Factory(
      Provider<PagingEntity<Object, RecordbookResultModel, RecordBookFilter>> pagingEntityProvider,
      Provider<UUID> personUUIDProvider) {
    this.pagingEntityProvider = pagingEntityProvider;
    this.personUUIDProvider = personUUIDProvider;
  }

  @Override
  public EmploymentRecordbookEntityFactory get() {
    // Java evaluates arguments left to right, so if the paging provider throws, the UUID provider
    // is never consulted.
    return newInstance(pagingEntityProvider.get(), personUUIDProvider.get());
  }

  public static EmploymentRecordbookEntityFactory_Factory create(
      Provider<PagingEntity<Object, RecordbookResultModel, RecordBookFilter>> pagingEntityProvider,
      Provider<UUID> personUUIDProvider) {
    return new EmploymentRecordbookEntityFactory_Factory(pagingEntityProvider, personUUIDProvider);
  }

  public static EmploymentRecordbookEntityFactory newInstance(
      PagingEntity<Object, RecordbookResultModel, RecordBookFilter> pagingEntity,
      UUID personUUID) {
    return new EmploymentRecordbookEntityFactory(pagingEntity, personUUID);
  }
}
