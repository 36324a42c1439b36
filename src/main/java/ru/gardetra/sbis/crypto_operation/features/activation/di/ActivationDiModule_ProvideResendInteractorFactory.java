/*
 * Supplies a kotlin Lazy wrapping a ResendInteractor through
 * ActivationDiModule.provideResendInteractor, using an ICryptoApi taken from its provider. get()
 * resolves the API before calling the module, and the static method throws if the module returns
 * null.
 */
package ru.gardetra.sbis.crypto_operation.features.activation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.crypto_operation.features.activation.base.interactors.ResendInteractor;
import ru.gardetra.sbis.cryptography.generated.ICryptoApi;

/**
 * Records ActivationDiScope for the binding; this class itself keeps no instance.
 */
@ScopeMetadata("ru.gardetra.sbis.crypto_operation.features.activation.di.ActivationDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivationDiModule_ProvideResendInteractorFactory implements Factory<Lazy<ResendInteractor>> {
  private final ActivationDiModule module;

  // Queried on each get() call, ahead of the module call.
  private final Provider<ICryptoApi> cryptoApiProvider;

  public ActivationDiModule_ProvideResendInteractorFactory(ActivationDiModule module,
      Provider<ICryptoApi> cryptoApiProvider) {
    this.module = module;
    this.cryptoApiProvider = cryptoApiProvider;
  }

  @Override
  public Lazy<ResendInteractor> get() {
    // No caching here: each call goes through the module again.
    return provideResendInteractor(module, cryptoApiProvider.get());
  }

  public static ActivationDiModule_ProvideResendInteractorFactory create(ActivationDiModule module,
      Provider<ICryptoApi> cryptoApiProvider) {
    return new ActivationDiModule_ProvideResendInteractorFactory(module, cryptoApiProvider);
  }

  public static Lazy<ResendInteractor> provideResendInteractor(ActivationDiModule instance,
      ICryptoApi cryptoApi) {
    // A null return from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideResendInteractor(cryptoApi));
  }
}
