/*
 * Supplies EmploymentRecordbookEntity instances to Dagger, with the same inputs and call path as
 * the entity-factory factory in this package. get() resolves both providers and hands the values
 * to newInstance(), which calls the constructor. Because get() keeps nothing, each call yields a
 * separate entity holding whatever paging entity the provider returned at that moment.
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
public final class EmploymentRecordbookEntity_Factory implements Factory<EmploymentRecordbookEntity> {
  /**
   * Resolved first on each get(); the entity receives the provided object itself, and this class
   * makes no copy of it.
   */
  private final Provider<PagingEntity<Object, RecordbookResultModel, RecordBookFilter>> pagingEntityProvider;

  private final Provider<UUID> personUUIDProvider;

  public EmploymentRecordbookEntity_Factory(
      Provider<PagingEntity<Object, RecordbookResultModel, RecordBookFilter>> pagingEntityProvider,
      Provider<UUID> personUUIDProvider) {
    this.pagingEntityProvider = pagingEntityProvider;
    this.personUUIDProvider = personUUIDProvider;
  }

  @Override
  public EmploymentRecordbookEntity get() {
    return newInstance(pagingEntityProvider.get(), personUUIDProvider.get());
  }

  public static EmploymentRecordbookEntity_Factory create(
      Provider<PagingEntity<Object, RecordbookResultModel, RecordBookFilter>> pagingEntityProvider,
      Provider<UUID> personUUIDProvider) {
    return new EmploymentRecordbookEntity_Factory(pagingEntityProvider, personUUIDProvider);
  }

  public static EmploymentRecordbookEntity newInstance(
      PagingEntity<Object, RecordbookResultModel, RecordBookFilter> pagingEntity,
      UUID personUUID) {
    // Static, so a caller that already holds both values can build an entity without any Provider.
    return new EmploymentRecordbookEntity(pagingEntity, personUUID);
  }
}
