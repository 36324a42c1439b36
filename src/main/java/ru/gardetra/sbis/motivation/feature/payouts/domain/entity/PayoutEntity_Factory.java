/*
 * Creates a PayoutEntity from a Storage and a PagingEntity typed by Object,
 * MotivationListResultModel and UUID. Each get() resolves both providers and calls newInstance,
 * which wraps the constructor; create only stores the providers.
 */
package ru.gardetra.sbis.motivation.feature.payouts.domain.entity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity;
import ru.gardetra.sbis.motivation.data.Storage;
import ru.gardetra.sbis.motivation.feature.common.data.MotivationListResultModel;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayoutEntity_Factory implements Factory<PayoutEntity> {
  private final Provider<PagingEntity<Object, MotivationListResultModel, UUID>> pagingEntityProvider;

  private final Provider<Storage> storageProvider;

  public PayoutEntity_Factory(
      Provider<PagingEntity<Object, MotivationListResultModel, UUID>> pagingEntityProvider,
      Provider<Storage> storageProvider) {
    this.pagingEntityProvider = pagingEntityProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public PayoutEntity get() {
    // Both providers are resolved on every call, the paging entity first and then the storage,
    // since Java evaluates arguments left to right. Whether the same objects come back each time
    // depends on how those providers are bound.
    return newInstance(pagingEntityProvider.get(), storageProvider.get());
  }

  public static PayoutEntity_Factory create(
      Provider<PagingEntity<Object, MotivationListResultModel, UUID>> pagingEntityProvider,
      Provider<Storage> storageProvider) {
    return new PayoutEntity_Factory(pagingEntityProvider, storageProvider);
  }

  // Builds from ready instances, for callers that already hold both dependencies.
  public static PayoutEntity newInstance(
      PagingEntity<Object, MotivationListResultModel, UUID> pagingEntity, Storage storage) {
    return new PayoutEntity(pagingEntity, storage);
  }
}
