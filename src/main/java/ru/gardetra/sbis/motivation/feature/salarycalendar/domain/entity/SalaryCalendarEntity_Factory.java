/*
 * Creates SalaryCalendarEntity objects from a Storage and a paging entity typed on Object,
 * MotivationListResultModel and SalaryYearFilter. At each get() call both dependencies are
 * resolved from their providers and passed to the constructor through newInstance. Each call
 * therefore yields a new entity, paired with whatever paging entity and storage those bindings
 * return. Elsewhere in these files the interactor and the entity factory take a Provider of
 * SalaryCalendarEntity rather than an entity, so construction here can happen later and more than
 * once.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.domain.entity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity;
import ru.gardetra.sbis.motivation.data.Storage;
import ru.gardetra.sbis.motivation.feature.common.data.MotivationListResultModel;
import ru.gardetra.sbis.motivation.generated.SalaryYearFilter;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SalaryCalendarEntity_Factory implements Factory<SalaryCalendarEntity> {
  private final Provider<PagingEntity<Object, MotivationListResultModel, SalaryYearFilter>> pagingEntityProvider;

  private final Provider<Storage> storageProvider;

  public SalaryCalendarEntity_Factory(
      Provider<PagingEntity<Object, MotivationListResultModel, SalaryYearFilter>> pagingEntityProvider,
      Provider<Storage> storageProvider) {
    this.pagingEntityProvider = pagingEntityProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public SalaryCalendarEntity get() {
    // Java evaluates arguments left to right, so the paging entity is obtained before the storage,
    // and each provider is called exactly once per get().
    return newInstance(pagingEntityProvider.get(), storageProvider.get());
  }

  public static SalaryCalendarEntity_Factory create(
      Provider<PagingEntity<Object, MotivationListResultModel, SalaryYearFilter>> pagingEntityProvider,
      Provider<Storage> storageProvider) {
    return new SalaryCalendarEntity_Factory(pagingEntityProvider, storageProvider);
  }

  public static SalaryCalendarEntity newInstance(
      PagingEntity<Object, MotivationListResultModel, SalaryYearFilter> pagingEntity,
      Storage storage) {
    return new SalaryCalendarEntity(pagingEntity, storage);
  }
}
