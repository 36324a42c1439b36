/*
 * Builds a PublicationViewModelFactory from nine providers. Three of them, for the interactor, the
 * screen state contract and the publication holder, are passed on as providers, so the built
 * factory resolves them later and this get does not touch the graph behind them. The other six are
 * resolved to values at the time get runs. The static newInstance takes the same mix of providers
 * and values and calls the constructor. Nothing is cached here, so every get makes a new
 * PublicationViewModelFactory.
 */
package ru.gardetra.sbis.achievements_impl.feature.publication.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.feature.publication.domain.PublicationInteractor;
import ru.gardetra.sbis.achievements_impl.feature.publication.domain.entity.DocumentDetails;
import ru.gardetra.sbis.achievements_impl.feature.publication.domain.entity.PublishSettings;
import ru.gardetra.sbis.achievements_impl.feature.publication.presentation.data_holder.PublicationHolder;
import ru.gardetra.sbis.achievements_impl.feature.publication.presentation.screen_state.PublicationOpenType;
import ru.gardetra.sbis.achievements_impl.feature.publication.presentation.screen_state.PublicationScreenStateContract;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.NetworkUtils;

@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.publication.di.PublicationScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublicationViewModelFactory_Factory implements Factory<PublicationViewModelFactory> {
  // Stored providers are read only in get; neither create nor the constructor resolves any of
  // them.
  private final Provider<PublicationInteractor> interactorProvider;

  private final Provider<PublicationScreenStateContract> screenStateContractProvider;

  private final Provider<DocumentDetails> documentDetailsProvider;

  private final Provider<PublishSettings> publishSettingsProvider;

  private final Provider<PublicationHolder> publicationHolderProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<PublicationOpenType> publicationOpenTypeProvider;

  private final Provider<String> uniqueKeyProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public PublicationViewModelFactory_Factory(Provider<PublicationInteractor> interactorProvider,
      Provider<PublicationScreenStateContract> screenStateContractProvider,
      Provider<DocumentDetails> documentDetailsProvider,
      Provider<PublishSettings> publishSettingsProvider,
      Provider<PublicationHolder> publicationHolderProvider, Provider<RxBus> rxBusProvider,
      Provider<PublicationOpenType> publicationOpenTypeProvider,
      Provider<String> uniqueKeyProvider, Provider<NetworkUtils> networkUtilsProvider) {
    this.interactorProvider = interactorProvider;
    this.screenStateContractProvider = screenStateContractProvider;
    this.documentDetailsProvider = documentDetailsProvider;
    this.publishSettingsProvider = publishSettingsProvider;
    this.publicationHolderProvider = publicationHolderProvider;
    this.rxBusProvider = rxBusProvider;
    this.publicationOpenTypeProvider = publicationOpenTypeProvider;
    this.uniqueKeyProvider = uniqueKeyProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public PublicationViewModelFactory get() {
    // Resolution follows argument order: document details, settings, RxBus, open type, key, then
    // network utilities, and the first provider that throws stops the build. An error in building
    // the interactor, contract or holder appears only when the built factory asks for it.
    return newInstance(interactorProvider, screenStateContractProvider, documentDetailsProvider.get(), publishSettingsProvider.get(), publicationHolderProvider, rxBusProvider.get(), publicationOpenTypeProvider.get(), uniqueKeyProvider.get(), networkUtilsProvider.get());
  }

  // Stores the providers without resolving them; the component wraps the result in DoubleCheck, so
  // it builds the view model factory at most once.
  public static PublicationViewModelFactory_Factory create(
      Provider<PublicationInteractor> interactorProvider,
      Provider<PublicationScreenStateContract> screenStateContractProvider,
      Provider<DocumentDetails> documentDetailsProvider,
      Provider<PublishSettings> publishSettingsProvider,
      Provider<PublicationHolder> publicationHolderProvider, Provider<RxBus> rxBusProvider,
      Provider<PublicationOpenType> publicationOpenTypeProvider,
      Provider<String> uniqueKeyProvider, Provider<NetworkUtils> networkUtilsProvider) {
    return new PublicationViewModelFactory_Factory(interactorProvider, screenStateContractProvider, documentDetailsProvider, publishSettingsProvider, publicationHolderProvider, rxBusProvider, publicationOpenTypeProvider, uniqueKeyProvider, networkUtilsProvider);
  }

  // The three lazily used dependencies must arrive as providers even when the caller already holds
  // instances; only the other six may be passed as plain values.
  public static PublicationViewModelFactory newInstance(
      Provider<PublicationInteractor> interactorProvider,
      Provider<PublicationScreenStateContract> screenStateContractProvider,
      DocumentDetails documentDetails, PublishSettings publishSettings,
      Provider<PublicationHolder> publicationHolderProvider, RxBus rxBus,
      PublicationOpenType publicationOpenType, String uniqueKey, NetworkUtils networkUtils) {
    return new PublicationViewModelFactory(interactorProvider, screenStateContractProvider, documentDetails, publishSettings, publicationHolderProvider, rxBus, publicationOpenType, uniqueKey, networkUtils);
  }
}
