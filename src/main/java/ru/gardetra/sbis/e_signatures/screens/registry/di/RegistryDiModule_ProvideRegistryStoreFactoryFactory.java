/*
 * Supplies the registry screen's RegistryStoreFactory by gathering fifteen dependencies from their
 * providers and handing them, together with a RegistryDiModule instance, to that module's
 * provideRegistryStoreFactory method. A caller builds the factory through create or the
 * constructor, which only store the module and providers, so nothing is resolved until get runs.
 * Each get call pulls a value from every provider in the fixed parameter order. It then goes
 * through the static provideRegistryStoreFactory, which rejects a null result from the module.
 * That static method can also be called directly with already resolved values, skipping the
 * providers.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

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
import ru.gardetra.sbis.e_signatures.screens.registry.mvi.store.RegistryStoreFactory;
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.item.RegistryMapper;
import ru.gardetra.sbis.signature.authority.decl.SignatureAuthorityListComponent;

/**
 * The scope metadata records RegistryDiScope for this binding, but this class holds no cached
 * instance, so any reuse of one RegistryStoreFactory across get calls depends on whoever wraps
 * this factory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.e_signatures.screens.registry.di.RegistryDiScope")
public final class RegistryDiModule_ProvideRegistryStoreFactoryFactory implements Factory<RegistryStoreFactory> {
  /**
   * Module that does the actual construction. It is the receiver of the call on every get, so it
   * must be non-null by then, otherwise the call fails with a NullPointerException.
   */
  private final RegistryDiModule module;

  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<CertificateEntityInteractor> entityInteractorProvider;

  private final Provider<RequestsInteractor> requestsInteractorProvider;

  /**
   * Despite its name, this provider yields the RegistryInteractor, which lands in the
   * certificatesInteractor parameter of the module method.
   */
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

  /**
   * Yields a kotlin Lazy rather than a ResourceProvider itself. get passes the Lazy along without
   * reading its value, so this class never forces creation of the ResourceProvider.
   */
  private final Provider<Lazy<ResourceProvider>> resourceProvider;

  /**
   * Stores the module and providers only. No provider is called here, and no argument is checked
   * for null, so a missing provider surfaces only when get runs.
   */
  public RegistryDiModule_ProvideRegistryStoreFactoryFactory(RegistryDiModule module,
      Provider<StoreFactory> storeFactoryProvider,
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
      Provider<Lazy<ResourceProvider>> resourceProvider) {
    this.module = module;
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
    // Resolves every provider once per call, left to right, and passes the results positionally,
    // so this order must match the parameter list of provideRegistryStoreFactory. For example, two
    // get calls invoke storeFactoryProvider.get() twice and the module method twice, returning
    // whatever those calls produce.
    return provideRegistryStoreFactory(module, storeFactoryProvider.get(), entityInteractorProvider.get(), requestsInteractorProvider.get(), certificatesInteractorProvider.get(), metricsInteractorProvider.get(), registryMapperProvider.get(), cryptoOperationComponentProvider.get(), unregisteredCertificatesComponentProvider.get(), authorityListComponentProvider.get(), copyingComponentProvider.get(), backupComponentProvider.get(), networkUtilsProvider.get(), nfcMediaComponentProvider.get(), nfcCertificateMapperProvider.get(), resourceProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same sixteen arguments in the
   * same order.
   */
  public static RegistryDiModule_ProvideRegistryStoreFactoryFactory create(RegistryDiModule module,
      Provider<StoreFactory> storeFactoryProvider,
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
      Provider<Lazy<ResourceProvider>> resourceProvider) {
    return new RegistryDiModule_ProvideRegistryStoreFactoryFactory(module, storeFactoryProvider, entityInteractorProvider, requestsInteractorProvider, certificatesInteractorProvider, metricsInteractorProvider, registryMapperProvider, cryptoOperationComponentProvider, unregisteredCertificatesComponentProvider, authorityListComponentProvider, copyingComponentProvider, backupComponentProvider, networkUtilsProvider, nfcMediaComponentProvider, nfcCertificateMapperProvider, resourceProvider);
  }

  /**
   * Performs the construction from ready values: it calls the module's provideRegistryStoreFactory
   * with the fifteen dependencies in the same order and returns the checked result. Code holding
   * resolved objects can therefore build a store factory without any providers.
   */
  public static RegistryStoreFactory provideRegistryStoreFactory(RegistryDiModule instance,
      StoreFactory storeFactory, CertificateEntityInteractor entityInteractor,
      RequestsInteractor requestsInteractor, RegistryInteractor certificatesInteractor,
      MetricsInteractor metricsInteractor, RegistryMapper registryMapper,
      CryptoOperationComponent cryptoOperationComponent,
      UnregisteredCertificatesComponent unregisteredCertificatesComponent,
      SignatureAuthorityListComponent authorityListComponent,
      CertificateCopyingComponent copyingComponent, CertificatesBackupComponent backupComponent,
      NetworkUtils networkUtils, NfcMediaComponent nfcMediaComponent,
      NfcCertificateMapper nfcCertificateMapper, Lazy<ResourceProvider> resourceProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get never receive a null RegistryStoreFactory; a non-null result is returned
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistryStoreFactory(storeFactory, entityInteractor, requestsInteractor, certificatesInteractor, metricsInteractor, registryMapper, cryptoOperationComponent, unregisteredCertificatesComponent, authorityListComponent, copyingComponent, backupComponent, networkUtils, nfcMediaComponent, nfcCertificateMapper, resourceProvider));
  }
}
