/*
 * Creates host store factories from three graph values: an MVIKotlin StoreFactory, the host
 * interactor and a person UUID. Each get() pulls all three providers afresh and passes them to
 * newInstance, the one place the BusinessCardHostStoreFactory constructor is called. No instance
 * is cached here, and the metadata names no scope. The host controller receives one of these
 * through its own factory and calls create on it to obtain the screen's store. With the unscoped
 * interactor factory, every get() here also runs the module's provideInteractor again.
 */
package ru.gardetra.sbis.business_card_host.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.business_card_host.contract.internal.list.BusinessCardHostInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessCardHostStoreFactory_Factory implements Factory<BusinessCardHostStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<BusinessCardHostInteractor> businessCardInteractorProvider;

  private final Provider<UUID> personUUIDProvider;

  public BusinessCardHostStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<BusinessCardHostInteractor> businessCardInteractorProvider,
      Provider<UUID> personUUIDProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.businessCardInteractorProvider = businessCardInteractorProvider;
    this.personUUIDProvider = personUUIDProvider;
  }

  @Override
  public BusinessCardHostStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), businessCardInteractorProvider.get(), personUUIDProvider.get());
  }

  public static BusinessCardHostStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<BusinessCardHostInteractor> businessCardInteractorProvider,
      Provider<UUID> personUUIDProvider) {
    return new BusinessCardHostStoreFactory_Factory(storeFactoryProvider, businessCardInteractorProvider, personUUIDProvider);
  }

  public static BusinessCardHostStoreFactory newInstance(StoreFactory storeFactory,
      BusinessCardHostInteractor businessCardInteractor, UUID personUUID) {
    return new BusinessCardHostStoreFactory(storeFactory, businessCardInteractor, personUUID);
  }
}
