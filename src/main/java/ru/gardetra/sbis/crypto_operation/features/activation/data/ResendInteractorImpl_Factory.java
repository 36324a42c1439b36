/*
 * Builds ResendInteractorImpl objects for injection, passing each one the ICryptoApi that the
 * provider returns when get() is called. The static newInstance holds the constructor call and can
 * be used on its own.
 */
package ru.gardetra.sbis.crypto_operation.features.activation.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cryptography.generated.ICryptoApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResendInteractorImpl_Factory implements Factory<ResendInteractorImpl> {
  // Queried anew on every get().
  private final Provider<ICryptoApi> cryptoApiProvider;

  public ResendInteractorImpl_Factory(Provider<ICryptoApi> cryptoApiProvider) {
    this.cryptoApiProvider = cryptoApiProvider;
  }

  @Override
  public ResendInteractorImpl get() {
    // Each call returns a new interactor; no instance is kept.
    return newInstance(cryptoApiProvider.get());
  }

  // Resolves nothing at creation; the provider is first used inside get().
  public static ResendInteractorImpl_Factory create(Provider<ICryptoApi> cryptoApiProvider) {
    return new ResendInteractorImpl_Factory(cryptoApiProvider);
  }

  public static ResendInteractorImpl newInstance(ICryptoApi cryptoApi) {
    return new ResendInteractorImpl(cryptoApi);
  }
}
