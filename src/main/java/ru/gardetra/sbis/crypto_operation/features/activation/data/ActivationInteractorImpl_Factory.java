/*
 * Builds ActivationInteractorImpl instances for dependency injection from a supplied ICryptoApi.
 * Each call to get() pulls a crypto API from the stored provider and passes it to the constructor
 * through newInstance.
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
public final class ActivationInteractorImpl_Factory implements Factory<ActivationInteractorImpl> {
  // Queried on every get() call, never cached here.
  private final Provider<ICryptoApi> cryptoApiProvider;

  public ActivationInteractorImpl_Factory(Provider<ICryptoApi> cryptoApiProvider) {
    this.cryptoApiProvider = cryptoApiProvider;
  }

  @Override
  public ActivationInteractorImpl get() {
    // Each call builds a new interactor; this factory keeps no instance.
    return newInstance(cryptoApiProvider.get());
  }

  public static ActivationInteractorImpl_Factory create(
      Provider<ICryptoApi> cryptoApiProvider) {
    return new ActivationInteractorImpl_Factory(cryptoApiProvider);
  }

  // Lets callers build the interactor directly from an API they already hold.
  public static ActivationInteractorImpl newInstance(ICryptoApi cryptoApi) {
    return new ActivationInteractorImpl(cryptoApi);
  }
}
