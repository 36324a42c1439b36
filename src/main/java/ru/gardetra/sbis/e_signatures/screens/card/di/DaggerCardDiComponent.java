/*
 * Builds the object graph for the certificate card screen and injects a controller factory into
 * CardFragment. factory() returns a Factory whose create checks the required arguments and builds
 * a CardDiComponentImpl, whose constructor calls initialize to wire every provider. Each module
 * binding is wrapped in DoubleCheck, so it is built on its first get() and then reused for the
 * life of that component instance. Values from the parent CertificateEntitiesDiComponent are read
 * inside those lambdas, so they are fetched when a binding first resolves, not when the component
 * is created. inject(CardFragment) is the only way out of the graph and sets only the controller
 * factory.
 */
package ru.gardetra.sbis.e_signatures.screens.card.di;

import androidx.lifecycle.ViewModelStoreOwner;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.certificate_backup_decl.CertificatesBackupComponent;
import ru.gardetra.sbis.certificate_copying_decl.CertificateCopyingComponent;
import ru.gardetra.sbis.certificate_nfc_access_decl.NfcMediaComponent;
import ru.gardetra.sbis.crypto_operation.decl.CryptoOperationComponent;
import ru.gardetra.sbis.e_signatures.screens.base.di.CertificateEntitiesDiComponent;
import ru.gardetra.sbis.e_signatures.screens.card.domain.CardInteractor;
import ru.gardetra.sbis.e_signatures.screens.card.mvi.CardController_Factory;
import ru.gardetra.sbis.e_signatures.screens.card.mvi.store.CardStoreFactory;
import ru.gardetra.sbis.e_signatures.screens.card.presentation.CardFragment;
import ru.gardetra.sbis.e_signatures.screens.card.presentation.CardFragment_MembersInjector;
import ru.gardetra.sbis.e_signatures.screens.card.presentation.item.CardMapper;
import ru.gardetra.sbis.e_signatures_decl.card.CertificateEntityCardConfig;
import ru.gardetra.sbis.signature.authority.decl.contractor.ContractorAuthoritiesComponent;
import ru.gardetra.sbis.verification_decl.login.CurrentAccount;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCardDiComponent {
  // No instances; the class only offers the static factory() entry point.
  private DaggerCardDiComponent() {
  }

  // Each call returns a new Factory, and each create builds a separate graph, so two components
  // never share their cached objects.
  public static CardDiComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements CardDiComponent.Factory {
    private Factory() {
    }

    /**
     * Throws NullPointerException before anything is built if fragment, config or the parent
     * component is null.
     */
    @Override
    public CardDiComponent create(ViewModelStoreOwner fragment, Long contractorId,
        CertificateEntityCardConfig config,
        CertificateEntitiesDiComponent certificateEntitiesDiComponent) {
      // contractorId is nullable; the other arguments are required.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(certificateEntitiesDiComponent);
      // A new CardDiModule is made for each component, so its provide methods run against that
      // component's arguments only.
      return new CardDiComponentImpl(new CardDiModule(), certificateEntitiesDiComponent, fragment, contractorId, config);
    }
  }

  // Holds the provider graph for one component. Scoped bindings are wrapped in DoubleCheck and
  // cached for as long as this object lives.
  public static final class CardDiComponentImpl implements CardDiComponent {
    /**
     * Holds a kotlin Lazy, so the account is resolved only when the consumer reads its value, not
     * when this provider is first called.
     */
    private Provider<Lazy<CurrentAccount>> provideCurrentAccountProvider;

    private Provider<CertificateCopyingComponent> provideCertificateCopyingComponentProvider;

    private Provider<CertificatesBackupComponent> provideCertificatesBackupComponentProvider;

    private Provider<NfcMediaComponent> provideNfcMediaComponentProvider;

    private Provider<ContractorAuthoritiesComponent> provideContractorAuthoritiesComponentProvider;

    private Provider<CryptoOperationComponent> provideCryptoOperationComponentProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<CardInteractor> provideCardInteractorProvider;

    private Provider<CardStoreFactory> provideCardStoreFactoryProvider;

    private Provider<CardMapper> provideCardMapperProvider;

    /**
     * Unlike the other fields, this one is not wrapped in DoubleCheck.
     */
    private CardController_Factory cardControllerProvider;

    /**
     * Supplies the object that inject hands to CardFragment.
     */
    private Provider<CardControllerAssistedFactory> cardControllerAssistedFactoryProvider;

    private CardDiComponentImpl(CardDiModule cardDiModuleParam,
        CertificateEntitiesDiComponent certificateEntitiesDiComponentParam,
        ViewModelStoreOwner fragmentParam, Long contractorIdParam,
        CertificateEntityCardConfig configParam) {

      // Runs from the constructor, so every field is set once create returns, while no module
      // provide method has run yet.
      initialize(cardDiModuleParam, certificateEntitiesDiComponentParam, fragmentParam, contractorIdParam, configParam);

    }

    /**
     * Order matters: a provider is assigned before any later line passes it on.
     */
    private void initialize(final CardDiModule module,
        final CertificateEntitiesDiComponent parent, final ViewModelStoreOwner fragment,
        final Long contractorId, final CertificateEntityCardConfig config) {
      // The lambdas capture fragment, config and contractorId, so later resolution always uses the
      // values given to create.
      this.provideCurrentAccountProvider = DoubleCheck.provider(() -> module.provideCurrentAccount());
      this.provideCertificateCopyingComponentProvider = DoubleCheck.provider(() -> module.provideCertificateCopyingComponent(fragment, config));
      this.provideCertificatesBackupComponentProvider = DoubleCheck.provider(() -> module.provideCertificatesBackupComponent(fragment));
      this.provideNfcMediaComponentProvider = DoubleCheck.provider(() -> module.provideNfcMediaComponent(fragment));
      // contractorId goes to the module as is, so null reaches
      // provideContractorAuthoritiesComponent unchanged.
      this.provideContractorAuthoritiesComponentProvider = DoubleCheck.provider(() -> module.provideContractorAuthoritiesComponent(fragment, contractorId));
      this.provideCryptoOperationComponentProvider = DoubleCheck.provider(() -> module.provideCryptoOperationComponent(fragment));
      this.provideStoreFactoryProvider = DoubleCheck.provider(() -> module.provideStoreFactory());
      // A null from any of the parent APIs throws NullPointerException when the interactor is
      // first requested, not when the component is created.
      this.provideCardInteractorProvider = DoubleCheck.provider(() -> module.provideCardInteractor(
          Preconditions.checkNotNullFromComponent(parent.provideRegistrySignaturesApi()),
          Preconditions.checkNotNullFromComponent(parent.provideCryptographyApi()),
          Preconditions.checkNotNullFromComponent(parent.provideCryptoMobileApi())));
      // The first get() here also builds the store factory, card interactor, crypto operation,
      // contractor authorities, copying, NFC media and current account bindings, because this
      // lambda calls their providers.
      this.provideCardStoreFactoryProvider = DoubleCheck.provider(() -> module.provideCardStoreFactory(
          provideStoreFactoryProvider.get(),
          Preconditions.checkNotNullFromComponent(parent.provideCertificateEntityInteractor()),
          provideCardInteractorProvider.get(),
          Preconditions.checkNotNullFromComponent(parent.provideProfileInteractor()),
          Preconditions.checkNotNullFromComponent(parent.provideMetricsInteractor()),
          provideCryptoOperationComponentProvider.get(),
          provideContractorAuthoritiesComponentProvider.get(),
          provideCertificateCopyingComponentProvider.get(),
          provideNfcMediaComponentProvider.get(),
          Preconditions.checkNotNullFromComponent(parent.provideNetworkUtils()),
          Preconditions.checkNotNullFromComponent(parent.provideResourceProvider()),
          provideCurrentAccountProvider.get(),
          config));
      // Depends only on the parent's data helper, so the mapper can be built without touching any
      // feature component.
      this.provideCardMapperProvider = DoubleCheck.provider(() -> module.provideCardMapper(
          Preconditions.checkNotNullFromComponent(parent.provideCertificateEntityDataHelper())));
      // Kept as the concrete CardController_Factory: it needs the fragment and view factory at
      // call time, which the assisted adapter below supplies.
      this.cardControllerProvider = CardController_Factory.create(provideCardMapperProvider, provideContractorAuthoritiesComponentProvider, provideCertificatesBackupComponentProvider, provideCardStoreFactoryProvider);
      this.cardControllerAssistedFactoryProvider = CardControllerAssistedFactory_Impl.createFactoryProvider(cardControllerProvider);
    }

    /**
     * The fragment's controller factory is the only member this component sets.
     */
    @Override
    public void inject(CardFragment cardFragment) {
      injectCardFragment(cardFragment);
    }

    private CardFragment injectCardFragment(CardFragment instance) {
      // The fragment receives a factory, not a controller.
      CardFragment_MembersInjector.injectControllerFactory(instance, cardControllerAssistedFactoryProvider.get());
      return instance;
    }
  }
}
