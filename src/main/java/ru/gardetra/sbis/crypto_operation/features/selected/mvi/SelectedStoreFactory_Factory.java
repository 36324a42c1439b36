/*
 * Builds SelectedStoreFactory through its constructor for Dagger, from a StoreFactory, a kotlin
 * Lazy of SelectedInteractor and a Certificate. get() reads each provider once, in the order of
 * the constructor's parameters, and newInstance makes the object; unlike
 * SelectedDiModule_ProvideSelectedStoreFactoryFactory, it goes through no module and makes no null
 * check.
 */
package ru.gardetra.sbis.crypto_operation.features.selected.mvi;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.crypto_operation.features.selected.base.SelectedInteractor;
import ru.gardetra.sbis.cryptography.generated.Certificate;

/**
 * Empty scope metadata marks the binding as unscoped and nothing is cached here, so two calls to
 * get() yield two separate SelectedStoreFactory objects.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectedStoreFactory_Factory implements Factory<SelectedStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<Lazy<SelectedInteractor>> selectedInteractorProvider;

  // Read on every get(), so each new store factory receives whatever Certificate the provider
  // returns at that moment.
  private final Provider<Certificate> certificateProvider;

  public SelectedStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<Lazy<SelectedInteractor>> selectedInteractorProvider,
      Provider<Certificate> certificateProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.selectedInteractorProvider = selectedInteractorProvider;
    this.certificateProvider = certificateProvider;
  }

  @Override
  public SelectedStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), selectedInteractorProvider.get(), certificateProvider.get());
  }

  public static SelectedStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<Lazy<SelectedInteractor>> selectedInteractorProvider,
      Provider<Certificate> certificateProvider) {
    return new SelectedStoreFactory_Factory(storeFactoryProvider, selectedInteractorProvider, certificateProvider);
  }

  public static SelectedStoreFactory newInstance(StoreFactory storeFactory,
      Lazy<SelectedInteractor> selectedInteractor, Certificate certificate) {
    return new SelectedStoreFactory(storeFactory, selectedInteractor, certificate);
  }
}
