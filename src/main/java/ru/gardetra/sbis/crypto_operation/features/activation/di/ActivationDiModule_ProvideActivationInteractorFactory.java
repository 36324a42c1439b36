/*
 * Supplies a kotlin Lazy wrapping an ActivationInteractor by calling
 * ActivationDiModule.provideActivationInteractor with an ICryptoApi. get() resolves the API from
 * its provider before the module runs, so the API is fetched eagerly even though the interactor
 * comes back wrapped in Lazy. The static method rejects a null result from the module.
 */
package ru.gardetra.sbis.crypto_operation.features.activation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.crypto_operation.features.activation.base.interactors.ActivationInteractor;
import ru.gardetra.sbis.cryptography.generated.ICryptoApi;

/**
 * Records ActivationDiScope for the binding; this class itself stores no result.
 */
@ScopeMetadata("ru.gardetra.sbis.crypto_operation.features.activation.di.ActivationDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivationDiModule_ProvideActivationInteractorFactory implements Factory<Lazy<ActivationInteractor>> {
  // The module instance whose provide method does the real construction.
  private final ActivationDiModule module;

  private final Provider<ICryptoApi> cryptoApiProvider;

  public ActivationDiModule_ProvideActivationInteractorFactory(ActivationDiModule module,
      Provider<ICryptoApi> cryptoApiProvider) {
    this.module = module;
    this.cryptoApiProvider = cryptoApiProvider;
  }

  @Override
  public Lazy<ActivationInteractor> get() {
    // The crypto API is resolved here on every call, before the module method runs.
    return provideActivationInteractor(module, cryptoApiProvider.get());
  }

  public static ActivationDiModule_ProvideActivationInteractorFactory create(
      ActivationDiModule module, Provider<ICryptoApi> cryptoApiProvider) {
    return new ActivationDiModule_ProvideActivationInteractorFactory(module, cryptoApiProvider);
  }

  public static Lazy<ActivationInteractor> provideActivationInteractor(
      ActivationDiModule instance, ICryptoApi cryptoApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null instead of
    // a Lazy.
    return Preconditions.checkNotNullFromProvides(instance.provideActivationInteractor(cryptoApi));
  }
}
