/*
 * Creates UnregisteredCertificatesListRepositoryImpl from a single
 * UnregisteredCertificatesApiFactory dependency, which is resolved through its provider inside
 * get() and handed to the constructor via newInstance.
 */
package ru.gardetra.sbis.e_signatures.unregistered_certificates.component.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.e_signatures.unregistered_certificates.component.data.UnregisteredCertificatesApiFactory;

/**
 * The Singleton scope is recorded here only as metadata; this class keeps no instance, so every
 * get() builds a new repository.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnregisteredCertificatesListRepositoryImpl_Factory implements Factory<UnregisteredCertificatesListRepositoryImpl> {
  private final Provider<UnregisteredCertificatesApiFactory> unregisteredCertificatesApiFactoryProvider;

  public UnregisteredCertificatesListRepositoryImpl_Factory(
      Provider<UnregisteredCertificatesApiFactory> unregisteredCertificatesApiFactoryProvider) {
    this.unregisteredCertificatesApiFactoryProvider = unregisteredCertificatesApiFactoryProvider;
  }

  @Override
  public UnregisteredCertificatesListRepositoryImpl get() {
    // The repository receives the API factory itself, not an API built from it, so when that
    // factory is used is up to the repository.
    return newInstance(unregisteredCertificatesApiFactoryProvider.get());
  }

  public static UnregisteredCertificatesListRepositoryImpl_Factory create(
      Provider<UnregisteredCertificatesApiFactory> unregisteredCertificatesApiFactoryProvider) {
    return new UnregisteredCertificatesListRepositoryImpl_Factory(unregisteredCertificatesApiFactoryProvider);
  }

  public static UnregisteredCertificatesListRepositoryImpl newInstance(
      UnregisteredCertificatesApiFactory unregisteredCertificatesApiFactory) {
    return new UnregisteredCertificatesListRepositoryImpl(unregisteredCertificatesApiFactory);
  }
}
