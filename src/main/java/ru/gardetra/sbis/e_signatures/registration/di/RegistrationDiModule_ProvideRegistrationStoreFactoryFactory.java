/*
 * Supplies the RegistrationStoreFactory by gathering four dependencies from providers and passing
 * them to the module's provideRegistrationStoreFactory. The providers are only stored at
 * construction, so creating this factory builds nothing. Each get resolves all four in a fixed
 * order and then calls the module once.
 */
package ru.gardetra.sbis.e_signatures.registration.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crypto_operation.decl.CryptoOperationComponent;
import ru.gardetra.sbis.e_signatures.registration.domain.RegistrationInteractor;
import ru.gardetra.sbis.e_signatures.registration.domain.RegistrationUseCase;
import ru.gardetra.sbis.e_signatures.registration.mvi.RegistrationStoreFactory;

@ScopeMetadata("ru.gardetra.sbis.e_signatures.registration.di.RegistrationDiScope")
@QualifierMetadata
@DaggerGenerated
public final class RegistrationDiModule_ProvideRegistrationStoreFactoryFactory implements Factory<RegistrationStoreFactory> {
  private final RegistrationDiModule module;

  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<RegistrationUseCase> useCaseProvider;

  private final Provider<RegistrationInteractor> interactorProvider;

  private final Provider<CryptoOperationComponent> cryptoOperationComponentProvider;

  public RegistrationDiModule_ProvideRegistrationStoreFactoryFactory(RegistrationDiModule module,
      Provider<StoreFactory> storeFactoryProvider, Provider<RegistrationUseCase> useCaseProvider,
      Provider<RegistrationInteractor> interactorProvider,
      Provider<CryptoOperationComponent> cryptoOperationComponentProvider) {
    this.module = module;
    this.storeFactoryProvider = storeFactoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.interactorProvider = interactorProvider;
    this.cryptoOperationComponentProvider = cryptoOperationComponentProvider;
  }

  @Override
  public RegistrationStoreFactory get() {
    // Providers are resolved left to right: the Store factory, the use case, the interactor, then
    // the crypto component. The last may yield null because its own binding is nullable, and that
    // null is passed on to the module.
    return provideRegistrationStoreFactory(module, storeFactoryProvider.get(), useCaseProvider.get(), interactorProvider.get(), cryptoOperationComponentProvider.get());
  }

  public static RegistrationDiModule_ProvideRegistrationStoreFactoryFactory create(
      RegistrationDiModule module, Provider<StoreFactory> storeFactoryProvider,
      Provider<RegistrationUseCase> useCaseProvider,
      Provider<RegistrationInteractor> interactorProvider,
      Provider<CryptoOperationComponent> cryptoOperationComponentProvider) {
    return new RegistrationDiModule_ProvideRegistrationStoreFactoryFactory(module, storeFactoryProvider, useCaseProvider, interactorProvider, cryptoOperationComponentProvider);
  }

  public static RegistrationStoreFactory provideRegistrationStoreFactory(RegistrationDiModule instance,
      StoreFactory storeFactory, RegistrationUseCase useCase, RegistrationInteractor interactor,
      CryptoOperationComponent cryptoOperationComponent) {
    // Only the returned store factory is null-checked; the arguments are not, so a null crypto
    // component reaches the module unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationStoreFactory(storeFactory, useCase, interactor, cryptoOperationComponent));
  }
}
