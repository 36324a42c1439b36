/*
 * Builds CardController objects by combining two values given at call time, the fragment and the
 * view-creating function, with four dependencies taken from javax.inject providers. The
 * constructor, or create, only stores the providers; get resolves each one and passes the results,
 * together with its own two arguments, to newInstance. newInstance forwards all six values
 * unchanged to the CardController constructor, and it can also be called directly without any
 * providers.
 */
package ru.gardetra.sbis.e_signatures.screens.card.mvi;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.certificate_backup_decl.CertificatesBackupComponent;
import ru.gardetra.sbis.e_signatures.screens.card.mvi.store.CardStoreFactory;
import ru.gardetra.sbis.e_signatures.screens.card.presentation.CardFragment;
import ru.gardetra.sbis.e_signatures.screens.card.presentation.item.CardMapper;
import ru.gardetra.sbis.signature.authority.decl.contractor.ContractorAuthoritiesComponent;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardController_Factory {
  private final Provider<CardMapper> cardMapperProvider;

  private final Provider<ContractorAuthoritiesComponent> authoritiesComponentProvider;

  private final Provider<CertificatesBackupComponent> backupComponentProvider;

  private final Provider<CardStoreFactory> cardStoreFactoryProvider;

  // Stores the providers without calling them, so a provider that throws or returns null only
  // shows up when get runs.
  public CardController_Factory(Provider<CardMapper> cardMapperProvider,
      Provider<ContractorAuthoritiesComponent> authoritiesComponentProvider,
      Provider<CertificatesBackupComponent> backupComponentProvider,
      Provider<CardStoreFactory> cardStoreFactoryProvider) {
    this.cardMapperProvider = cardMapperProvider;
    this.authoritiesComponentProvider = authoritiesComponentProvider;
    this.backupComponentProvider = backupComponentProvider;
    this.cardStoreFactoryProvider = cardStoreFactoryProvider;
  }

  public static CardController_Factory create(Provider<CardMapper> cardMapperProvider,
      Provider<ContractorAuthoritiesComponent> authoritiesComponentProvider,
      Provider<CertificatesBackupComponent> backupComponentProvider,
      Provider<CardStoreFactory> cardStoreFactoryProvider) {
    return new CardController_Factory(cardMapperProvider, authoritiesComponentProvider, backupComponentProvider, cardStoreFactoryProvider);
  }

  // The parameter order matches the CardController constructor: the two call-time values first,
  // then the mapper, the two components and the store factory.
  public static CardController newInstance(CardFragment fragment,
      Function1<? super View, CardView> onCreateView, CardMapper cardMapper,
      ContractorAuthoritiesComponent authoritiesComponent,
      CertificatesBackupComponent backupComponent, CardStoreFactory cardStoreFactory) {
    return new CardController(fragment, onCreateView, cardMapper, authoritiesComponent, backupComponent, cardStoreFactory);
  }

  // Each call asks all four providers again, so whether two controllers share a mapper or a store
  // factory depends on how those providers are scoped, not on this class.
  public CardController get(CardFragment fragment,
      Function1<? super View, CardView> onCreateView) {
    return newInstance(fragment, onCreateView, cardMapperProvider.get(), authoritiesComponentProvider.get(), backupComponentProvider.get(), cardStoreFactoryProvider.get());
  }
}
