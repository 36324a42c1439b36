/*
 * Supplies CardStoreFactory instances to the dependency graph through Dagger's Factory interface.
 * The constructor, or create, keeps sixteen providers: the MVIKotlin StoreFactory, four
 * interactors, four feature components, the network and resource helpers, the current account and
 * four plain values. get resolves every provider once per call, in constructor-parameter order. It
 * hands the results to newInstance, which forwards them unchanged to the CardStoreFactory
 * constructor.
 */
package ru.gardetra.sbis.e_signatures.screens.card.mvi.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.certificate_copying_decl.CertificateCopyingComponent;
import ru.gardetra.sbis.certificate_nfc_access_decl.NfcMediaComponent;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.crypto_operation.decl.CryptoOperationComponent;
import ru.gardetra.sbis.cryptography.generated.CpType;
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.CertificateEntityInteractor;
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.MetricsInteractor;
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.ProfileInteractor;
import ru.gardetra.sbis.e_signatures.screens.card.domain.CardInteractor;
import ru.gardetra.sbis.signature.authority.decl.contractor.ContractorAuthoritiesComponent;
import ru.gardetra.sbis.verification_decl.login.CurrentAccount;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardStoreFactory_Factory implements Factory<CardStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<CertificateEntityInteractor> entityInteractorProvider;

  private final Provider<CardInteractor> cardInteractorProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<MetricsInteractor> metricsInteractorProvider;

  private final Provider<CryptoOperationComponent> cryptoOperationComponentProvider;

  private final Provider<ContractorAuthoritiesComponent> authoritiesComponentProvider;

  private final Provider<CertificateCopyingComponent> copyingComponentProvider;

  private final Provider<NfcMediaComponent> nfcMediaComponentProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CurrentAccount> accountProvider;

  // The last four providers yield plain values rather than services: a Long, a String, a CpType
  // and a Boolean, in the same order in the constructor, in create and in newInstance.
  private final Provider<Long> controllerIdProvider;

  private final Provider<String> cloudIdProvider;

  private final Provider<CpType> typeProvider;

  private final Provider<Boolean> hasAuthoritiesListProvider;

  // Only stores the providers; none is called here, so a provider that fails or returns null is
  // noticed only when get runs.
  public CardStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<CertificateEntityInteractor> entityInteractorProvider,
      Provider<CardInteractor> cardInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<MetricsInteractor> metricsInteractorProvider,
      Provider<CryptoOperationComponent> cryptoOperationComponentProvider,
      Provider<ContractorAuthoritiesComponent> authoritiesComponentProvider,
      Provider<CertificateCopyingComponent> copyingComponentProvider,
      Provider<NfcMediaComponent> nfcMediaComponentProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<CurrentAccount> accountProvider, Provider<Long> controllerIdProvider,
      Provider<String> cloudIdProvider, Provider<CpType> typeProvider,
      Provider<Boolean> hasAuthoritiesListProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.entityInteractorProvider = entityInteractorProvider;
    this.cardInteractorProvider = cardInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.metricsInteractorProvider = metricsInteractorProvider;
    this.cryptoOperationComponentProvider = cryptoOperationComponentProvider;
    this.authoritiesComponentProvider = authoritiesComponentProvider;
    this.copyingComponentProvider = copyingComponentProvider;
    this.nfcMediaComponentProvider = nfcMediaComponentProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.resourceProvider = resourceProvider;
    this.accountProvider = accountProvider;
    this.controllerIdProvider = controllerIdProvider;
    this.cloudIdProvider = cloudIdProvider;
    this.typeProvider = typeProvider;
    this.hasAuthoritiesListProvider = hasAuthoritiesListProvider;
  }

  // Every call asks all sixteen providers again, so whether callers receive shared or new
  // dependencies is decided by each provider's own scoping, not by this class.
  @Override
  public CardStoreFactory get() {
    // The Boolean from hasAuthoritiesListProvider is auto-unboxed into newInstance's primitive
    // boolean parameter, so a null from that provider throws NullPointerException at this call. A
    // null Long from controllerIdProvider passes through still boxed.
    return newInstance(storeFactoryProvider.get(), entityInteractorProvider.get(), cardInteractorProvider.get(), profileInteractorProvider.get(), metricsInteractorProvider.get(), cryptoOperationComponentProvider.get(), authoritiesComponentProvider.get(), copyingComponentProvider.get(), nfcMediaComponentProvider.get(), networkUtilsProvider.get(), resourceProvider.get(), accountProvider.get(), controllerIdProvider.get(), cloudIdProvider.get(), typeProvider.get(), hasAuthoritiesListProvider.get());
  }

  // Same as calling the constructor. Each call returns a new wrapper, and nothing is resolved or
  // cached until get.
  public static CardStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<CertificateEntityInteractor> entityInteractorProvider,
      Provider<CardInteractor> cardInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<MetricsInteractor> metricsInteractorProvider,
      Provider<CryptoOperationComponent> cryptoOperationComponentProvider,
      Provider<ContractorAuthoritiesComponent> authoritiesComponentProvider,
      Provider<CertificateCopyingComponent> copyingComponentProvider,
      Provider<NfcMediaComponent> nfcMediaComponentProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<CurrentAccount> accountProvider, Provider<Long> controllerIdProvider,
      Provider<String> cloudIdProvider, Provider<CpType> typeProvider,
      Provider<Boolean> hasAuthoritiesListProvider) {
    return new CardStoreFactory_Factory(storeFactoryProvider, entityInteractorProvider, cardInteractorProvider, profileInteractorProvider, metricsInteractorProvider, cryptoOperationComponentProvider, authoritiesComponentProvider, copyingComponentProvider, nfcMediaComponentProvider, networkUtilsProvider, resourceProvider, accountProvider, controllerIdProvider, cloudIdProvider, typeProvider, hasAuthoritiesListProvider);
  }

  // Builds a CardStoreFactory from values that are already resolved, so it can be used without any
  // providers. Its parameter order must stay in step with the CardStoreFactory constructor, since
  // values of different roles are matched by position.
  public static CardStoreFactory newInstance(StoreFactory storeFactory,
      CertificateEntityInteractor entityInteractor, CardInteractor cardInteractor,
      ProfileInteractor profileInteractor, MetricsInteractor metricsInteractor,
      CryptoOperationComponent cryptoOperationComponent,
      ContractorAuthoritiesComponent authoritiesComponent,
      CertificateCopyingComponent copyingComponent, NfcMediaComponent nfcMediaComponent,
      NetworkUtils networkUtils, ResourceProvider resourceProvider, CurrentAccount account,
      Long controllerId, String cloudId, CpType type, boolean hasAuthoritiesList) {
    return new CardStoreFactory(storeFactory, entityInteractor, cardInteractor, profileInteractor, metricsInteractor, cryptoOperationComponent, authoritiesComponent, copyingComponent, nfcMediaComponent, networkUtils, resourceProvider, account, controllerId, cloudId, type, hasAuthoritiesList);
  }
}
