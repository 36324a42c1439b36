/*
 * Builds RegistrationStoreFactory objects. create stores four Providers, and each get() draws an
 * MVIKotlin StoreFactory, a registration use case, an interactor and a crypto operation component
 * from them, then hands them to newInstance, which calls the constructor. Nothing is cached, so
 * each get() yields a new RegistrationStoreFactory, while each dependency is shared or fresh as
 * its Provider decides.
 */
package ru.gardetra.sbis.e_signatures.registration.mvi;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crypto_operation.decl.CryptoOperationComponent;
import ru.gardetra.sbis.e_signatures.registration.domain.RegistrationInteractor;
import ru.gardetra.sbis.e_signatures.registration.domain.RegistrationUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationStoreFactory_Factory implements Factory<RegistrationStoreFactory> {
  // Supplies the MVIKotlin StoreFactory that the built RegistrationStoreFactory receives as its
  // first constructor argument.
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<RegistrationUseCase> useCaseProvider;

  private final Provider<RegistrationInteractor> interactorProvider;

  private final Provider<CryptoOperationComponent> cryptoOperationComponentProvider;

  public RegistrationStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<RegistrationUseCase> useCaseProvider,
      Provider<RegistrationInteractor> interactorProvider,
      Provider<CryptoOperationComponent> cryptoOperationComponentProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.interactorProvider = interactorProvider;
    this.cryptoOperationComponentProvider = cryptoOperationComponentProvider;
  }

  @Override
  public RegistrationStoreFactory get() {
    // All four Providers are queried on every call, in the order the constructor expects. An
    // exception from any of them leaves get() before the constructor runs.
    return newInstance(storeFactoryProvider.get(), useCaseProvider.get(), interactorProvider.get(), cryptoOperationComponentProvider.get());
  }

  public static RegistrationStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<RegistrationUseCase> useCaseProvider,
      Provider<RegistrationInteractor> interactorProvider,
      Provider<CryptoOperationComponent> cryptoOperationComponentProvider) {
    return new RegistrationStoreFactory_Factory(storeFactoryProvider, useCaseProvider, interactorProvider, cryptoOperationComponentProvider);
  }

  // Skips the Providers for callers that already hold the objects; the arguments pass through
  // unchecked.
  public static RegistrationStoreFactory newInstance(StoreFactory storeFactory,
      RegistrationUseCase useCase, RegistrationInteractor interactor,
      CryptoOperationComponent cryptoOperationComponent) {
    return new RegistrationStoreFactory(storeFactory, useCase, interactor, cryptoOperationComponent);
  }
}
