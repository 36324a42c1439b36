/*
 * Builds a LockSettingsStoreFactory from three providers: the MVIKotlin StoreFactory, the settings
 * interactor and the BiometryController. The constructor and create() only store the providers, so
 * nothing is resolved until get(). Each get() resolves all three and passes them to the
 * constructor through newInstance, so every call yields a new LockSettingsStoreFactory.
 */
package ru.gardetra.sbis.login.lock.screens.settings.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.verification_decl.lockscreen.BiometryController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LockSettingsStoreFactory_Factory implements Factory<LockSettingsStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<LockSettingsInteractor> interactorProvider;

  private final Provider<BiometryController> biometryControllerProvider;

  public LockSettingsStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<LockSettingsInteractor> interactorProvider,
      Provider<BiometryController> biometryControllerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.interactorProvider = interactorProvider;
    this.biometryControllerProvider = biometryControllerProvider;
  }

  @Override
  public LockSettingsStoreFactory get() {
    // Java evaluates arguments left to right, so the store factory is resolved first, then the
    // interactor, then the biometry controller. If one provider throws, the later ones are never
    // asked.
    return newInstance(storeFactoryProvider.get(), interactorProvider.get(), biometryControllerProvider.get());
  }

  public static LockSettingsStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<LockSettingsInteractor> interactorProvider,
      Provider<BiometryController> biometryControllerProvider) {
    return new LockSettingsStoreFactory_Factory(storeFactoryProvider, interactorProvider, biometryControllerProvider);
  }

  // Lets a component that already holds all three objects build the factory without wrapping them
  // in providers.
  public static LockSettingsStoreFactory newInstance(StoreFactory storeFactory,
      LockSettingsInteractor interactor, BiometryController biometryController) {
    return new LockSettingsStoreFactory(storeFactory, interactor, biometryController);
  }
}
