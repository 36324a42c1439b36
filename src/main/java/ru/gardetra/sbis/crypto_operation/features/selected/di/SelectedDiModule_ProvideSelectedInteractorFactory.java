/*
 * Supplies a kotlin Lazy of SelectedInteractor for Dagger by passing an ICryptoApi from its
 * provider to SelectedDiModule.provideSelectedInteractor. get() resolves the crypto API first and
 * then calls the static helper, which rejects a null module result.
 */
package ru.gardetra.sbis.crypto_operation.features.selected.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.crypto_operation.features.selected.base.SelectedInteractor;
import ru.gardetra.sbis.cryptography.generated.ICryptoApi;

/**
 * The scope name is only recorded as metadata and this class holds no cached value, so each get()
 * calls the module method again and asks the ICryptoApi provider again.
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
public final class SelectedDiModule_ProvideSelectedInteractorFactory implements Factory<Lazy<SelectedInteractor>> {
  private final SelectedDiModule module;

  private final Provider<ICryptoApi> cryptoApiProvider;

  public SelectedDiModule_ProvideSelectedInteractorFactory(SelectedDiModule module,
      Provider<ICryptoApi> cryptoApiProvider) {
    this.module = module;
    this.cryptoApiProvider = cryptoApiProvider;
  }

  @Override
  public Lazy<SelectedInteractor> get() {
    return provideSelectedInteractor(module, cryptoApiProvider.get());
  }

  public static SelectedDiModule_ProvideSelectedInteractorFactory create(SelectedDiModule module,
      Provider<ICryptoApi> cryptoApiProvider) {
    return new SelectedDiModule_ProvideSelectedInteractorFactory(module, cryptoApiProvider);
  }

  public static Lazy<SelectedInteractor> provideSelectedInteractor(SelectedDiModule module,
      ICryptoApi cryptoApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null Lazy.
    return Preconditions.checkNotNullFromProvides(module.provideSelectedInteractor(cryptoApi));
  }
}
