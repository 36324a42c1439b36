/*
 * Supplies SelectedStoreFactory for Dagger through SelectedDiModule.provideSelectedStoreFactory
 * rather than the constructor directly, so the module decides how the three inputs are combined.
 * get() resolves, in order, a StoreFactory, a Lazy wrapper of SelectedInteractor and a
 * Certificate, then hands them with the module to the static helper, which rejects a null result.
 */
package ru.gardetra.sbis.crypto_operation.features.selected.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.crypto_operation.features.selected.base.SelectedInteractor;
import ru.gardetra.sbis.crypto_operation.features.selected.mvi.SelectedStoreFactory;
import ru.gardetra.sbis.cryptography.generated.Certificate;

/**
 * Only the scope name is recorded; this class keeps no instance, so each get() calls the module
 * again and asks every provider again, including certificateProvider.
 */
@ScopeMetadata("ru.gardetra.sbis.crypto_operation.features.selected.di.SelectedDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectedDiModule_ProvideSelectedStoreFactoryFactory implements Factory<SelectedStoreFactory> {
  private final SelectedDiModule module;

  private final Provider<StoreFactory> storeFactoryProvider;

  // Supplies the Lazy wrapper only; get() never reads the interactor inside it.
  private final Provider<Lazy<SelectedInteractor>> selectedInteractorProvider;

  private final Provider<Certificate> certificateProvider;

  public SelectedDiModule_ProvideSelectedStoreFactoryFactory(SelectedDiModule module,
      Provider<StoreFactory> storeFactoryProvider,
      Provider<Lazy<SelectedInteractor>> selectedInteractorProvider,
      Provider<Certificate> certificateProvider) {
    this.module = module;
    this.storeFactoryProvider = storeFactoryProvider;
    this.selectedInteractorProvider = selectedInteractorProvider;
    this.certificateProvider = certificateProvider;
  }

  @Override
  public SelectedStoreFactory get() {
    return provideSelectedStoreFactory(module, storeFactoryProvider.get(), selectedInteractorProvider.get(), certificateProvider.get());
  }

  public static SelectedDiModule_ProvideSelectedStoreFactoryFactory create(SelectedDiModule module,
      Provider<StoreFactory> storeFactoryProvider,
      Provider<Lazy<SelectedInteractor>> selectedInteractorProvider,
      Provider<Certificate> certificateProvider) {
    return new SelectedDiModule_ProvideSelectedStoreFactoryFactory(module, storeFactoryProvider, selectedInteractorProvider, certificateProvider);
  }

  public static SelectedStoreFactory provideSelectedStoreFactory(SelectedDiModule module,
      StoreFactory storeFactory, Lazy<SelectedInteractor> selectedInteractor,
      Certificate certificate) {
    // Throws NullPointerException if the module returns null, so a null store factory is never
    // injected.
    return Preconditions.checkNotNullFromProvides(module.provideSelectedStoreFactory(storeFactory, selectedInteractor, certificate));
  }
}
