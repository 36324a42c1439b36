/*
 * Supplies UnregisteredCertificatesListRepository by passing an
 * UnregisteredCertificatesApiFactory, pulled from a Provider, into
 * CertificateRegistrationDiModule.provideUnregisteredCertificatesRepository. The provider is read
 * only inside get() and not at construction, so creating this factory does not yet resolve the API
 * factory. The static method guarantees that the result is never null.
 */
package ru.gardetra.sbis.e_signatures._legacy.unregistered.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.e_signatures._legacy.unregistered.component.domain.UnregisteredCertificatesListRepository;
import ru.gardetra.sbis.e_signatures._legacy.unregistered.component.domain.controller_factory.UnregisteredCertificatesApiFactory;

@ScopeMetadata("ru.gardetra.sbis.e_signatures._legacy.unregistered.di.CertificateRegistrationDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CertificateRegistrationDiModule_ProvideUnregisteredCertificatesRepositoryFactory implements Factory<UnregisteredCertificatesListRepository> {
  private final CertificateRegistrationDiModule module;

  // In the component this is the cached API factory provider, so every repository built here would
  // receive the same API factory instance.
  private final Provider<UnregisteredCertificatesApiFactory> unregisteredCertificatesApiFactoryProvider;

  public CertificateRegistrationDiModule_ProvideUnregisteredCertificatesRepositoryFactory(
      CertificateRegistrationDiModule module,
      Provider<UnregisteredCertificatesApiFactory> unregisteredCertificatesApiFactoryProvider) {
    this.module = module;
    this.unregisteredCertificatesApiFactoryProvider = unregisteredCertificatesApiFactoryProvider;
  }

  // Flow of one call: the API factory is resolved first, then the module builds the repository
  // from it. The component caches the outcome, so for one component this runs once.
  @Override
  public UnregisteredCertificatesListRepository get() {
    return provideUnregisteredCertificatesRepository(module, unregisteredCertificatesApiFactoryProvider.get());
  }

  public static CertificateRegistrationDiModule_ProvideUnregisteredCertificatesRepositoryFactory create(
      CertificateRegistrationDiModule module,
      Provider<UnregisteredCertificatesApiFactory> unregisteredCertificatesApiFactoryProvider) {
    return new CertificateRegistrationDiModule_ProvideUnregisteredCertificatesRepositoryFactory(module, unregisteredCertificatesApiFactoryProvider);
  }

  // A null repository from the module throws NullPointerException instead of being returned.
  public static UnregisteredCertificatesListRepository provideUnregisteredCertificatesRepository(
      CertificateRegistrationDiModule instance,
      UnregisteredCertificatesApiFactory unregisteredCertificatesApiFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideUnregisteredCertificatesRepository(unregisteredCertificatesApiFactory));
  }
}
