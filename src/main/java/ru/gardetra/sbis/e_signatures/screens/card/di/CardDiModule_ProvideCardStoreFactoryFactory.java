/*
 * Supplies the CardStoreFactory binding by passing thirteen dependencies, together with the
 * CardDiModule instance, to the module's provideCardStoreFactory method. The constructor only
 * stores the providers. get reads each provider once, in field order, and forwards the values to
 * the static provideCardStoreFactory, which calls the module and rejects a null result. Most
 * dependencies arrive as ready objects, but the resource provider and the current account arrive
 * as kotlin.Lazy handles, so the module receives a handle rather than the value. The ScopeMetadata
 * names CardDiScope, yet nothing is cached here, so each get builds through the module anew.
 */
package ru.gardetra.sbis.e_signatures.screens.card.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.certificate_copying_decl.CertificateCopyingComponent;
import ru.gardetra.sbis.certificate_nfc_access_decl.NfcMediaComponent;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.crypto_operation.decl.CryptoOperationComponent;
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.CertificateEntityInteractor;
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.MetricsInteractor;
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.ProfileInteractor;
import ru.gardetra.sbis.e_signatures.screens.card.domain.CardInteractor;
import ru.gardetra.sbis.e_signatures.screens.card.mvi.store.CardStoreFactory;
import ru.gardetra.sbis.e_signatures_decl.card.CertificateEntityCardConfig;
import ru.gardetra.sbis.signature.authority.decl.contractor.ContractorAuthoritiesComponent;
import ru.gardetra.sbis.verification_decl.login.CurrentAccount;

@ScopeMetadata("ru.gardetra.sbis.e_signatures.screens.card.di.CardDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CardDiModule_ProvideCardStoreFactoryFactory implements Factory<CardStoreFactory> {
  // provideCardStoreFactory is an instance method, so the factory must hold the module to call it.
  private final CardDiModule module;

  // Supplies the MVIKotlin StoreFactory, which is the first argument handed to the module method.
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<CertificateEntityInteractor> entityInteractorProvider;

  // Read on every get, so if this provider builds a new interactor each time, each store factory
  // gets its own.
  private final Provider<CardInteractor> cardInteractorProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<MetricsInteractor> metricsInteractorProvider;

  // The value is passed on unchecked, so a null CryptoOperationComponent from this provider
  // reaches the module method as null.
  private final Provider<CryptoOperationComponent> cryptoOperationComponentProvider;

  private final Provider<ContractorAuthoritiesComponent> authoritiesComponentProvider;

  private final Provider<CertificateCopyingComponent> copyingComponentProvider;

  private final Provider<NfcMediaComponent> nfcMediaComponentProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  // Despite its name, this field is a provider of Lazy<ResourceProvider>; the ResourceProvider
  // itself is obtained only when the handle's value is read.
  private final Provider<Lazy<ResourceProvider>> resourceProvider;

  // Like resourceProvider, it hands out a Lazy, so the CurrentAccount is resolved on the first
  // read of the handle and not when the store factory is provided.
  private final Provider<Lazy<CurrentAccount>> accountProvider;

  // Supplies the CertificateEntityCardConfig, which is passed last to the module method.
  private final Provider<CertificateEntityCardConfig> configProvider;

  public CardDiModule_ProvideCardStoreFactoryFactory(CardDiModule module,
      Provider<StoreFactory> storeFactoryProvider,
      Provider<CertificateEntityInteractor> entityInteractorProvider,
      Provider<CardInteractor> cardInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<MetricsInteractor> metricsInteractorProvider,
      Provider<CryptoOperationComponent> cryptoOperationComponentProvider,
      Provider<ContractorAuthoritiesComponent> authoritiesComponentProvider,
      Provider<CertificateCopyingComponent> copyingComponentProvider,
      Provider<NfcMediaComponent> nfcMediaComponentProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<Lazy<ResourceProvider>> resourceProvider, Provider<Lazy<CurrentAccount>> accountProvider,
      Provider<CertificateEntityCardConfig> configProvider) {
    this.module = module;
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
    this.configProvider = configProvider;
  }

  @Override
  public CardStoreFactory get() {
    // Arguments are evaluated left to right, so the providers are queried in the order shown; if
    // one throws, the later ones are not touched and no store factory is built.
    return provideCardStoreFactory(module, storeFactoryProvider.get(), entityInteractorProvider.get(), cardInteractorProvider.get(), profileInteractorProvider.get(), metricsInteractorProvider.get(), cryptoOperationComponentProvider.get(), authoritiesComponentProvider.get(), copyingComponentProvider.get(), nfcMediaComponentProvider.get(), networkUtilsProvider.get(), resourceProvider.get(), accountProvider.get(), configProvider.get());
  }

  public static CardDiModule_ProvideCardStoreFactoryFactory create(CardDiModule module,
      Provider<StoreFactory> storeFactoryProvider,
      Provider<CertificateEntityInteractor> entityInteractorProvider,
      Provider<CardInteractor> cardInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<MetricsInteractor> metricsInteractorProvider,
      Provider<CryptoOperationComponent> cryptoOperationComponentProvider,
      Provider<ContractorAuthoritiesComponent> authoritiesComponentProvider,
      Provider<CertificateCopyingComponent> copyingComponentProvider,
      Provider<NfcMediaComponent> nfcMediaComponentProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<Lazy<ResourceProvider>> resourceProvider, Provider<Lazy<CurrentAccount>> accountProvider,
      Provider<CertificateEntityCardConfig> configProvider) {
    return new CardDiModule_ProvideCardStoreFactoryFactory(module, storeFactoryProvider, entityInteractorProvider, cardInteractorProvider, profileInteractorProvider, metricsInteractorProvider, cryptoOperationComponentProvider, authoritiesComponentProvider, copyingComponentProvider, nfcMediaComponentProvider, networkUtilsProvider, resourceProvider, accountProvider, configProvider);
  }

  // Every parameter has a distinct type, and the two Lazy ones differ by their type argument, so
  // passing them to the module method out of order fails to compile.
  public static CardStoreFactory provideCardStoreFactory(CardDiModule instance,
      StoreFactory storeFactory, CertificateEntityInteractor entityInteractor,
      CardInteractor cardInteractor, ProfileInteractor profileInteractor,
      MetricsInteractor metricsInteractor, CryptoOperationComponent cryptoOperationComponent,
      ContractorAuthoritiesComponent authoritiesComponent,
      CertificateCopyingComponent copyingComponent, NfcMediaComponent nfcMediaComponent,
      NetworkUtils networkUtils, Lazy<ResourceProvider> resourceProvider,
      Lazy<CurrentAccount> account, CertificateEntityCardConfig config) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so get
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCardStoreFactory(storeFactory, entityInteractor, cardInteractor, profileInteractor, metricsInteractor, cryptoOperationComponent, authoritiesComponent, copyingComponent, nfcMediaComponent, networkUtils, resourceProvider, account, config));
  }
}
