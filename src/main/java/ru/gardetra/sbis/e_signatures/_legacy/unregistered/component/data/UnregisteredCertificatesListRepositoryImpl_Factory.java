/*
 * Builds UnregisteredCertificatesListRepositoryImpl objects for the dependency graph. It holds a
 * Provider of UnregisteredCertificatesApiFactory, and each get() pulls one value from that
 * provider and passes it to the repository constructor through newInstance.
 */
package ru.gardetra.sbis.e_signatures._legacy.unregistered.component.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.e_signatures._legacy.unregistered.component.domain.controller_factory.UnregisteredCertificatesApiFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnregisteredCertificatesListRepositoryImpl_Factory implements Factory<UnregisteredCertificatesListRepositoryImpl> {
  // This is the only input. It is read again on every get(), so the factory keeps no value between
  // calls.
  private final Provider<UnregisteredCertificatesApiFactory> unregisteredCertificatesApiFactoryProvider;

  public UnregisteredCertificatesListRepositoryImpl_Factory(
      Provider<UnregisteredCertificatesApiFactory> unregisteredCertificatesApiFactoryProvider) {
    this.unregisteredCertificatesApiFactoryProvider = unregisteredCertificatesApiFactoryProvider;
  }

  // Returns a new repository on every call. The singleton scope named in the metadata takes effect
  // only if a caller wraps this factory in a caching provider.
  @Override
  public UnregisteredCertificatesListRepositoryImpl get() {
    return newInstance(unregisteredCertificatesApiFactoryProvider.get());
  }

  public static UnregisteredCertificatesListRepositoryImpl_Factory create(
      Provider<UnregisteredCertificatesApiFactory> unregisteredCertificatesApiFactoryProvider) {
    return new UnregisteredCertificatesListRepositoryImpl_Factory(unregisteredCertificatesApiFactoryProvider);
  }

  // Static route to the constructor for callers that already hold the API factory and need no
  // provider.
  public static UnregisteredCertificatesListRepositoryImpl newInstance(
      UnregisteredCertificatesApiFactory unregisteredCertificatesApiFactory) {
    return new UnregisteredCertificatesListRepositoryImpl(unregisteredCertificatesApiFactory);
  }
}
