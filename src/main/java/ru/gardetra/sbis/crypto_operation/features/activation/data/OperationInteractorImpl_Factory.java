/*
 * Builds OperationInteractorImpl objects for injection, taking a fresh ICryptoApi from the
 * provider on every get(). The static newInstance does the construction, so it also serves callers
 * that already hold an API.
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
public final class OperationInteractorImpl_Factory implements Factory<OperationInteractorImpl> {
  // Read on each get(), so what is returned depends on that provider's own lifetime rules.
  private final Provider<ICryptoApi> cryptoApiProvider;

  public OperationInteractorImpl_Factory(Provider<ICryptoApi> cryptoApiProvider) {
    this.cryptoApiProvider = cryptoApiProvider;
  }

  @Override
  public OperationInteractorImpl get() {
    // No caching: every call constructs a new OperationInteractorImpl.
    return newInstance(cryptoApiProvider.get());
  }

  // Only wraps the provider; nothing is resolved until get().
  public static OperationInteractorImpl_Factory create(Provider<ICryptoApi> cryptoApiProvider) {
    return new OperationInteractorImpl_Factory(cryptoApiProvider);
  }

  public static OperationInteractorImpl newInstance(ICryptoApi cryptoApi) {
    return new OperationInteractorImpl(cryptoApi);
  }
}
