/*
 * Produces a BlankStoreFactory by reading six dependencies from their providers and handing them,
 * with the module instance, to BlankDiModule.provideBlankStoreFactory. Each get() calls every
 * provider again and asks the module for a new result. The component in this document wraps this
 * factory in DoubleCheck, so the module method runs once per component. The static
 * provideBlankStoreFactory turns a null from the module into an immediate NullPointerException, so
 * a null never reaches the store.
 */
package ru.gardetra.sbis.e_signatures.screens.blank.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.CertificateEntityInteractor;
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.ProfileInteractor;
import ru.gardetra.sbis.e_signatures.screens.blank.mvi.store.BlankStoreFactory;
import ru.gardetra.sbis.e_signatures.screens.blank.presentation.BlankConfig;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.e_signatures.screens.blank.di.BlankDiScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlankDiModule_ProvideBlankStoreFactoryFactory implements Factory<BlankStoreFactory> {
  // Module instance whose provideBlankStoreFactory method does the actual construction; the
  // component passes the same module to its other BlankDiModule factories.
  private final BlankDiModule module;

  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<CertificateEntityInteractor> entityInteractorProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<BlankConfig> configProvider;

  public BlankDiModule_ProvideBlankStoreFactoryFactory(BlankDiModule module,
      Provider<StoreFactory> storeFactoryProvider,
      Provider<CertificateEntityInteractor> entityInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<BlankConfig> configProvider) {
    this.module = module;
    this.storeFactoryProvider = storeFactoryProvider;
    this.entityInteractorProvider = entityInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.resourceProvider = resourceProvider;
    this.configProvider = configProvider;
  }

  @Override
  public BlankStoreFactory get() {
    // Java evaluates arguments left to right, so the providers are asked in parameter order, and a
    // provider that throws stops the later ones from being called.
    return provideBlankStoreFactory(module, storeFactoryProvider.get(), entityInteractorProvider.get(), profileInteractorProvider.get(), networkUtilsProvider.get(), resourceProvider.get(), configProvider.get());
  }

  public static BlankDiModule_ProvideBlankStoreFactoryFactory create(BlankDiModule module,
      Provider<StoreFactory> storeFactoryProvider,
      Provider<CertificateEntityInteractor> entityInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<BlankConfig> configProvider) {
    return new BlankDiModule_ProvideBlankStoreFactoryFactory(module, storeFactoryProvider, entityInteractorProvider, profileInteractorProvider, networkUtilsProvider, resourceProvider, configProvider);
  }

  // The static form lets callers that already hold the values build the store factory without
  // provider wrappers.
  public static BlankStoreFactory provideBlankStoreFactory(BlankDiModule instance,
      StoreFactory storeFactory, CertificateEntityInteractor entityInteractor,
      ProfileInteractor profileInteractor, NetworkUtils networkUtils,
      ResourceProvider resourceProvider, BlankConfig config) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so the failure shows up here rather than later in the store.
    return Preconditions.checkNotNullFromProvides(instance.provideBlankStoreFactory(storeFactory, entityInteractor, profileInteractor, networkUtils, resourceProvider, config));
  }
}
