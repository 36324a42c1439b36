/*
 * Supplies RegistryStoreFactory instances for Dagger. The constructor or create stores fifteen
 * providers. Each get() call asks every provider for its current value and hands the fifteen
 * values, in a fixed order, to newInstance, which calls the RegistryStoreFactory constructor.
 * newInstance can also be called directly by code that already holds the dependencies and needs no
 * providers. The factory keeps no instance of its own, so whether two get() calls share objects
 * depends only on what the passed providers return.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.mvi.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.certificate_backup_decl.CertificatesBackupComponent;
import ru.gardetra.sbis.certificate_copying_decl.CertificateCopyingComponent;
import ru.gardetra.sbis.certificate_nfc_access_decl.NfcMediaComponent;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.crypto_operation.decl.CryptoOperationComponent;
import ru.gardetra.sbis.e_signatures._legacy.unregistered.component.component.UnregisteredCertificatesComponent;
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.CertificateEntityInteractor;
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.MetricsInteractor;
import ru.gardetra.sbis.e_signatures.screens.base.utils.NfcCertificateMapper;
import ru.gardetra.sbis.e_signatures.screens.registry.domain.RegistryInteractor;
import ru.gardetra.sbis.e_signatures.screens.registry.domain.RequestsInteractor;
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.item.RegistryMapper;
import ru.gardetra.sbis.signature.authority.decl.SignatureAuthorityListComponent;

/**
 * The empty scope metadata records that this binding has no scope. So get() builds a fresh
 * RegistryStoreFactory every time, unless the component that owns this factory wraps it in a
 * caching provider such as DoubleCheck.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegistryStoreFactory_Factory implements Factory<RegistryStoreFactory> {
  // Each provider field is fixed at construction and read only inside get(). None is checked for
  // null here, so a null provider fails with a NullPointerException on the first get() call rather
  // than at construction.
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<CertificateEntityInteractor> entityInteractorProvider;

  private final Provider<RequestsInteractor> requestsInteractorProvider;

  // Supplies the RegistryInteractor, which reaches newInstance and the RegistryStoreFactory
  // constructor in the certificatesInteractor position, fourth, right after RequestsInteractor.
  private final Provider<RegistryInteractor> certificatesInteractorProvider;

  private final Provider<MetricsInteractor> metricsInteractorProvider;

  private final Provider<RegistryMapper> registryMapperProvider;

  private final Provider<CryptoOperationComponent> cryptoOperationComponentProvider;

  private final Provider<UnregisteredCertificatesComponent> unregisteredCertificatesComponentProvider;

  private final Provider<SignatureAuthorityListComponent> authorityListComponentProvider;

  private final Provider<CertificateCopyingComponent> copyingComponentProvider;

  private final Provider<CertificatesBackupComponent> backupComponentProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<NfcMediaComponent> nfcMediaComponentProvider;

  private final Provider<NfcCertificateMapper> nfcCertificateMapperProvider;

  // Supplies the ResourceProvider, which is passed last, fifteenth, to newInstance.
  private final Provider<ResourceProvider> resourceProvider;

  // Only stores the providers and calls none of them, so building this factory creates no
  // dependency. The fifteen parameters are positional and each has a distinct type, so a wrong
  // order is caught at compile time.
  public RegistryStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<CertificateEntityInteractor> entityInteractorProvider,
      Provider<RequestsInteractor> requestsInteractorProvider,
      Provider<RegistryInteractor> certificatesInteractorProvider,
      Provider<MetricsInteractor> metricsInteractorProvider,
      Provider<RegistryMapper> registryMapperProvider,
      Provider<CryptoOperationComponent> cryptoOperationComponentProvider,
      Provider<UnregisteredCertificatesComponent> unregisteredCertificatesComponentProvider,
      Provider<SignatureAuthorityListComponent> authorityListComponentProvider,
      Provider<CertificateCopyingComponent> copyingComponentProvider,
      Provider<CertificatesBackupComponent> backupComponentProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<NfcMediaComponent> nfcMediaComponentProvider,
      Provider<NfcCertificateMapper> nfcCertificateMapperProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.entityInteractorProvider = entityInteractorProvider;
    this.requestsInteractorProvider = requestsInteractorProvider;
    this.certificatesInteractorProvider = certificatesInteractorProvider;
    this.metricsInteractorProvider = metricsInteractorProvider;
    this.registryMapperProvider = registryMapperProvider;
    this.cryptoOperationComponentProvider = cryptoOperationComponentProvider;
    this.unregisteredCertificatesComponentProvider = unregisteredCertificatesComponentProvider;
    this.authorityListComponentProvider = authorityListComponentProvider;
    this.copyingComponentProvider = copyingComponentProvider;
    this.backupComponentProvider = backupComponentProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.nfcMediaComponentProvider = nfcMediaComponentProvider;
    this.nfcCertificateMapperProvider = nfcCertificateMapperProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public RegistryStoreFactory get() {
    // Resolves the providers left to right, from storeFactoryProvider to resourceProvider, so any
    // side effects of creating dependencies happen in that order. If one provider throws, the
    // later ones are not asked and no RegistryStoreFactory is built.
    return newInstance(storeFactoryProvider.get(), entityInteractorProvider.get(), requestsInteractorProvider.get(), certificatesInteractorProvider.get(), metricsInteractorProvider.get(), registryMapperProvider.get(), cryptoOperationComponentProvider.get(), unregisteredCertificatesComponentProvider.get(), authorityListComponentProvider.get(), copyingComponentProvider.get(), backupComponentProvider.get(), networkUtilsProvider.get(), nfcMediaComponentProvider.get(), nfcCertificateMapperProvider.get(), resourceProvider.get());
  }

  // Static entry point used in place of the constructor. It returns a new factory on each call and
  // does nothing beyond what the constructor does.
  public static RegistryStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<CertificateEntityInteractor> entityInteractorProvider,
      Provider<RequestsInteractor> requestsInteractorProvider,
      Provider<RegistryInteractor> certificatesInteractorProvider,
      Provider<MetricsInteractor> metricsInteractorProvider,
      Provider<RegistryMapper> registryMapperProvider,
      Provider<CryptoOperationComponent> cryptoOperationComponentProvider,
      Provider<UnregisteredCertificatesComponent> unregisteredCertificatesComponentProvider,
      Provider<SignatureAuthorityListComponent> authorityListComponentProvider,
      Provider<CertificateCopyingComponent> copyingComponentProvider,
      Provider<CertificatesBackupComponent> backupComponentProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<NfcMediaComponent> nfcMediaComponentProvider,
      Provider<NfcCertificateMapper> nfcCertificateMapperProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new RegistryStoreFactory_Factory(storeFactoryProvider, entityInteractorProvider, requestsInteractorProvider, certificatesInteractorProvider, metricsInteractorProvider, registryMapperProvider, cryptoOperationComponentProvider, unregisteredCertificatesComponentProvider, authorityListComponentProvider, copyingComponentProvider, backupComponentProvider, networkUtilsProvider, nfcMediaComponentProvider, nfcCertificateMapperProvider, resourceProvider);
  }

  // Builds one RegistryStoreFactory from already resolved values, with no null checks of its own.
  // get() funnels through here, and callers that already hold the dependencies can call it
  // directly to skip the providers.
  public static RegistryStoreFactory newInstance(StoreFactory storeFactory,
      CertificateEntityInteractor entityInteractor, RequestsInteractor requestsInteractor,
      RegistryInteractor certificatesInteractor, MetricsInteractor metricsInteractor,
      RegistryMapper registryMapper, CryptoOperationComponent cryptoOperationComponent,
      UnregisteredCertificatesComponent unregisteredCertificatesComponent,
      SignatureAuthorityListComponent authorityListComponent,
      CertificateCopyingComponent copyingComponent, CertificatesBackupComponent backupComponent,
      NetworkUtils networkUtils, NfcMediaComponent nfcMediaComponent,
      NfcCertificateMapper nfcCertificateMapper, ResourceProvider resourceProvider) {
    // Arguments pass straight through in the same order as this method's parameters. A change to
    // the RegistryStoreFactory constructor's order must be mirrored here, in get() and in create.
    return new RegistryStoreFactory(storeFactory, entityInteractor, requestsInteractor, certificatesInteractor, metricsInteractor, registryMapper, cryptoOperationComponent, unregisteredCertificatesComponent, authorityListComponent, copyingComponent, backupComponent, networkUtils, nfcMediaComponent, nfcCertificateMapper, resourceProvider);
  }
}
