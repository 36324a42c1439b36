/*
 * Supplies a kotlin Lazy wrapping an OperationInteractor by calling
 * ActivationDiModule.provideOperationInteractor with an ICryptoApi. The API is resolved from its
 * provider on each get() before the module runs, and a null result from the module is rejected.
 */
package ru.gardetra.sbis.crypto_operation.features.activation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.crypto_operation.features.activation.base.interactors.OperationInteractor;
import ru.gardetra.sbis.cryptography.generated.ICryptoApi;

/**
 * Records ActivationDiScope for the binding; no result is cached in this class.
 */
@ScopeMetadata("ru.gardetra.sbis.crypto_operation.features.activation.di.ActivationDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivationDiModule_ProvideOperationInteractorFactory implements Factory<Lazy<OperationInteractor>> {
  private final ActivationDiModule module;

  // Resolved eagerly in get(), even though the interactor it feeds is wrapped in Lazy.
  private final Provider<ICryptoApi> cryptoApiProvider;

  public ActivationDiModule_ProvideOperationInteractorFactory(ActivationDiModule module,
      Provider<ICryptoApi> cryptoApiProvider) {
    this.module = module;
    this.cryptoApiProvider = cryptoApiProvider;
  }

  @Override
  public Lazy<OperationInteractor> get() {
    // Every call asks the module again and returns whatever wrapper it produces.
    return provideOperationInteractor(module, cryptoApiProvider.get());
  }

  public static ActivationDiModule_ProvideOperationInteractorFactory create(
      ActivationDiModule module, Provider<ICryptoApi> cryptoApiProvider) {
    return new ActivationDiModule_ProvideOperationInteractorFactory(module, cryptoApiProvider);
  }

  public static Lazy<OperationInteractor> provideOperationInteractor(ActivationDiModule instance,
      ICryptoApi cryptoApi) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOperationInteractor(cryptoApi));
  }
}
